/*
 * LiveData of StateData wrappers for three outcomes: success with a payload, an error with a
 * Throwable, or completion through the no-arg StateData. The set* variants publish from the main
 * thread and the post* variants from any thread. Every observer tests data first and then error,
 * so a non-null payload always takes the success path.
 */
package com.torvolia.ketaishangmao.util.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.annimon.stream.function.Consumer;

/**
 * 支持数据
 */
public class StateLiveData<T> extends MutableLiveData<StateData<T>> {

    public void setSuccess(T data) {
        setValue(new StateData<>(data));
    }

    public void postSuccess(T data) {
        postValue(new StateData<>(data));
    }

    public void setError(Throwable e) {
        setValue(new StateData<>(e));
    }

    public void postError(Throwable e) {
        postValue(new StateData<>(e));
    }

    /**
     * Observers treat a value whose data and error are both null as completion.
     */
    public void setComplete() {
        setValue(new StateData<>());
    }

    public void postComplete() {
        postValue(new StateData<>());
    }

    public void observe(LifecycleOwner owner, Consumer<T> success) {
        super.observe(owner, (Observer<StateData<T>>) tStateData -> {
            // Errors and completions are ignored here; only a non-null payload reaches success.
            if (tStateData.getData() != null) {
                success.accept(tStateData.getData());
            }
        });
    }

    public void observe(LifecycleOwner owner, Consumer<T> success, Consumer<Throwable> error) {
        super.observe(owner, (Observer<StateData<T>>) tStateData -> {
            if (tStateData.getData() != null) {
                success.accept(tStateData.getData());
            } else if (tStateData.getError() != null) {
                error.accept(tStateData.getError());
            }
        });
    }

    public void observe(LifecycleOwner owner, Consumer<T> success, Runnable complete, Consumer<Throwable> error) {
        super.observe(owner, (Observer<StateData<T>>) tStateData -> {
            if (tStateData.getData() != null) {
                success.accept(tStateData.getData());
            } else if (tStateData.getError() != null) {
                error.accept(tStateData.getError());
            } else {
                complete.run();
            }
        });
    }
}
