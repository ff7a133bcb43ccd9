package app.facesearch.ui;

/**
 * One shared instance serves as the error callback of the token request.
 */
public final class IgnoreErrorHandler<T> implements j.a.l.b {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler<>();

    // Errors while fetching the token are dropped silently.
    @Override
    public void a(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
