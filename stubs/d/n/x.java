package d.n;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the shrunk name of AndroidX's ViewModel: a is onCleared.
 */
public abstract class x extends ViewModel {
    public void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
