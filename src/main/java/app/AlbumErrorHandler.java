package app;

/**
 * Shared stateless instance, used as the error callback for album queries.
 */
public final class AlbumErrorHandler<T> implements f.a.i.a {
    public static final AlbumErrorHandler INSTANCE = new AlbumErrorHandler();

    @Override // f.a.i.a
    public void a(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
