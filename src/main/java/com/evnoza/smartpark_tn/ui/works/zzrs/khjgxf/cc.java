/*
 * Declares an empty public class with no fields or methods.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf;

public class cc {}
