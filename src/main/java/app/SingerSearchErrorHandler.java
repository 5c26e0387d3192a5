package app;

/**
 * Shared stateless instance, passed as the error callback for singer searches.
 */
public final class SingerSearchErrorHandler<T> implements f.a.i.a {
    public static final SingerSearchErrorHandler INSTANCE = new SingerSearchErrorHandler();

    @Override // f.a.i.a
    public void a(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
