/*
 * Holds a success flag and one project. Its DataBean inherits the id, item number, name,
 * department and tates from GCXMGLBean.DataBean, and adds yesno and the project overview.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

/**
 * Reply of theproject/getTheprojectById: one project, the list fields plus its overview.
 */
public class GCXMGLXQBean1 {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends GCXMGLBean.DataBean {

        private Object yesno;
        private Object projectoverview;

        public Object getYesno() {
            return yesno;
        }

        public Object getProjectoverview() {
            return projectoverview;
        }
    }
}
