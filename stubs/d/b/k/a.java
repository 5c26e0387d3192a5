package d.b.k;

import androidx.appcompat.app.ActionBar;

/**
 * Stand-in for the shrunk name of AndroidX AppCompat's ActionBar, handing each call on to it.
 */
public final class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void j(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void h(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
