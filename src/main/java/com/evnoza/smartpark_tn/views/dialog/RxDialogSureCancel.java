package com.evnoza.smartpark_tn.views.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with "取消" and "确定" buttons. The caller sets the text and both click listeners.
 */
public class RxDialogSureCancel extends RxDialogSure {

    private final TextView mTvCancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        mTvCancel = button(context, "取消", 0xFF666666);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getSureView().getLayoutParams();
        buttons.addView(mTvCancel, 0, new LinearLayout.LayoutParams(lp));
    }

    public TextView getCancelView() {
        return mTvCancel;
    }
}
