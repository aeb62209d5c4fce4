/* Stand-in for the Baidu map SDK's SearchResult (that library is not served here): base of search answers, carrying the error code. Written from this app's calls. */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;

    protected SearchResult() {
    }
}
