// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the layout handed to refresh/load-more listeners. Not the real library.
package com.scwang.smartrefresh.layout.api;

/** What refresh and load-more listeners receive; {@link com.scwang.smartrefresh.layout.SmartRefreshLayout} implements it. */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();
}
