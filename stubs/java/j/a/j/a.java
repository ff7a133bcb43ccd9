package j.a.j;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Forwarding class: the name under which the first commit uses RxJava's CompositeDisposable
 * (d adds, e clears).
 */
public final class a {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean d(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void e() {
        disposables.clear();
    }
}
