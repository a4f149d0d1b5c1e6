package com.alvato.botola.domain.common.subscriber;

import rx.Subscriber;

/**
 * A Subscriber that does nothing by default; subclasses override what they need.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    /**
     * Errors are dropped unless a subclass overrides onError.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
