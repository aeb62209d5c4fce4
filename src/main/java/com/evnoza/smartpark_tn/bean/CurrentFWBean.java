/*
 * Holds a menu reply in two levels: a list of named groups, each with its own list of menu entries
 * that carry ids, an icon, a name and a url.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class CurrentFWBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String menuName;
        private List<MenusBean> menus;

        public String getMenuName() { return menuName; }
        public List<MenusBean> getMenus() { return menus; }

        /**
         * Both levels implement Serializable, so a whole group can be passed in an Intent together
         * with its entries. menus stays null if it is never filled, so check it before iterating.
         */
        public static class MenusBean implements Serializable {
            private int id;
            private int menuId;
            private String menuIcon;
            private String menuName;
            private String menuUrl;

            public int getId() { return id; }
            public int getMenuId() { return menuId; }
            public String getMenuIcon() { return menuIcon; }
            public String getMenuName() { return menuName; }
            public String getMenuUrl() { return menuUrl; }
        }
    }
}
