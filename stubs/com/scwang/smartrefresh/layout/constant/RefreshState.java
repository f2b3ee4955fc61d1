// Stand-in for SmartRefreshLayout 1.x RefreshState: where a pull-to-refresh layout stands.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
