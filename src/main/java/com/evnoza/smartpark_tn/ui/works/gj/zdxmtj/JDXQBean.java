package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import java.util.List;

/**
 * Reply of forward/queryForward: the stages of a project (by pfid) or the steps of one stage (by pfid and pid); state 1/2/3 is the progress mark.
 */
public class JDXQBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private Object forward;
        private Object state;
        private Object overTime;
        private Object remark;
        private Object stageId;

        public Object getForward() {
            return forward;
        }

        public Object getState() {
            return state;
        }

        public Object getOverTime() {
            return overTime;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getStageId() {
            return stageId;
        }
    }
}
