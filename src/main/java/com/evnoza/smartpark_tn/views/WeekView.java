package com.evnoza.smartpark_tn.views;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One day of a weekly report: the weekday as a heading, then the work done, how far it got, the
 * start and end times and a note.
 */
public class WeekView extends LinearLayout {

    private static final String[] DAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    public WeekView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    /** index is the entry's place in the report as text ("0" is the first day). */
    public void initView(String index, String work, String done, String start, String end, String note) {
        removeAllViews();
        TextView head = line(dayName(Integer.parseInt(index)));
        head.setTypeface(Typeface.DEFAULT_BOLD);
        line("工作内容：" + work);
        line("完成情况：" + done);
        line("开始时间：" + start);
        line("结束时间：" + end);
        line("备注：" + note);
    }

    protected String dayName(int index) {
        return DAYS[index % 7];
    }

    private TextView line(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(0xFF333333);
        addView(tv);
        return tv;
    }
}
