/*
 * LiveData of payload-free Event outcomes. The set* methods publish from the main thread and the
 * post* methods from any thread. The observe overloads unwrap each Event into a completion
 * Runnable and, optionally, an error Consumer.
 */
package com.torvolia.ketaishangmao.util.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.function.Consumer;

/**
 * 更新事件
 */
public class LiveEvent extends MutableLiveData<Event> {

    public void setComplete() {
        setValue(new Event(true));
    }

    public void setError(Throwable e) {
        setValue(new Event(e));
    }

    public void postComplete() {
        postValue(new Event(true));
    }

    public void postError(Throwable e) {
        postValue(new Event(e));
    }

    public void observe(LifecycleOwner owner, Runnable complete) {
        super.observe(owner, event -> {
            // Only completions reach the Runnable here; error Events and null values are skipped.
            if (event != null && event.isComplete()) {
                complete.run();
            }
        });
    }


    public void observe(LifecycleOwner owner, Runnable complete, Consumer<Throwable> error) {
        super.observe(owner, event -> {
            // Completion is tested first, so an Event built with complete false and no error calls
            // neither callback.
            if (event.isComplete()) {
                complete.run();
            } else if (event.getError() != null) {
                error.accept(event.getError());
            }
        });
    }
}
