/*
 * Builds java.lang.reflect.Proxy instances whose calls go to a ProxyInvocationHandler holding the
 * delegate, an optional interceptor and the autoLocker and autoPost flags. Every overload ends in
 * the array form of getProxy, which loads the proxy through the delegate's class loader. The UI
 * variants differ from the plain ones only in the flag values they pass.
 */
package cn.renrevan.api.location.device.blue.library.utils.proxy;

import java.lang.reflect.Proxy;

public class ProxyUtils {


    /**
     * A null delegate throws at getClass(). Proxy.newProxyInstance rejects any entry in
     * interfaceList that is not an interface or not visible from that loader. The cast to T is
     * unchecked, so a wrong T only fails where the caller assigns the result.
     */
    @SuppressWarnings({"unchecked"})
    public static <T> T getProxy(Object delegate, Class<?>[] interfaceList, ProxyInterceptor interceptor, boolean autoLocker, boolean autoPost) {
        return (T) Proxy.newProxyInstance(delegate.getClass().getClassLoader(), interfaceList,
                new ProxyInvocationHandler(delegate, interceptor, autoLocker, autoPost));
    }

    public static <T> T getProxy(Object delegate, Class<?> interfaceItem, ProxyInterceptor interceptor, boolean autoLocker, boolean autoPost) {
        return getProxy(delegate, new Class[]{interfaceItem}, interceptor, autoLocker, autoPost);
    }

    public static <T> T getProxy(Object delegate, Class<?> delegateCallbackInterface, ProxyInterceptor interceptor) {
        return getProxy(delegate, delegateCallbackInterface, interceptor, false, false);
    }

    public static <T> T getProxy(Object delegate, ProxyInterceptor interceptor) {
        // getInterfaces returns only the interfaces the delegate's own class declares, not those
        // inherited from superclasses. A delegate whose class declares none gets a proxy that
        // implements nothing.
        Class<?>[] delegateInterfaceList = delegate.getClass().getInterfaces();
        return getProxy(delegate, delegateInterfaceList, interceptor, false, false);
    }

    public static <T> T getWeakUIProxy(Object delegate, Class<?> delegateCallbackInterface) {
        // Passes true for both autoLocker and autoPost, while every getUIProxy overload passes
        // false and true.
        return getProxy(delegate, delegateCallbackInterface, null, true, true);
    }

    public static <T> T getUIProxy(Object delegate) {
        Class<?>[] delegateInterfaceList = delegate.getClass().getInterfaces();
        return getUIProxy(delegate, delegateInterfaceList, null);
    }


    public static <T> T getUIProxy(Object delegate, Class<?> delegateCallbackInterface) {
        return getUIProxy(delegate, new Class[]{delegateCallbackInterface}, null);
    }

    public static <T> T getUIProxy(Object delegate, Class<?> delegateCallbackInterface, ProxyInterceptor interceptor) {
        return getUIProxy(delegate, new Class[]{delegateCallbackInterface}, interceptor);
    }

    public static <T> T getUIProxy(Object delegate, Class<?>[] delegateInterfaceList, ProxyInterceptor interceptor) {
        return getProxy(delegate, delegateInterfaceList, interceptor, false, true);
    }
}
