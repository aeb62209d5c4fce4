/* Stand-in for the Baidu map SDK's DistrictSearch (that library is not served here): there is no map-data server, so every search is answered "not found", later on the main thread as a real search would be. Written from this app's calls. */
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class DistrictSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetDistricSearchResultListener listener;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchDistrict(DistrictSearchOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDistrictResult(
                            new DistrictResult(SearchResult.ERRORNO.RESULT_NOT_FOUND));
                }
            }
        });
    }
}
