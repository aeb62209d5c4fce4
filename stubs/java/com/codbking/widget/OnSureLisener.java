/* Stand-in for the date picker library's OnSureLisener (that library is not served here): called with the picked date when the dialog is confirmed. Written from this app's calls. */
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    void onSure(Date date);
}
