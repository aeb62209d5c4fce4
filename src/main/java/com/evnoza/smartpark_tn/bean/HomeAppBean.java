/*
 * Holds one menu entry with int id and menuId and String icon, name and url, all settable.
 * HomeAppBeanRight has the same fields plus clickNum, but neither class extends the other, so
 * values must be copied across field by field.
 */
package com.evnoza.smartpark_tn.bean;

public class HomeAppBean {
    private int id;
    private int menuId;
    private String menuIcon;
    private String menuName;
    private String menuUrl;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getMenuId() { return menuId; }
    public void setMenuId(int menuId) { this.menuId = menuId; }
    public String getMenuIcon() { return menuIcon; }
    public void setMenuIcon(String menuIcon) { this.menuIcon = menuIcon; }
    public String getMenuName() { return menuName; }
    public void setMenuName(String menuName) { this.menuName = menuName; }
    public String getMenuUrl() { return menuUrl; }
    public void setMenuUrl(String menuUrl) { this.menuUrl = menuUrl; }
}
