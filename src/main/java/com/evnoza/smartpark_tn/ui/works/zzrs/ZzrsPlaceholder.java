/*
 * Declares an empty class with no fields or methods in this package.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs;

public class ZzrsPlaceholder {
}
