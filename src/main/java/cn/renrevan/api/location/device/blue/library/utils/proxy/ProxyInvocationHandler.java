/*
 * Dynamic proxy handler that forwards interface calls to a delegate held either strongly or
 * weakly. Each call first resolves the target, then lets the interceptor veto it, and then either
 * posts the call to the main thread or runs it in place.
 */
package cn.renrevan.api.location.device.blue.library.utils.proxy;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 把接口调用转给 delegate：拦截器返回 true 时不转发；weak 时只弱引用 delegate(已回收则丢弃调用)；
 * postUI 时在主线程执行(此时返回 null)
 */
public class ProxyInvocationHandler implements InvocationHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object mDelegate;
    private final WeakReference<Object> mWeakDelegate;
    private final ProxyInterceptor mInterceptor;
    private final boolean mPostUI;

    public ProxyInvocationHandler(Object delegate, ProxyInterceptor interceptor, boolean weak, boolean postUI) {
        // Exactly one of the two references is set, chosen by weak, and invoke reads whichever one
        // is non-null.
        mDelegate = weak ? null : delegate;
        mWeakDelegate = weak ? new WeakReference<>(delegate) : null;
        mInterceptor = interceptor;
        mPostUI = postUI;
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        final Object target = mWeakDelegate != null ? mWeakDelegate.get() : mDelegate;
        // A collected weak delegate or a true interceptor result drops the call and returns null;
        // for a method with a primitive return type, that null makes the proxy throw
        // NullPointerException.
        if (target == null || (mInterceptor != null && mInterceptor.onIntercept(target, method, args))) {
            return null;
        }
        // Calls already on the main thread run directly and return their value. Calls from other
        // threads are posted, so their return value is lost and their exceptions are only printed.
        if (mPostUI && Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> {
                try {
                    method.invoke(target, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the caller sees the delegate's own exception.
            throw e.getCause();
        }
    }
}
