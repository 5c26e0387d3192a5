package d.l.d;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for the shrunk name of AndroidX's FragmentPagerAdapter.
 */
public abstract class w extends FragmentPagerAdapter {
    public w(r fragmentManager) {
        super(fragmentManager.manager);
    }
}
