package com.evnoza.smartpark_tn.views;

import android.content.Context;

/**
 * A day of the report's second part (entries 7 on, the next week): entry 7 is headed "下周一".
 */
public class WeekView2 extends WeekView {

    public WeekView2(Context context) {
        super(context);
    }

    @Override
    protected String dayName(int index) {
        return "下周" + super.dayName(index).substring(2);
    }
}
