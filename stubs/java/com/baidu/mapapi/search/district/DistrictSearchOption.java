/* Stand-in for the Baidu map SDK's DistrictSearchOption (that library is not served here): names the city and district to look up; the stand-in search answers "not found" whatever is asked, so the names are not kept. Written from this app's calls. */
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    public DistrictSearchOption cityName(String cityName) {
        return this;
    }

    public DistrictSearchOption districtName(String districtName) {
        return this;
    }
}
