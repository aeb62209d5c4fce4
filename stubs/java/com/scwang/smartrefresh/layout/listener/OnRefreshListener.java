/* Stand-in for SmartRefreshLayout's OnRefreshListener (that library is not served here): called when the user pulls the list down to refresh. Written from this app's calls. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
