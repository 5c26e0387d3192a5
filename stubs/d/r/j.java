package d.r;

import androidx.room.RxRoom;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

/**
 * Stand-in for the shrunk name of AndroidX Room's RxRoom: a is createSingle. Its result holds the
 * real RxJava Single under the shrunk member names: e subscribeOn, a observeOn, b subscribe.
 */
public final class j {
    public static <T> Single<T> a(Callable<? extends T> callable) {
        return new Single<>(RxRoom.createSingle(callable));
    }

    public static final class Single<T> {
        public final io.reactivex.Single<T> single;

        public Single(io.reactivex.Single<T> single) {
            this.single = single;
        }

        public Single<T> e(Scheduler scheduler) {
            return new Single<>(single.subscribeOn(scheduler));
        }

        public Single<T> a(Scheduler scheduler) {
            return new Single<>(single.observeOn(scheduler));
        }

        public Disposable b(f.a.i.a<? super T> onSuccess, f.a.i.a<? super Throwable> onError) {
            return single.subscribe(onSuccess, onError);
        }
    }
}
