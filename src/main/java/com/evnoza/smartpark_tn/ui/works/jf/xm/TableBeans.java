package com.evnoza.smartpark_tn.ui.works.jf.xm;

/**
 * One row of the eight-column progress table; name1..name7 come from the seven-column row it extends.
 */
public class TableBeans extends com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.TableBeans {
    public String name8;
}
