/*
 * Declares an empty public class with no fields or methods.
 */
package com.evnoza.smartpark_tn.ui.works.addxm;

public class xs {

}
