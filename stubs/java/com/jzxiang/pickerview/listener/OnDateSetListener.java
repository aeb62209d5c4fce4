/* Stand-in for the time picker library's OnDateSetListener (that library is not served here): called with the picked time when the sure button is pressed. Written from this app's calls. */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
