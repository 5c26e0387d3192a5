package app.ui.base;

import androidx.lifecycle.Observer;

/**
 * Fragment counterpart of ActivityBooleanObserver: true shows loading, false hides it, a null
 * status throws.
 */
public final class FragmentBooleanObserver<T> implements Observer<Boolean> {
    public final ViewModelFragment fragment;

    public FragmentBooleanObserver(ViewModelFragment viewModelFragment) {
        this.fragment = viewModelFragment;
    }

    @Override
    public void onChanged(Boolean status) {
        g.j.c.e_2.b(status, "status");
        if (status.booleanValue()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
    }
}
