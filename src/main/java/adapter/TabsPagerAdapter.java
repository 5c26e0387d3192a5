package adapter;

import android.content.Context;

import d.l.d.r;
import d.l.d.w;

/**
 * Holds the Context alongside the fragment manager passed to the base class.
 */
public final class TabsPagerAdapter extends w {
    public final Context context;

    public TabsPagerAdapter(Context context, r fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }
}
