/* Stand-in for SmartTable's OnColumnItemClickListener (that library is not served here): told when a body cell of a column is tapped. Written from this app's calls. */
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {

    void onClick(Column<T> column, String value, T t, int position);
}
