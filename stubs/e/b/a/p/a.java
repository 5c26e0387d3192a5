package e.b.a.p;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Stand-in for the shrunk name of Glide's AppGlideModule.
 */
public abstract class a extends AppGlideModule {
}
