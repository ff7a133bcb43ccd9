package j.a.l;

import io.reactivex.functions.Consumer;

/**
 * Forwarding type: the name under which the first commit uses RxJava's Consumer; accept hands on
 * to a.
 */
public interface b<T> extends Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
