/*
 * Lifecycle ViewModel base whose subclasses add Rx subscriptions to one shared container, all
 * disposed together when the ViewModel is cleared.
 */
package com.torvolia.ketaishangmao.widget.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Description:持有异步订阅的viewmodel，页面销毁时统一取消
 */
public class ViewModel extends androidx.lifecycle.ViewModel {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
