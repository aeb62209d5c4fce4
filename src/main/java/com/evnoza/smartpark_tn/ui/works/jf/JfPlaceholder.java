/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.evnoza.smartpark_tn.ui.works.jf;

public class JfPlaceholder {
}
