/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.evnoza.smartpark_tn.ui.works.oa;

@SuppressWarnings("ALL")
public class cs {
}
