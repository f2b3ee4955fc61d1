/*
 * Observable helpers: bridging LiveData into a stream, io-to-main threading, registering
 * subscriptions for disposal, and building an Observable from a supplier.
 */
package com.torvolia.ketaishangmao.util.rx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.common.base.Supplier;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class Observables {

    public static <T> Observable<T> from(LiveData<T> liveData) {
        return Observable.create(emitter -> {
            // Each value the LiveData dispatches is forwarded as onNext; the stream never
            // completes by itself.
            Observer<T> observer = emitter::onNext;
            // observeForever ignores lifecycle and must be called on the main thread, so subscribe
            // there; removal happens only through the cancellable below.
            liveData.observeForever(observer);
            emitter.setCancellable(() -> liveData.removeObserver(observer));
        });
    }

    public static <T> ObservableTransformer<T, T> async() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> dispose(CompositeDisposable disposable) {
        return observable -> observable.doOnSubscribe(disposable::add);
    }

    public static <T> Observable<T> supplier(Supplier<Observable<T>> supplier) {
        // Calls get immediately, so the Observable is built when this method runs, not when
        // something subscribes.
        return supplier.get();
    }
}
