/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx;

public class JxkhbbtxPlaceholder {
}
