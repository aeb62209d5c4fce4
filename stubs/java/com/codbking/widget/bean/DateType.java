/* Stand-in for the date picker library's DateType (that library is not served here): which fields DatePickDialog lets the user pick. Written from this app's calls. */
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month and day. */
    TYPE_YMD
}
