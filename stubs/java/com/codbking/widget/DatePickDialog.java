/* Stand-in for the date picker library's DatePickDialog (that library is not served here): a Dialog with year/month/day NumberPickers, a line showing the date in the message format, and cancel/sure buttons. Written from this app's calls. */
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickDialog extends Dialog {

    private int mYearLimit = 10;
    private DateType mType = DateType.TYPE_YMD;
    private String mMessageFormat = "yyyy-MM-dd";
    private OnChangeLisener mChangeLisener;
    private OnSureLisener mSureLisener;

    private TextView mMessage;
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;

    public DatePickDialog(Context context) {
        super(context);
    }

    /** The wheel of years spans this many years before and after the current one. */
    public void setYearLimt(int yearLimit) {
        mYearLimit = yearLimit;
    }

    public void setType(DateType type) {
        mType = type;
    }

    public void setMessageFormat(String format) {
        mMessageFormat = format;
    }

    public void setOnChangeLisener(OnChangeLisener lisener) {
        mChangeLisener = lisener;
    }

    public void setOnSureLisener(OnSureLisener lisener) {
        mSureLisener = lisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setTextColor(Color.DKGRAY);
        mMessage.setPadding(0, 16, 0, 16);
        root.addView(mMessage);

        // DateType.TYPE_YMD: year, month and day wheels.
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        mYear = addWheel(wheels, year - mYearLimit, year + mYearLimit, year);
        mMonth = addWheel(wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        mDay = addWheel(wheels, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button sure = new Button(context);
        sure.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mSureLisener != null) {
                    mSureLisener.onSure(getPickedDate());
                }
            }
        });

        setContentView(root);
        showMessage();
    }

    private NumberPicker addWheel(LinearLayout wheels, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker != mDay) {
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                    mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                showMessage();
                if (mChangeLisener != null) {
                    mChangeLisener.onChanged(getPickedDate());
                }
            }
        });
        wheels.addView(picker);
        return picker;
    }

    private Date getPickedDate() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
        return picked.getTime();
    }

    private void showMessage() {
        mMessage.setText(new SimpleDateFormat(mMessageFormat).format(getPickedDate()));
    }
}
