/* Stand-in for the Baidu map SDK's OnGetDistricSearchResultListener (that library is not served here): receives the answer of a district search. Written from this app's calls. */
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {
    void onGetDistrictResult(DistrictResult result);
}
