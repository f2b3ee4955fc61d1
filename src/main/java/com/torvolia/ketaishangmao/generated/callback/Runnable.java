/*
 * Wraps a shared Listener as a java.lang.Runnable that, when run, calls it with the sourceId given
 * at construction.
 */
package com.torvolia.ketaishangmao.generated.callback;

/**
 * The name shadows java.lang.Runnable inside this package.
 */
public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener._internalCallbackRun(
            mSourceId
        );
    }
    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
