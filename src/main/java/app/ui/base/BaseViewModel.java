package app.ui.base;

import common.mvvm.base.ui.message.Message;

import d.n.x;

/**
 * Both streams are ResultLiveData, so each set value reaches at most one observer call.
 */
public abstract class BaseViewModel extends x {
    public final ResultLiveData<Message> messages = new ResultLiveData<>();
    public final ResultLiveData<Boolean> statuses = new ResultLiveData<>();
    public final f.a.g.a disposables = new f.a.g.a();

    // Disposes all subscriptions held by this view model.
    @Override
    public void a() {
        this.disposables.b();
    }
}
