package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Fragment base that routes its view model's messages and statuses to this fragment once its view
 * exists.
 */
public abstract class ViewModelFragment<V extends BaseViewModel> extends BaseFragment {
    public V viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            // setupView must assign viewModel before the observers attach; a null view or an unset
            // viewModel throws.
            setupView(view);
            if (this.viewModel != null) {
                this.viewModel.messages.observe(this, new FragmentMessageObserver<>(this));
                this.viewModel.statuses.observe(this, new FragmentBooleanObserver<>(this));
                return;
            }
            g.j.c.e_2.f("viewModel");
            throw null;
        }
        g.j.c.e_2.e("view");
        throw null;
    }

    public abstract void hideLoading();

    public abstract void showLoading();

    public final V getViewModel() {
        if (this.viewModel != null) {
            return this.viewModel;
        }
        g.j.c.e_2.f("viewModel");
        throw null;
    }
}
