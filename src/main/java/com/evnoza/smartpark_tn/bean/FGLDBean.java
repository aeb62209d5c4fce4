package com.evnoza.smartpark_tn.bean;

/** The leaders in charge: the same rows (PNAME, ID, NAME, SID) as the departments of BMBean. */
public class FGLDBean extends BMBean {
}
