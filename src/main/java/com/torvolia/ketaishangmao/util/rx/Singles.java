/*
 * Compose helpers and converters for Single: loading indicators, error LiveData, disposal,
 * io-to-main threading, converting results into StateLiveData, LiveEvent or plain LiveData,
 * mapping a Maybe into an Optional, and a three-source zip that delays errors. Status and error
 * helpers write LiveData with setValue, so they belong after async or on a stream subscribed from
 * the main thread. The converters subscribe when applied, so applying one starts the work.
 */
package com.torvolia.ketaishangmao.util.rx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Optional;
import com.apkfuns.logutils.LogUtils;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.livedata.StateLiveData;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class Singles {

    @Deprecated
    public static <T> SingleTransformer<T, T> bindStatus(LoadingDialog dialog) {
        // Shows the dialog on subscribe and hides it after success, error or disposal.
        return single -> single
                .doOnSubscribe(disposable -> dialog.showLoadingDialog())
                .doFinally(dialog::hideLoadingDialog);
    }

    @Deprecated
    public static <T> SingleTransformer<T, T> bindStatus(SwipeRefreshLayout refreshLayout) {
        // Turns the refresh spinner on at subscribe and off however the Single ends.
        return single -> single
                .doOnSubscribe(disposable -> refreshLayout.setRefreshing(true))
                .doFinally(() -> refreshLayout.setRefreshing(false));
    }

    public static <T> SingleTransformer<T, T> status(MutableLiveData<Boolean> data) {
        // True while the Single runs, then false after success, error or disposal.
        return single -> single
                .doOnSubscribe(disposable -> data.setValue(true))
                .doFinally(() -> data.setValue(false));
    }

    public static <T> SingleTransformer<T, T> dispose(CompositeDisposable disposable) {
        // Puts the subscription in the container so clearing it cancels the Single.
        return upstream -> upstream.doOnSubscribe(disposable::add);
    }

    public static <T> SingleTransformer<T, T> error(MutableLiveData<Throwable> data) {
        // A success clears the error to null; a failure stores its Throwable.
        return single -> single
                .doOnSuccess(t -> data.setValue(null))
                .doOnError(data::setValue);
    }

    public static <T> SingleTransformer<T, T> async() {
        // Runs the Single on io and delivers its result or error on the main thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Function<? super Single<T>, StateLiveData<T>> stateLiveData() {
        return single -> {
            StateLiveData<T> stateLiveData = new StateLiveData<>();
            // Subscribes immediately; a value goes to setSuccess and a failure to setError.
            single.subscribe(stateLiveData::setSuccess, stateLiveData::setError);
            return stateLiveData;
        };
    }

    public static Function<Single, LiveEvent> liveEvent() {
        return single -> {
            LiveEvent liveEvent = new LiveEvent();
            // The value is discarded, so the LiveEvent only records completion or failure.
            single.ignoreElement().subscribe(liveEvent::setComplete, liveEvent::setError);
            return liveEvent;
        };
    }

    @Deprecated
    public static <T> Function<? super Single<T>, LiveData<T>> liveData() {
        return single -> {
            MutableLiveData<T> liveData = new MutableLiveData<>();
            // A failure is only logged at info level and the LiveData is left without a value.
            single.subscribe(liveData::setValue, LogUtils::i);
            return liveData;
        };
    }

    /**
     * Optional
     */
    public static <T> Function<Maybe<T>, Single<Optional<T>>> optional() {
        // A value becomes Optional.of(value); an empty Maybe yields Optional.empty(), so
        // Maybe.empty() maps to a Single of an empty Optional.
        return maybe -> maybe.map(Optional::of).toSingle(Optional.empty());
    }

    /**
     * Zips three sources through SingleZipDelayErrorArray.
     */
    public static <T1, T2, T3, R> Single<R> zipDelayError(
            SingleSource<? extends T1> s1,
            SingleSource<? extends T2> s2,
            SingleSource<? extends T3> s3,
            Function3<? super T1, ? super T2, ? super T3, ? extends R> f) {
        // Each source is checked first, so a null one fails at assembly with its own message.
        ObjectHelper.requireNonNull(s1, "source1 is null");
        ObjectHelper.requireNonNull(s2, "source2 is null");
        ObjectHelper.requireNonNull(s3, "source3 is null");
        // The three sources go into one array, Functions.toFunction adapts f to take that array,
        // and onAssembly lets any registered RxJavaPlugins hook see or wrap the new Single.
        return RxJavaPlugins.onAssembly(new SingleZipDelayErrorArray(new SingleSource[]{ s1, s2, s3 }, Functions.toFunction(f)));
    }

}
