package f.a.i;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for the shrunk name of RxJava 2's Consumer: a is accept.
 */
public interface a<T> extends Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
