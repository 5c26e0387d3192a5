package f.a.g;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the shrunk name of RxJava 2's CompositeDisposable (a final class): d is add, b
 * dispose.
 */
public final class a {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean d(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void b() {
        disposables.dispose();
    }
}
