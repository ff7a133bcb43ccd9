package j.a.l;

import io.reactivex.functions.Action;

/**
 * Forwarding type: the name under which the first commit uses RxJava's Action.
 */
public interface a extends Action {
}
