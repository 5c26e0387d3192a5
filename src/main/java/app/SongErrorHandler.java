package app;

/**
 * Shared stateless instance, used as the error callback for song queries.
 */
public final class SongErrorHandler<T> implements f.a.i.a {
    public static final SongErrorHandler INSTANCE = new SongErrorHandler();

    @Override // f.a.i.a
    public void a(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
