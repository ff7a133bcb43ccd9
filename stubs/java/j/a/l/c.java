package j.a.l;

import io.reactivex.functions.Function;

/**
 * Forwarding type: the name under which the first commit uses RxJava's Function; apply hands on
 * to a.
 */
public interface c<T, R> extends Function<T, R> {
    R a(T value);

    @Override
    default R apply(T value) {
        return a(value);
    }
}
