package app.ui.base;

import d.n.q;

/**
 * Fragment counterpart of ActivityBooleanObserver: true shows loading, false hides it, a null
 * status throws.
 */
public final class FragmentBooleanObserver<T> implements q {
    public final ViewModelFragment fragment;

    public FragmentBooleanObserver(ViewModelFragment viewModelFragment) {
        this.fragment = viewModelFragment;
    }

    @Override
    public void a(Object obj) {
        Boolean status = (Boolean) obj;
        g.j.c.e_2.b(status, "status");
        if (status.booleanValue()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
    }
}
