/*
 * Plain mutable holder of four String values, mc, code, value and name, each with a getter and a
 * setter and no checks, so any of them may be null.
 */
package com.evnoza.smartpark_tn.ui.works.jf.zdxmsc;

public class JsonRootBean {
    private String mc;
    private String code;
    private String value;
    private String name;

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
