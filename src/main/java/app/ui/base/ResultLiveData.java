package app.ui.base;

import d.n.p;
import d.n.q;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each value set on it only once.
public final class ResultLiveData<T> extends p<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void d(androidx.lifecycle.LifecycleOwner owner, final q<? super T> observer) {
        super.d(owner, new q() {
            @Override
            public final void a(Object obj) {
                // compareAndSet lets only one call per set value through, even with several
                // observers or repeated deliveries.
                if (ResultLiveData.this.pending.compareAndSet(true, false)) {
                    observer.a(obj);
                }
            }
        });
    }

    @Override
    public void h(T value) {
        // Raised before delegating so any delivery the call triggers sees it.
        this.pending.set(true);
        super.h(value);
    }
}
