/*
 * Gives every view model two single-delivery streams, one for user messages and one for loading
 * status, plus one container for Rx subscriptions that is emptied when the view model is cleared.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import common.mvvm.base.ui.message.Message;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    public final ResultLiveData<Message> messages = new ResultLiveData<>();
    public final ResultLiveData<Boolean> statuses = new ResultLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    // Disposes all subscriptions held by this view model.
    @Override
    protected void onCleared() {
        this.disposables.dispose();
    }
}
