/*
 * Reuses SHXQBean1's response shape under this package, adding nothing.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import com.evnoza.smartpark_tn.ui.works.oa.xjsq.SHXQBean1;

public class RCSHXQBean1 extends SHXQBean1 {
}
