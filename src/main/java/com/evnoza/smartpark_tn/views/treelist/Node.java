package com.evnoza.smartpark_tn.views.treelist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a tree list: shown text, a value (an id), its parent and children, an icon, and
 * whether it shows a checkbox, is ticked and is expanded.
 */
public class Node implements Serializable {

    private final String text;
    private final String value;
    private Node parent;
    private final List<Node> children = new ArrayList<Node>();
    private int icon = -1;
    private boolean checkBox = true;
    private boolean checked;
    private boolean expanded;

    public Node(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public Node getParent() {
        return parent;
    }

    public void add(Node child) {
        children.add(child);
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** The root is level 0, its children level 1, and so on. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    public boolean hasCheckBox() {
        return checkBox;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
