/* Stand-in for the time picker library's Type (that library is not served here): which wheels TimePickerDialog shows. Written from this app's calls. */
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH,
    YEAR
}
