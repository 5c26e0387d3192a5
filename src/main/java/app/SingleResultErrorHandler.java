/*
 * Error callback paired with single results; accept ignores the throwable, so singleResult keeps
 * its value.
 */
package app;

import io.reactivex.functions.Consumer;

public final class SingleResultErrorHandler<T> implements Consumer<Throwable> {
    public static final SingleResultErrorHandler INSTANCE = new SingleResultErrorHandler();

    @Override
    public void accept(Throwable throwable) {
    }
}
