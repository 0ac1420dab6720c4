package rx;

import am.g0_2;
import am.z_2;

public abstract class SuppliedObservable<T> extends z_2<T> {

    public abstract void prepareSubscription(g0_2<? super T> observer);

    public abstract T computeValue();

    @Override
    public final void C5(g0_2<? super T> observer) {
        // The observer is prepared before the computed value is emitted, so it gets one onNext
        // right after setup.
        prepareSubscription(observer);
        observer.onNext(computeValue());
    }

    // 订阅时不发送初始值
    public final z_2<T> toObservable() {
        return new DelegatingObservable();
    }

    public final class DelegatingObservable extends z_2<T> {

        @Override
        public void C5(g0_2<? super T> observer) {
            prepareSubscription(observer);
        }
    }
}
