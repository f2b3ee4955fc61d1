/*
 * Reusable CompletableTransformer helpers, plus a converter, that attach loading state, error
 * state, disposal, threading and LiveEvent output to a Completable. Callers chain them with
 * compose. For example, async() followed by status(...) makes the LiveData updates run on the main
 * thread.
 */
package com.torvolia.ketaishangmao.util.rx;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class Completables {

    /** Loading Ui **/
    public static CompletableTransformer bindStatus(LoadingDialog dialog) {
        // Shows the dialog when subscribed; doFinally hides it after completion, error or
        // disposal, so the dialog never stays up.
        return completable -> completable
                .doOnSubscribe(disposable -> dialog.showLoadingDialog())
                .doFinally(dialog::hideLoadingDialog);
    }

    /** Loading Ui **/
    public static CompletableTransformer status(MutableLiveData<Boolean> data) {
        // Sets true at subscribe and false on any ending; LiveData.setValue needs the main thread,
        // so subscribe from there or compose after async.
        return single -> single
                .doOnSubscribe(disposable -> data.setValue(true))
                .doFinally(() -> data.setValue(false));
    }

    /** 绑定到取消订阅 **/
    public static CompletableTransformer dispose(CompositeDisposable disposable) {
        // Adds each subscription to the container, so clearing the CompositeDisposable cancels the
        // work.
        return completable -> completable.doOnSubscribe(disposable::add);
    }

    /** 异步 **/
    public static CompletableTransformer async() {
        // Subscription and work run on the io scheduler, while completion and errors are delivered
        // on the Android main thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer error(MutableLiveData<Throwable> data) {
        // A null value means no error: completion clears any earlier error and a failure posts its
        // Throwable.
        return observable -> observable
                .doOnComplete(() -> data.setValue(null))
                .doOnError(data::setValue);
    }


    public static Function<Completable, LiveEvent> liveEvent() {
        return completable -> {
            LiveEvent liveEvent = new LiveEvent();
            // Subscribes as soon as the function is applied, so the returned LiveEvent gets
            // setComplete or setError when the work ends.
            completable.subscribe(liveEvent::setComplete, liveEvent::setError);
            return liveEvent;
        };
    }



}
