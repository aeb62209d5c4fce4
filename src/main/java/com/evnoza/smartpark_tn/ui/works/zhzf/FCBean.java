package com.evnoza.smartpark_tn.ui.works.zhzf;

/**
 * One row of the follow-up list: the corporate name and the date of its pending follow-up check.
 */
public class FCBean {

    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
