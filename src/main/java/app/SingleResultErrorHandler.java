package app;

/**
 * Shared stateless instance, used as the error callback for single-song lookups.
 */
public final class SingleResultErrorHandler<T> implements f.a.i.a {
    public static final SingleResultErrorHandler INSTANCE = new SingleResultErrorHandler();

    @Override // f.a.i.a
    public void a(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
