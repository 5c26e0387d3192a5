/*
 * Error callback for album searches; accept ignores the throwable, so albumsResult keeps its last
 * value.
 */
package app;

import io.reactivex.functions.Consumer;

public final class AlbumErrorHandler<T> implements Consumer<Throwable> {
    public static final AlbumErrorHandler INSTANCE = new AlbumErrorHandler();

    @Override
    public void accept(Throwable throwable) {
    }
}
