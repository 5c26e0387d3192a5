package app.ui.base;

import androidx.lifecycle.Observer;

/**
 * True shows the host's loading indicator and false hides it; a null status throws.
 */
public final class ActivityBooleanObserver<T> implements Observer<Boolean> {
    public final FragmentHost activity;

    public ActivityBooleanObserver(FragmentHost host) {
        this.activity = host;
    }

    @Override
    public void onChanged(Boolean status) {
        g.j.c.e_2.b(status, "status");
        if (status.booleanValue()) {
            this.activity.showLoading();
        } else {
            this.activity.hideLoading();
        }
    }
}
