package k.j;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Forwarding class: the name under which the first commit calls kotlin's first().
 */
public final class e {
    public static <T> T f(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
