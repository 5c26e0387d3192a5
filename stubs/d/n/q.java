package d.n;

import androidx.lifecycle.Observer;

/**
 * Stand-in for the shrunk name of AndroidX's Observer: a is onChanged, taking the value as the
 * shrunk callers pass it, untyped.
 */
public interface q<T> extends Observer<T> {
    void a(Object value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
