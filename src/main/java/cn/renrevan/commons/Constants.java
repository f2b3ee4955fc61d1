/*
 * Resolves the API base URL, preferring a URL set at runtime over the system property and then the
 * built-in default.
 */
package cn.renrevan.commons;

/**
 * SDK服务地址(鉴权、定位接口)。取 initServiceUrl 设置的地址，未设置时取系统属性 renrevan.api.url，
 * 再没有时用默认地址
 */
public class Constants {
    private static final String DEFAULT_API_BASE_URL = "https://api.renrevan.example";
    /**
     * Volatile, so a URL set on one thread is seen by readers on other threads.
     */
    private static volatile String sServiceUrl;

    public static String getApiBaseUrl() {
        String url = sServiceUrl;
        return url != null ? url : System.getProperty("renrevan.api.url", DEFAULT_API_BASE_URL);
    }

    /**
     * 空地址不改变当前设置
     */
    public static void initServiceUrl(String url) {
        if (url != null && !url.isEmpty()) {
            sServiceUrl = url;
        }
    }
}
