/* Stand-in for the date picker library's OnChangeLisener (that library is not served here): told about every date the wheels move to; the type DatePickDialog.setOnChangeLisener takes. Written from this app's calls. */
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date date);
}
