/*
 * Declares an empty public class with no members.
 */
package com.evnoza.smartpark_tn.ui.works.rz;

public class RzPlaceholder {
}
