/*
 * An empty class: it declares no fields and no methods.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff;

public class AdPlaceholder {
}
