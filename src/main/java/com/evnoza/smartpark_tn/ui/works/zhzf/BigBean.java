package com.evnoza.smartpark_tn.ui.works.zhzf;

/**
 * One main record (id and corporate name) whose follow-up checks are looked up.
 */
public class BigBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
