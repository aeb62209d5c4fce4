/* Stand-in for SmartTable's BaseCellBackgroundFormat (that library is not served here): picks a cell's background and text colour; 0 keeps the default. Written from this app's calls. */
package com.bin.david.form.data.format.bg;

public abstract class BaseCellBackgroundFormat<T> {

    public abstract int getBackGroundColor(T t);

    public abstract int getTextColor(T t);
}
