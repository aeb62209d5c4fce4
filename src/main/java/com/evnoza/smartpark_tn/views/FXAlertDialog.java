/*
 * Builds its whole view tree in code, with no layout file, and creates a fresh Dialog on each init
 * call. Rows are white 50dp TextViews on a grey box, and the 1 px gaps between them let the grey
 * show through as divider lines. A tap on an item row dismisses the sheet first and then hands the
 * row's index to the listener, while the cancel row only dismisses.
 */
package com.evnoza.smartpark_tn.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A sheet at the bottom of the screen: an optional title, one row per item and a "取消" row.
 * init shows it; a tap on a row closes it and reports the row's position.
 */
public class FXAlertDialog {

    /**
     * position is the index in items, counted from 0; the title row is not counted.
     */
    public interface OnItemClickListner {
        void onClick(int position);
    }

    private final Context context;
    private final String title;
    private final List<String> items;

    public FXAlertDialog(Context context, String title, List<String> items) {
        this.context = context;
        this.title = title;
        this.items = items;
    }

    public void init(final OnItemClickListner listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        // 50dp in pixels, so a density of 3 gives 150.
        int rowHeight = (int) (50 * dp);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFF2F2F2);
        if (title != null) {
            // Only a null title drops this row; an empty text still gets one. The row is disabled
            // and has no listener, so taps on it do nothing.
            addRow(box, title, 0xFF999999, rowHeight).setEnabled(false);
        }
        for (int i = 0; i < items.size(); i++) {
            // A final copy of i, which the anonymous listener needs.
            final int position = i;
            addRow(box, items.get(i), 0xFF333333, rowHeight).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onClick(position);
                }
            });
        }
        // Its params are the LinearLayout.LayoutParams set in addRow, so the cast below holds; the
        // 6dp top margin sets cancel apart from the items.
        TextView cancel = addRow(box, "取消", 0xFF1E88E5, rowHeight);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = (int) (6 * dp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        // A transparent window background means only the rows show; bottom gravity and full width
        // make the sheet.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView addRow(LinearLayout box, String text, int color, int height) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Set in pixels, not dp, so the divider stays one pixel thick on every screen.
        lp.bottomMargin = 1;
        box.addView(row, lp);
        return row;
    }
}
