/*
 * Single-field row for HBAdapter2, whose jg string fills tv1.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

public class HBJGBean {

    private String jg;

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }
}
