package app.ui.base;

import d.n.q;

/**
 * True shows the host's loading indicator and false hides it; a null status throws.
 */
public final class ActivityBooleanObserver<T> implements q {
    public final FragmentHost activity;

    public ActivityBooleanObserver(FragmentHost host) {
        this.activity = host;
    }

    @Override
    public void a(Object obj) {
        Boolean status = (Boolean) obj;
        g.j.c.e_2.b(status, "status");
        if (status.booleanValue()) {
            this.activity.showLoading();
        } else {
            this.activity.hideLoading();
        }
    }
}
