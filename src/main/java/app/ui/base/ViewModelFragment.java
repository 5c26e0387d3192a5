/*
 * Fragment base that holds a view model of type V. onViewCreated calls setupView, where subclasses
 * must assign viewModel, and then subscribes this fragment to its messages and statuses, throwing
 * if viewModel is still unset.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelFragment<V extends BaseViewModel> extends BaseFragment {
    public V viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            // setupView has to run first because the observers below read the viewModel it
            // assigns.
            setupView(view);
            if (this.viewModel != null) {
                this.viewModel.messages.observe(this, new FragmentMessageObserver<>(this));
                this.viewModel.statuses.observe(this, new FragmentBooleanObserver<>(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // checkNotNullParameter throws for a null view, so the throw after it is not reached.
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }

    public abstract void hideLoading();

    public abstract void showLoading();

    public final V getViewModel() {
        if (this.viewModel != null) {
            return this.viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
