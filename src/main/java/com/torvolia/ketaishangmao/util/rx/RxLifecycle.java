/*
 * Stream operators driven by Android Lifecycle events and by an AppFragment's hidden flag.
 * getLifecycleObservable turns a LifecycleOwner into a stream of events, starting with one that
 * matches the current state, and getAppFragmentHiddenObservable does the same for the hidden flag.
 * bind ends a stream at ON_DESTROY. takeWhen and whenActive combine the data stream with these
 * sources to pass items only while the owner is in the required event, or also visible. Both
 * source streams add listeners on subscribe and remove them on disposal.
 */
package com.torvolia.ketaishangmao.util.rx;

import static androidx.lifecycle.Lifecycle.Event.ON_ANY;
import static androidx.lifecycle.Lifecycle.Event.ON_CREATE;
import static androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
import static androidx.lifecycle.Lifecycle.Event.ON_RESUME;
import static androidx.lifecycle.Lifecycle.Event.ON_START;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.annimon.stream.function.BiConsumer;
import com.torvolia.ketaishangmao.util.Tuple3;
import com.torvolia.ketaishangmao.widget.base.AppFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;

public class RxLifecycle {

    public static <T> ObservableTransformer<T, T> bind(LifecycleOwner lifecycleOwner) {
        // The upstream is cut off as soon as the owner reports ON_DESTROY, which disposes it and
        // stops later emissions.
        return observable -> observable.takeUntil(getLifecycleObservable(lifecycleOwner)
                .filter(event -> event == ON_DESTROY));
    }

    public static <T> ObservableTransformer<T, T> takeWhen(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // combineLatest re-evaluates on each new item or event, so with event ON_RESUME an item
        // arriving while started is held back and emitted on resume, and emitted again after each
        // later pause and resume.
        return observable -> Observable
                .combineLatest(observable, getLifecycleObservable(lifecycleOwner), Pair::new)
                .filter(pair -> pair.second == event)
                .map(pair -> pair.first);
    }

    public static <T> ObservableTransformer<T, T> whenActive(AppFragment lifecycleOwner) {
        // An item passes only while the latest event is ON_RESUME and the fragment is not hidden;
        // bind then ends the whole stream at destroy.
        return observable -> Observable
                .combineLatest(
                        observable,
                        getLifecycleObservable(lifecycleOwner),
                        getAppFragmentHiddenObservable(lifecycleOwner),
                        Tuple3::new)
                .filter(t -> t.getB() == ON_RESUME && !t.getC())
                .map(t -> t.getA())
                .compose(bind(lifecycleOwner));
    }

    public static Observable<Lifecycle.Event> getLifecycleObservable(LifecycleOwner lifecycleOwner) {
        return Observable.create(emitter -> {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // Emits an event matching the current state first, so combineLatest has a lifecycle
            // value at once; INITIALIZED has no case and emits nothing until the first real event.
            switch (lifecycle.getCurrentState()) {
                case CREATED:
                    emitter.onNext(ON_CREATE);
                    break;
                case STARTED:
                    emitter.onNext(ON_START);
                    break;
                case RESUMED:
                    emitter.onNext(ON_RESUME);
                    break;
                case DESTROYED:
                    emitter.onNext(ON_DESTROY);
                    break;
            }
            LifecycleObserver observer = new LifecycleObserver() {
                // ON_ANY makes this callback receive every lifecycle event, each forwarded
                // unchanged.
                @OnLifecycleEvent(ON_ANY)
                void onEventReceived(LifecycleOwner owner, Lifecycle.Event event) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            // Disposing the subscription removes the observer, so the lifecycle no longer holds
            // the emitter.
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }

    public static Observable<Boolean> getAppFragmentHiddenObservable(AppFragment lifecycleOwner) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            // Emits the current hidden flag first so combiners have a value before any change
            // happens.
            emitter.onNext(lifecycleOwner.isHidden());
            BiConsumer<AppFragment, Boolean> listener = (f, hidden) -> emitter.onNext(hidden);
            lifecycleOwner.addOnHiddenChangedListener(listener);
            // The listener is removed on disposal, matching the add above.
            emitter.setCancellable(() -> lifecycleOwner.removeOnHiddenChangedListener(listener));
        });
    }

}
