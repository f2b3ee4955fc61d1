/*
 * Compose helpers for Maybe that push loading flags and errors into LiveData, hold subscriptions
 * in a CompositeDisposable, set threading, and convert results into StateLiveData or LiveEvent. A
 * Maybe can end in three ways (success, empty completion or error), and the helpers here handle
 * all three.
 */
package com.torvolia.ketaishangmao.util.rx;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.livedata.StateLiveData;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class Maybes {

    public static <T> MaybeTransformer<T, T> status(MutableLiveData<Boolean> data) {
        // Raises the flag at subscribe and lowers it in doFinally, which runs on success,
        // completion, error or disposal alike; setValue requires the main thread.
        return upstream -> upstream
                .doOnSubscribe(disposable -> data.setValue(true))
                .doFinally(() -> data.setValue(false));
    }

    public static <T> MaybeTransformer<T, T> error(MutableLiveData<Throwable> data) {
        // Both a value and an empty completion count as success and clear the error to null; only
        // onError posts a Throwable.
        return upstream -> upstream
                .doOnSuccess(t -> data.setValue(null))
                .doOnComplete(() -> data.setValue(null))
                .doOnError(data::setValue);
    }

    public static <T> MaybeTransformer<T, T> async() {
        // Work is subscribed on io; every terminal signal is observed on the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public static <T> MaybeTransformer<T, T> bindStatus(LoadingDialog dialog) {
        // Shows the dialog on subscribe and hides it whenever the Maybe ends or is disposed.
        return upstream -> upstream
                .doOnSubscribe(disposable -> dialog.showLoadingDialog())
                .doFinally(dialog::hideLoadingDialog);
    }

    public static <T> Function<? super Maybe<T>, StateLiveData<T>> stateLiveData() {
        return maybe -> {
            StateLiveData<T> stateLiveData = new StateLiveData<>();
            // Subscribes at once, sending a value to setSuccess, a failure to setError and an
            // empty completion to setComplete.
            maybe.subscribe(stateLiveData::setSuccess, stateLiveData::setError, stateLiveData::setComplete);
            return stateLiveData;
        };
    }

    public static <T> MaybeTransformer<T, T> dispose(CompositeDisposable disposable) {
        // Registers each subscription so disposing the container cancels the work.
        return upstream -> upstream
                .doOnSubscribe(disposable::add);
    }

    public static Function<Maybe, LiveEvent> liveEvent() {
        return maybe -> {
            LiveEvent liveEvent = new LiveEvent();
            // ignoreElement drops any value, so the LiveEvent only learns that the work finished
            // or failed.
            maybe.ignoreElement().subscribe(liveEvent::setComplete, liveEvent::setError);
            return liveEvent;
        };
    }


    /**
     * Optional
     */
    public static <T> Maybe<T> nullable(T obj) {
        // Turns a possibly null reference into a Maybe: null gives an empty Maybe that only
        // completes, anything else gives one that emits that value.
        return obj == null ? Maybe.empty() : Maybe.just(obj);
    }


}
