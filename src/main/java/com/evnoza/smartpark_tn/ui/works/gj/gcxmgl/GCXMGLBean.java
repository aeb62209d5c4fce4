/*
 * Holds a success flag and a list of engineering projects. Each project has an id, an item number,
 * a project name, a department and tates.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of theproject/getTheprojectList: one page of engineering projects.
 */
public class GCXMGLBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so one project can travel in an Intent extra. GCXMGLXQBean1.DataBean extends
     * this class, so renaming a field here changes both replies.
     */
    public static class DataBean implements Serializable {

        private int id;
        private Object itemno;
        private Object projectname;
        private Object adepartment;
        private Object tates;

        public int getId() {
            return id;
        }

        public Object getItemno() {
            return itemno;
        }

        public Object getProjectname() {
            return projectname;
        }

        public Object getAdepartment() {
            return adepartment;
        }

        public Object getTates() {
            return tates;
        }
    }
}
