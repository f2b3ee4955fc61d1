package com.torvolia.ketaishangmao.util.livedata;

/**
 * StateLiveData 的一次结果：数据、错误，或二者皆无 (完成)
 */
public class StateData<T> {

    private final T data;
    private final Throwable error;

    public StateData(T data) {
        this.data = data;
        this.error = null;
    }

    public StateData(Throwable error) {
        this.data = null;
        this.error = error;
    }

    public StateData() {
        this.data = null;
        this.error = null;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
