/* Stand-in for the Baidu map SDK's DistrictResult (that library is not served here): the answer to a district search; with no map-data server it only ever says "not found" and has no outline. Written from this app's calls. */
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DistrictResult extends SearchResult {

    DistrictResult(ERRORNO error) {
        this.error = error;
    }

    /** The district's outline lines; there is none without a map-data server. */
    public List<List<LatLng>> getPolylines() {
        return null;
    }
}
