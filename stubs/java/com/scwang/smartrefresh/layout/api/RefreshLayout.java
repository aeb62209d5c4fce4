/* Stand-in for SmartRefreshLayout's RefreshLayout interface (that library is not served here): the refresh container as handed to refresh listeners, which may end the refresh through it. Written from this app's calls. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh state. */
    void finishRefresh();
}
