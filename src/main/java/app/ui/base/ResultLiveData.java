/*
 * Wraps every observer behind one shared pending flag. setValue raises the flag before dispatch,
 * and the first wrapped observer to see the change clears it with compareAndSet and is the only
 * one called. A re-delivery of the same value, such as to an observer attached later, finds the
 * flag cleared and is skipped.
 */
package app.ui.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each value set on it only once.
public final class ResultLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T obj) {
                if (ResultLiveData.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
