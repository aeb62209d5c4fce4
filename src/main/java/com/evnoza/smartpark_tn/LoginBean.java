/*
 * Holds a login reply as a tree of plain data: a success flag and a message at the top, then a
 * list of entries that each carry a token, a user record and a menu list. The fields have getters
 * only, so nothing in these classes sets them. They are filled from outside, and any field left
 * unfilled keeps its Java default of false, null or 0.
 */
package com.evnoza.smartpark_tn;

import java.util.List;

public class LoginBean {
    private boolean success;
    private String msg;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /**
     * isCompany is an int, not a boolean, so callers compare it as a number.
     */
    public static class DataBean {
        private int isCompany;
        private String token;
        private UserBean user;
        private List<MenuBean> menu;

        public int getIsCompany() { return isCompany; }
        public String getToken() { return token; }
        public UserBean getUser() { return user; }
        public List<MenuBean> getMenu() { return menu; }

        public static class UserBean {
            private int id;
            private int departId;
            private int isSupper;
            private String trueName;
            private String sy;
            private String depaertname;
            private String jobs;

            public int getId() { return id; }
            public int getDepartId() { return departId; }
            public int getIsSupper() { return isSupper; }
            public String getTrueName() { return trueName; }
            public String getSy() { return sy; }
            public String getDepaertname() { return depaertname; }
            public String getJobs() { return jobs; }
        }

        public static class MenuBean {
            private String menuName;
            private String menuUrl;

            public String getMenuName() { return menuName; }
            public String getMenuUrl() { return menuUrl; }
        }
    }
}
