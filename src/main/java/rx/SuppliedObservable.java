/*
 * An Observable whose subscription first runs prepareSubscription and then immediately emits
 * computeValue(). toObservable returns an inner Observable that runs the same preparation but
 * skips that first emission.
 */
package rx;

import io.reactivex.Observer;
import io.reactivex.Observable;

public abstract class SuppliedObservable<T> extends Observable<T> {

    public abstract void prepareSubscription(Observer<? super T> observer);

    public abstract T computeValue();

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        prepareSubscription(observer);
        observer.onNext(computeValue());
    }

    // 订阅时不发送初始值
    public final Observable<T> toObservable() {
        return new DelegatingObservable();
    }

    public final class DelegatingObservable extends Observable<T> {

        @Override
        public void subscribeActual(Observer<? super T> observer) {
            prepareSubscription(observer);
        }
    }
}
