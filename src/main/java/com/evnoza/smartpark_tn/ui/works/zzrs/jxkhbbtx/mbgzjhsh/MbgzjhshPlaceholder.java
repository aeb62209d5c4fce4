/*
 * Defines an empty public class; it holds no state and no behavior.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh;

public class MbgzjhshPlaceholder {
}
