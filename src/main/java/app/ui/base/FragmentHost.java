/*
 * Activity base that holds a view model of type V. Subclasses must assign viewModel in initViews,
 * which runs inside super.onCreate, because the message and status observers are attached right
 * after it.
 */
package app.ui.base;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentHost<V extends BaseViewModel> extends FragmentCallback {
    public V viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A viewModel still unset at this point throws instead of leaving the activity without
        // observers.
        if (this.viewModel != null) {
            this.viewModel.messages.observe(this, new ActivityMessageObserver<>(this));
            this.viewModel.statuses.observe(this, new ActivityBooleanObserver<>(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public abstract void hideLoading();

    public abstract void showLoading();

    /**
     * Reading before initViews has assigned the view model throws instead of returning null.
     */
    public final V getViewModel() {
        if (this.viewModel != null) {
            return this.viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
