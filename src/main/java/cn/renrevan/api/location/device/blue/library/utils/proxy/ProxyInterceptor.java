/*
 * Declares one hook over a target, a reflected Method and its arguments.
 */
package cn.renrevan.api.location.device.blue.library.utils.proxy;

import java.lang.reflect.Method;

public interface ProxyInterceptor {
    boolean onIntercept(Object target, Method method, Object[] args);
}
