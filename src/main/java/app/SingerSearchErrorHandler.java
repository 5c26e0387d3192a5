/*
 * Error callback for singer searches; accept ignores the throwable, so singersResult stays
 * unchanged.
 */
package app;

import io.reactivex.functions.Consumer;

public final class SingerSearchErrorHandler<T> implements Consumer<Throwable> {
    public static final SingerSearchErrorHandler INSTANCE = new SingerSearchErrorHandler();

    @Override
    public void accept(Throwable throwable) {
    }
}
