/* Stand-in for SmartTable's FontStyle (that library is not served here): a text size in pixels and a text colour for table cells. Written from this app's calls. */
package com.bin.david.form.data.style;

public class FontStyle {
    private final int textSize;
    private final int textColor;

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
