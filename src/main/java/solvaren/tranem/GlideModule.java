package solvaren.tranem;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members; everything it does comes from AppGlideModule.
 */
public final class GlideModule extends AppGlideModule {
}
