/*
 * Empty public class with no fields or methods.
 */
package com.evnoza.smartpark_tn.ui.works.ztl;

public class ZtlPlaceholder {
}
