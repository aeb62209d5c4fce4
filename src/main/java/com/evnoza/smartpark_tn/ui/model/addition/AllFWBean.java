/*
 * Gson target for the menu reply: the outer class and DataBean only expose getters, while
 * MenusBean also has setters so callers can change a menu's fields after parsing.
 */
package com.evnoza.smartpark_tn.ui.model.addition;

import java.util.List;

/**
 * Reply of appCenter/queryMenus: every menu group with its menus, each menu saying whether the
 * user has it (downloaded) and may have it (permiss). The add and remove calls read the same shape.
 */
public class AllFWBean {

    /**
     * Gson leaves this field null when the reply has no "data" key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String menuName;
        private List<MenusBean> menus;

        public String getMenuName() {
            return menuName;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        public static class MenusBean {

            /**
             * A missing "id" stays 0, the int default.
             */
            private int id;
            private String menuName;
            private String menuIcon;
            /**
             * Both flags default to false when their key is absent, so a menu without them reads
             * as neither downloaded nor permitted.
             */
            private boolean downloaded;
            private boolean permiss;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getMenuIcon() {
                return menuIcon;
            }

            public void setMenuIcon(String menuIcon) {
                this.menuIcon = menuIcon;
            }

            public boolean isDownloaded() {
                return downloaded;
            }

            public void setDownloaded(boolean downloaded) {
                this.downloaded = downloaded;
            }

            public boolean isPermiss() {
                return permiss;
            }

            public void setPermiss(boolean permiss) {
                this.permiss = permiss;
            }
        }
    }
}
