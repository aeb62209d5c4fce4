/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh;

public class cc {
}
