package d.l.d;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the shrunk name of AndroidX's FragmentManager: holds the real one.
 */
public final class r {
    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }
}
