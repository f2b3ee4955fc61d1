/*
 * Callbacks for search progress: start, each device found, normal stop and cancellation.
 */
package cn.renrevan.api.location.device.blue.library.search.response;

import cn.renrevan.api.location.device.blue.library.search.SearchResult;

public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
