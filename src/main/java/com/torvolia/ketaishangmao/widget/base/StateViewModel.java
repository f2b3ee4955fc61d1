/*
 * Exposes four observable status fields (loading, processing, loading-more and error) and builds
 * RxJava transformers that callers apply with compose to Single, Completable and Maybe streams.
 * Each transformer routes the stream through a helper from Singles, Completables or Maybes that
 * takes the inherited disposables, and all but attachProcessing also route it through the error
 * helper. The "with" variants first compose the status helper for one flag and then reuse the
 * matching base transformer, so the status step is applied before the error and dispose steps.
 */
package com.torvolia.ketaishangmao.widget.base;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Maybes;
import com.torvolia.ketaishangmao.util.rx.Singles;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.SingleTransformer;

/**
 * Description:异步流的状态viewmodel
 */
public class StateViewModel extends ViewModel{

    /**
     * 加载中
     */
    protected final DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);

    /**
     * 执行中
     */
    protected final DMutableLiveData<Boolean> processing = new DMutableLiveData<>(false);

    /**
     * 多页加载时加载下一页
     */
    protected final DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);

    /**
     * 错误
     */
    protected final MutableLiveData<Throwable> error = new MutableLiveData<>();

    /**
     * Base Single transformer: composes Singles.error with the error field, then Singles.dispose
     * with the disposables. The attachWith... variants compose this after their status step, so
     * every Single chain built here ends with these two steps.
     */
    protected <T> SingleTransformer<T,T> attach(){
        return single -> single.compose(Singles.error(error))
                .compose(Singles.dispose(disposables));
    }

    protected <T> SingleTransformer<T,T> attachWithLoading(){
        return single -> single.compose(Singles.status(loading))
                .compose(attach());
    }

    protected <T> SingleTransformer<T,T> attachWithProcessing(){
        return single -> single.compose(Singles.status(processing))
                .compose(attach());
    }

    /**
     * Unlike attachWithProcessing, this composes only the status and dispose steps and never
     * passes the error field to Singles.error.
     */
    protected <T> SingleTransformer<T,T> attachProcessing(){
        return single -> single.compose(Singles.status(processing))
                .compose(Singles.dispose(disposables));
    }

    protected <T> SingleTransformer<T,T> attachWithLoadingMore(){
        return single -> single.compose(Singles.status(loadingMore))
                .compose(attach());
    }

    /**
     * Completable counterpart of attach: the same error-then-dispose order, using the Completables
     * helpers.
     */
    protected CompletableTransformer attachC(){
        return completable -> completable.compose(Completables.error(error))
                .compose(Completables.dispose(disposables));
    }

    /**
     * Applies the loading status step before attachC, mirroring attachWithLoading for Singles.
     */
    protected CompletableTransformer attachCwithLoading(){
        return completable -> completable.compose(Completables.status(loading))
                .compose(attachC());
    }

    protected CompletableTransformer attachCwithProcessing(){
        return completable -> completable.compose(Completables.status(processing))
                .compose(attachC());
    }

    /**
     * Maybe counterpart of attach, using the Maybes helpers in the same error-then-dispose order.
     */
    protected <T> MaybeTransformer<T,T> attachM(){
        return maybe -> maybe.compose(Maybes.error(error))
                .compose(Maybes.dispose(disposables));
    }

    protected <T> MaybeTransformer<T,T> attachMwithProcessing(){
        return maybe -> maybe.compose(Maybes.status(processing))
                .compose(attachM());
    }

    /**
     * The getters return the field instances themselves, so observers and any outside writers
     * share the same objects this class updates.
     */
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public DMutableLiveData<Boolean> getProcessing() {
        return processing;
    }

    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }
}
