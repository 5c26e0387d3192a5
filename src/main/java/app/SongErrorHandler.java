/*
 * Error callback whose accept ignores every throwable it receives and changes no state.
 */
package app;

import io.reactivex.functions.Consumer;

public final class SongErrorHandler<T> implements Consumer<Throwable> {
    public static final SongErrorHandler INSTANCE = new SongErrorHandler();

    @Override
    public void accept(Throwable throwable) {
    }
}
