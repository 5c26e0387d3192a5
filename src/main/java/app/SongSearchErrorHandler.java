/*
 * Error callback for song-name and lyrics searches; it ignores the throwable, so songsResult keeps
 * its last list.
 */
package app;

import io.reactivex.functions.Consumer;

public final class SongSearchErrorHandler<T> implements Consumer<Throwable> {
    public static final SongSearchErrorHandler INSTANCE = new SongSearchErrorHandler();

    @Override
    public void accept(Throwable throwable) {
    }
}
