/*
 * Holds a success flag and the list of phases of one project. Each phase carries a name, a YESNO
 * value, a completion time and a note, all typed Object, so any value type or null can arrive.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import java.util.List;

/**
 * Reply of theproject/getAprojectphaseById: the phases of one project.
 */
public class GCXMGLXQBean2 {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private Object NAME;
        private Object YESNO;
        private Object COMPLETIONTIME;
        private Object NOTE;

        public Object getNAME() {
            return NAME;
        }

        public Object getYESNO() {
            return YESNO;
        }

        public Object getCOMPLETIONTIME() {
            return COMPLETIONTIME;
        }

        public Object getNOTE() {
            return NOTE;
        }
    }
}
