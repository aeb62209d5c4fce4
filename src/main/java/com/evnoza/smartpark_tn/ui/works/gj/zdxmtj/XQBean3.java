/*
 * Holds a success flag and the progress records of one project. Each record has a time, the
 * progress made, the next plan and a trouble note.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import java.util.List;

/**
 * Reply of forward/queryProgress: the construction progress records of a project.
 */
public class XQBean3 {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * All fields are typed Object, so readers must handle null and non-string values.
     */
    public static class DataBean {

        private Object cTime;
        private Object progress;
        private Object nextPlan;
        private Object trouble;

        public Object getCTime() {
            return cTime;
        }

        public Object getProgress() {
            return progress;
        }

        public Object getNextPlan() {
            return nextPlan;
        }

        public Object getTrouble() {
            return trouble;
        }
    }
}
