/*
 * Plain holder of the id, pid, name and orders strings; only name can be read back, while the
 * other three are write-only through their setters.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

public class JFXQBean {
    private String id;
    private String pid;
    private String name;
    private String orders;

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }
}
