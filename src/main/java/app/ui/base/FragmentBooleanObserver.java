/*
 * Drives a fragment's loading indicator from a Boolean stream: true calls showLoading, false calls
 * hideLoading, and a null status throws at the non-null check.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentBooleanObserver<T> implements Observer<Boolean> {
    public final ViewModelFragment fragment;

    public FragmentBooleanObserver(ViewModelFragment viewModelFragment) {
        this.fragment = viewModelFragment;
    }

    @Override
    public void onChanged(Boolean status) {
        Intrinsics.checkNotNullExpressionValue(status, "status");
        if (status.booleanValue()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
    }
}
