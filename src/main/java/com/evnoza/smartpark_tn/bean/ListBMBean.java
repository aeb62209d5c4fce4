/*
 * Forms a tree in which each node holds a String id, a text and child nodes of its own type. A
 * root with two children is three objects, and a leaf's nodes may be null.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class ListBMBean {
    private String id;
    private String text;
    private List<ListBMBean> nodes;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<ListBMBean> getNodes() { return nodes; }
    public void setNodes(List<ListBMBean> nodes) { this.nodes = nodes; }
}
