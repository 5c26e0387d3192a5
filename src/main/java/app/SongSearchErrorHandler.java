package app;

/**
 * Shared stateless instance, passed as the error callback for song searches.
 */
public final class SongSearchErrorHandler<T> implements f.a.i.a {
    public static final SongSearchErrorHandler INSTANCE = new SongSearchErrorHandler();

    @Override // f.a.i.a
    public void a(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
