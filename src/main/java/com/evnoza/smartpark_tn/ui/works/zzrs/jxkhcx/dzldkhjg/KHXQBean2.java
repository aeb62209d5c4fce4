package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.DZJJXQBean;

/** A leader's assessment detail: the same rows (userid, ldxzpf, jjjs, jjje, bz) as the bonus detail. */
public class KHXQBean2 extends DZJJXQBean {
}
