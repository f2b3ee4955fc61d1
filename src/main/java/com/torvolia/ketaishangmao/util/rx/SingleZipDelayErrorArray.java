package com.torvolia.ketaishangmao.util.rx;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 合并多个 Single：全部结束后才发出；有错误时发出第一个错误 (不提前取消其它源)。
 */
public class SingleZipDelayErrorArray<T, R> extends Single<R> {

    private final SingleSource<? extends T>[] sources;
    private final Function<? super Object[], ? extends R> zipper;

    public SingleZipDelayErrorArray(SingleSource<? extends T>[] sources, Function<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        final int n = sources.length;
        final Object[] values = new Object[n];
        final Throwable[] firstError = new Throwable[1];
        final AtomicInteger remaining = new AtomicInteger(n);
        final CompositeDisposable set = new CompositeDisposable();
        observer.onSubscribe(set);
        if (n == 0) {
            zipInto(observer, values);
            return;
        }
        for (int i = 0; i < n; i++) {
            final int index = i;
            sources[i].subscribe(new SingleObserver<T>() {
                @Override
                public void onSubscribe(Disposable d) {
                    set.add(d);
                }

                @Override
                public void onSuccess(T t) {
                    values[index] = t;
                    done();
                }

                @Override
                public void onError(Throwable e) {
                    synchronized (firstError) {
                        if (firstError[0] == null) firstError[0] = e;
                    }
                    done();
                }

                private void done() {
                    if (remaining.decrementAndGet() != 0 || set.isDisposed()) return;
                    if (firstError[0] != null) {
                        observer.onError(firstError[0]);
                        return;
                    }
                    zipInto(observer, values);
                }
            });
        }
    }

    private void zipInto(SingleObserver<? super R> observer, Object[] values) {
        R r;
        try {
            r = zipper.apply(values);
        } catch (Throwable ex) {
            observer.onError(ex);
            return;
        }
        observer.onSuccess(r);
    }
}
