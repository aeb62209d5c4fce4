/*
 * Holds a Serializable search hit with type, id and name Strings, so a whole hit can be passed in
 * an Intent.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;

public class SearchBean implements Serializable {
    private String type;
    private String id;
    private String name;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
