/* Stand-in for SmartTable's CellInfo (that library is not served here): the row and column index of a body cell, handed to cell formats. Written from this app's calls. */
package com.bin.david.form.data;

public class CellInfo<T> {
    public int row;
    public int col;
}
