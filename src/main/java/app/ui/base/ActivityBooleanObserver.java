/*
 * Drives the host activity's loading indicator from a Boolean stream: true shows it and false
 * hides it, while a null status fails the non-null check and throws.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityBooleanObserver<T> implements Observer<Boolean> {
    public final FragmentHost activity;

    public ActivityBooleanObserver(FragmentHost host) {
        this.activity = host;
    }

    @Override
    public void onChanged(Boolean status) {
        Intrinsics.checkNotNullExpressionValue(status, "status");
        if (status.booleanValue()) {
            this.activity.showLoading();
        } else {
            this.activity.hideLoading();
        }
    }
}
