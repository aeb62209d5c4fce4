/*
 * An empty class with no fields or methods, holding no behavior.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh;

public class ZhkpshPlaceholder {
}
