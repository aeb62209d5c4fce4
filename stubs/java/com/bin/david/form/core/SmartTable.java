/* Stand-in for SmartTable's SmartTable view (that library is not served here): draws a TableData as a text grid (title, column headers, rows), scrolls and zooms it by touch and reports cell taps to the column's listener. Written from this app's calls. */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out and draws a table whose rows come from TableData and whose columns may nest under group
 * headers, then lets the user scroll, pinch-zoom and tap cells. computeLayout, run from
 * setTableData and from onMeasure, flattens the column tree into leaf columns and reads each cell
 * through Column.getValue. It sizes columns and rows in unscaled units, widening a group's last
 * leaf so the group title fits, and records for each cell the last row of its auto-merged run of
 * equal texts. onDraw scales the canvas by zoom and draws the title, the scrolling columns and
 * group headers clipped to the right of the stuck fixed columns, then the fixed columns and the
 * row-number bar on top. Scroll and pinch gestures change pixel offsets that scrollTable keeps
 * between zero and the zoomed table size minus the view size. A tap maps back through the same
 * column positions and merge runs to call the column's listener with the first row of the run.
 */
public class SmartTable<T> extends View {
    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final int HEADER_COLOR = 0xFF333333;
    private static final int DEFAULT_TEXT_COLOR = 0xFF666666;

    private final TableConfig config = new TableConfig();
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private TableData<T> tableData;

    private boolean zoomEnabled;
    private float maxZoom = 1f;
    private float minZoom = 1f;
    private float zoom = 1f;
    // scroll offsets in screen pixels
    private float offsetX;
    private float offsetY;

    // layout in unscaled table units
    private final List<Column> leaves = new ArrayList<>();
    private final List<Integer> leafDepth = new ArrayList<>();
    private Object[][] values;
    private String[][] texts;
    private int[][] mergeEnd;
    private float[] colLeft;
    private float[] colWidth;
    private float[] rowTop;
    private float[] rowHeight;
    private int headerDepth;
    private float pad;
    private float contentSize;
    private float titleSize;
    private float titleHeight;
    private float xSeqHeight;
    private float headerLevelHeight;
    private float ySeqWidth;
    private float bodyTop;
    private float totalWidth;
    private float totalHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(LINE_COLOR);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scrollTable(distanceX, distanceY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return clickCell(e.getX(), e.getY());
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newZoom = Math.max(minZoom, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                float ratio = newZoom / zoom;
                offsetX = (offsetX + detector.getFocusX()) * ratio - detector.getFocusX();
                offsetY = (offsetY + detector.getFocusY()) * ratio - detector.getFocusY();
                zoom = newZoom;
                scrollTable(0, 0);
                requestLayout();
                invalidate();
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        computeLayout();
        scrollTable(0, 0);
        requestLayout();
        invalidate();
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoomEnabled = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    private void collectLeaves(Column column, int depth) {
        headerDepth = Math.max(headerDepth, depth);
        if (column.getChildren().isEmpty()) {
            leaves.add(column);
            leafDepth.add(depth);
            return;
        }
        for (Object child : column.getChildren()) {
            collectLeaves((Column) child, depth + 1);
        }
    }

    @SuppressWarnings("unchecked")
    private void computeLayout() {
        leaves.clear();
        leafDepth.clear();
        headerDepth = 0;
        totalWidth = 0;
        totalHeight = 0;
        if (tableData == null) {
            return;
        }
        for (Column column : tableData.getColumns()) {
            collectLeaves(column, 1);
        }
        List<T> rows = tableData.getT();
        int n = leaves.size();
        int m = rows.size();
        pad = DensityUtils.sp2px(getContext(), 6);
        contentSize = config.contentStyle != null ? config.contentStyle.getTextSize() : DensityUtils.sp2px(getContext(), 13);
        titleSize = contentSize * 1.2f;
        float lineH = lineHeight(contentSize);

        values = new Object[m][n];
        texts = new String[m][n];
        colWidth = new float[n];
        rowHeight = new float[m];
        int headerLines = 1;
        for (int j = 0; j < n; j++) {
            Column column = leaves.get(j);
            colWidth[j] = textWidth(column.getColumnName(), contentSize) + 2 * pad;
            headerLines = Math.max(headerLines, lines(column.getColumnName()).length);
            IDrawFormat format = column.getDrawFormat();
            for (int i = 0; i < m; i++) {
                Object value = column.getValue(rows.get(i));
                values[i][j] = value;
                texts[i][j] = value == null ? "" : value.toString();
                float w;
                float h;
                if (format != null) {
                    w = format.measureWidth(column, i, config);
                    h = format.measureHeight(column, i, config);
                } else {
                    w = textWidth(texts[i][j], contentSize);
                    h = lines(texts[i][j]).length * lineH;
                }
                colWidth[j] = Math.max(colWidth[j], w + 2 * pad);
                rowHeight[i] = Math.max(rowHeight[i], h + 2 * pad);
            }
        }
        for (Column column : tableData.getColumns()) {
            headerLines = Math.max(headerLines, widenForHeader(column));
        }

        mergeEnd = new int[m][n];
        for (int j = 0; j < n; j++) {
            for (int i = m - 1; i >= 0; i--) {
                boolean same = leaves.get(j).isAutoMerge() && i + 1 < m && texts[i][j].equals(texts[i + 1][j]);
                mergeEnd[i][j] = same ? mergeEnd[i + 1][j] : i;
            }
        }

        ySeqWidth = config.showYSequence ? textWidth(String.valueOf(m), contentSize) + 2 * pad : 0;
        colLeft = new float[n];
        float x = ySeqWidth;
        for (int j = 0; j < n; j++) {
            colLeft[j] = x;
            x += colWidth[j];
        }
        totalWidth = x;
        titleHeight = tableData.getTableName() == null ? 0
                : lines(tableData.getTableName()).length * lineHeight(titleSize) + 2 * pad;
        xSeqHeight = config.showXSequence ? lineH + 2 * pad : 0;
        headerLevelHeight = headerLines * lineH + 2 * pad;
        bodyTop = titleHeight + xSeqHeight + headerDepth * headerLevelHeight;
        rowTop = new float[m];
        float y = bodyTop;
        for (int i = 0; i < m; i++) {
            rowTop[i] = y;
            y += rowHeight[i];
        }
        totalHeight = y;
    }

    /** Makes a group header's leaves wide enough for its title; returns the most title lines in this subtree. */
    private int widenForHeader(Column column) {
        int maxLines = lines(column.getColumnName()).length;
        if (column.getChildren().isEmpty()) {
            return maxLines;
        }
        for (Object child : column.getChildren()) {
            maxLines = Math.max(maxLines, widenForHeader((Column) child));
        }
        int first = firstLeaf(column);
        int last = lastLeaf(column);
        float span = 0;
        for (int j = first; j <= last; j++) {
            span += colWidth[j];
        }
        float need = textWidth(column.getColumnName(), contentSize) + 2 * pad;
        if (need > span) {
            colWidth[last] += need - span;
        }
        return maxLines;
    }

    private int firstLeaf(Column column) {
        while (!column.getChildren().isEmpty()) {
            column = (Column) column.getChildren().get(0);
        }
        return leaves.indexOf(column);
    }

    private int lastLeaf(Column column) {
        while (!column.getChildren().isEmpty()) {
            column = (Column) column.getChildren().get(column.getChildren().size() - 1);
        }
        return leaves.indexOf(column);
    }

    private static String[] lines(String text) {
        return text == null ? new String[]{""} : text.split("\n", -1);
    }

    private float textWidth(String text, float size) {
        Paint paint = config.getPaint();
        paint.setTextSize(size);
        float w = 0;
        for (String line : lines(text)) {
            w = Math.max(w, paint.measureText(line));
        }
        return w;
    }

    private float lineHeight(float size) {
        Paint paint = config.getPaint();
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        computeLayout();
        setMeasuredDimension(resolveSize((int) Math.ceil(totalWidth * zoom), widthMeasureSpec),
                resolveSize((int) Math.ceil(totalHeight * zoom), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollTable(0, 0);
    }

    /** Moves the table by the given screen pixels within its bounds; returns whether it moved. */
    private boolean scrollTable(float dx, float dy) {
        float oldX = offsetX;
        float oldY = offsetY;
        offsetX = Math.max(0, Math.min(offsetX + dx, totalWidth * zoom - getWidth()));
        offsetY = Math.max(0, Math.min(offsetY + dy, totalHeight * zoom - getHeight()));
        if (oldX != offsetX || oldY != offsetY) {
            invalidate();
            return true;
        }
        return false;
    }

    /** Left edges of the leaf columns on screen (table units); fixed columns stick at the left. Last slot: right edge of the stuck area. */
    private float[] columnPositions(float sx) {
        int n = leaves.size();
        float[] x = new float[n + 1];
        float stuckRight = config.fixedYSequence ? ySeqWidth : 0;
        for (int j = 0; j < n; j++) {
            float natural = colLeft[j] - sx;
            if (leaves.get(j).isFixed() && natural < stuckRight) {
                x[j] = stuckRight;
                stuckRight += colWidth[j];
            } else {
                x[j] = natural;
            }
        }
        x[n] = stuckRight;
        return x;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @SuppressWarnings("unchecked")
    private boolean clickCell(float touchX, float touchY) {
        if (tableData == null) {
            return false;
        }
        float cx = touchX / zoom;
        float cy = (touchY + offsetY) / zoom;
        int row = -1;
        for (int i = 0; i < rowTop.length; i++) {
            if (cy >= rowTop[i] && cy < rowTop[i] + rowHeight[i]) {
                row = i;
                break;
            }
        }
        if (row < 0) {
            return false;
        }
        float[] x = columnPositions(offsetX / zoom);
        int col = -1;
        for (int j = 0; j < leaves.size(); j++) {
            boolean inside = cx >= x[j] && cx < x[j] + colWidth[j];
            // a scrolling column only counts outside the area covered by stuck fixed columns
            if (inside && (leaves.get(j).isFixed() || cx >= x[leaves.size()])) {
                col = j;
                break;
            }
        }
        if (col < 0) {
            return false;
        }
        while (row > 0 && mergeEnd[row - 1][col] >= row) {
            row--;
        }
        Column column = leaves.get(col);
        OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
        if (listener == null) {
            return false;
        }
        listener.onClick(column, texts[row][col], values[row][col], row);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        float sx = offsetX / zoom;
        float sy = offsetY / zoom;
        float[] x = columnPositions(sx);
        float stuckRight = x[leaves.size()];
        canvas.save();
        canvas.scale(zoom, zoom);

        if (titleHeight > 0) {
            float w = Math.min(totalWidth, getWidth() / zoom);
            drawCell(canvas, 0, -sy, w, titleHeight, tableData.getTableName(), 0, HEADER_COLOR, titleSize);
        }
        // scrolling columns, clipped so they pass under the stuck fixed columns
        canvas.save();
        canvas.clipRect(stuckRight, 0, Math.max(stuckRight, getWidth() / zoom), getHeight() / zoom);
        for (int j = 0; j < leaves.size(); j++) {
            if (!leaves.get(j).isFixed()) {
                drawColumn(canvas, j, x[j], sy);
            }
        }
        for (Column column : tableData.getColumns()) {
            drawGroupHeaders(canvas, column, 1, x, sy);
        }
        canvas.restore();
        for (int j = 0; j < leaves.size(); j++) {
            if (leaves.get(j).isFixed()) {
                drawColumn(canvas, j, x[j], sy);
            }
        }
        if (config.showYSequence) {
            float left = config.fixedYSequence ? 0 : -sx;
            for (int i = 0; i < rowTop.length; i++) {
                drawCell(canvas, left, rowTop[i] - sy, ySeqWidth, rowHeight[i], String.valueOf(i + 1), 0, HEADER_COLOR, contentSize);
            }
        }
        canvas.restore();
    }

    private void drawGroupHeaders(Canvas canvas, Column column, int depth, float[] x, float sy) {
        if (column.getChildren().isEmpty()) {
            return;
        }
        int first = firstLeaf(column);
        int last = lastLeaf(column);
        float w = 0;
        for (int j = first; j <= last; j++) {
            w += colWidth[j];
        }
        float top = titleHeight + xSeqHeight + (depth - 1) * headerLevelHeight - sy;
        drawCell(canvas, x[first], top, w, headerLevelHeight, column.getColumnName(), 0, HEADER_COLOR, contentSize);
        for (Object child : column.getChildren()) {
            drawGroupHeaders(canvas, (Column) child, depth + 1, x, sy);
        }
    }

    @SuppressWarnings("unchecked")
    private void drawColumn(Canvas canvas, int j, float left, float sy) {
        Column column = leaves.get(j);
        float w = colWidth[j];
        if (config.showXSequence) {
            drawCell(canvas, left, titleHeight - sy, w, xSeqHeight, sequenceName(j), 0, HEADER_COLOR, contentSize);
        }
        int depth = leafDepth.get(j);
        float headerTop = titleHeight + xSeqHeight + (depth - 1) * headerLevelHeight - sy;
        drawCell(canvas, left, headerTop, w, (headerDepth - depth + 1) * headerLevelHeight,
                column.getColumnName(), 0, HEADER_COLOR, contentSize);
        int defaultColor = config.contentStyle != null ? config.contentStyle.getTextColor() : DEFAULT_TEXT_COLOR;
        IDrawFormat format = column.getDrawFormat();
        for (int i = 0; i < rowTop.length; i = mergeEnd[i][j] + 1) {
            int end = mergeEnd[i][j];
            float top = rowTop[i] - sy;
            float h = rowTop[end] + rowHeight[end] - rowTop[i];
            CellInfo cellInfo = new CellInfo();
            cellInfo.row = i;
            cellInfo.col = j;
            int bg = 0;
            int color = 0;
            if (config.contentCellBackgroundFormat != null) {
                bg = config.contentCellBackgroundFormat.getBackGroundColor(cellInfo);
                color = config.contentCellBackgroundFormat.getTextColor(cellInfo);
            }
            if (format != null) {
                drawCell(canvas, left, top, w, h, null, bg, 0, contentSize);
                config.getPaint().setStyle(Paint.Style.FILL);
                format.draw(canvas, new Rect((int) left, (int) top, (int) (left + w), (int) (top + h)), cellInfo, config);
            } else {
                drawCell(canvas, left, top, w, h, texts[i][j], bg, color != 0 ? color : defaultColor, contentSize);
            }
        }
    }

    private static String sequenceName(int index) {
        String name = "";
        for (int k = index; k >= 0; k = k / 26 - 1) {
            name = (char) ('A' + k % 26) + name;
        }
        return name;
    }

    private void drawCell(Canvas canvas, float left, float top, float w, float h, String text, int bg, int textColor, float size) {
        Paint paint = config.getPaint();
        if (bg != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bg);
            canvas.drawRect(left, top, left + w, top + h, paint);
        }
        canvas.drawRect(left, top, left + w, top + h, linePaint);
        if (text == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        String[] lines = lines(text);
        float y = top + (h - lines.length * lineH) / 2 - fm.ascent;
        for (String line : lines) {
            canvas.drawText(line, left + w / 2, y, paint);
            y += lineH;
        }
    }
}
