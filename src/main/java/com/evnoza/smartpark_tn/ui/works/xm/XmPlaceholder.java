/*
 * Declares an empty public class with no fields or methods.
 */
package com.evnoza.smartpark_tn.ui.works.xm;

public class XmPlaceholder {
}
