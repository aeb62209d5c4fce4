/* Stand-in for SmartTable's TableConfig (that library is not served here): the settings a SmartTable draws with (content font, cell formats, sequence bars) and its shared Paint. Written from this app's calls. */
package com.bin.david.form.core;

import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    FontStyle contentStyle;
    BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    BaseCellBackgroundFormat<Column> countBgCellFormat;
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean fixedYSequence;

    public Paint getPaint() {
        return paint;
    }

    public void setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
    }

    public void setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
    }

    public void setCountBgCellFormat(BaseCellBackgroundFormat<Column> format) {
        this.countBgCellFormat = format;
    }

    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    public void setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
    }

    public void setFixedYSequence(boolean fixedYSequence) {
        this.fixedYSequence = fixedYSequence;
    }
}
