/*
 * Holds the bonus detail response that the detail activity requests and renders. The envelope's
 * success flag and data list decide whether the table or the placeholder is shown. Each nested
 * record becomes one table row, with its display fields read through getters and turned into text
 * by the activity. No logic runs here, and unset fields stay null, zero or false.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

import java.util.List;

public class KHXQBean2 {


    private int total;
    private int code;
    private Object msg;
    /**
     * Read by the activity before it touches data; a false value, including the default when the
     * flag is absent, shows the placeholder.
     */
    private boolean success;
    /**
     * Its order is the row order of the table, and whether it is empty decides between the table
     * and the placeholder.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of bonus detail. The fields shown in the table are Object, and the activity renders
     * each with string concatenation, so a number stored as Double 1200.0 is displayed as
     * "1200.0"; values rejected by CommentUtils.isNotEmpty show as "-".
     */
    public static class DataBean {

        private Object BMDF;
        private Object BZ;
        private int GLID;
        private Object GRPF;
        private Object GS;
        /**
         * Whole-number fields read as 0 when unset; none of them is shown in the table.
         */
        private int ID;
        private Object JDBM;
        private Object JE;
        private Object JJJS;
        private Object REMARK;
        private int USERID;
        private Object XM;
        private Object ZW;

        public Object getGRPF() {
            return GRPF;
        }

        public void setGRPF(Object GRPF) {
            this.GRPF = GRPF;
        }

        public int getGLID() {
            return GLID;
        }

        public void setGLID(int GLID) {
            this.GLID = GLID;
        }

        public Object getJDBM() {
            return JDBM;
        }

        public void setJDBM(Object JDBM) {
            this.JDBM = JDBM;
        }

        public Object getJJJS() {
            return JJJS;
        }

        public void setJJJS(Object JJJS) {
            this.JJJS = JJJS;
        }

        public Object getGS() {
            return GS;
        }

        public void setGS(Object GS) {
            this.GS = GS;
        }

        public Object getBMDF() {
            return BMDF;
        }

        public void setBMDF(Object BMDF) {
            this.BMDF = BMDF;
        }

        public Object getXM() {
            return XM;
        }

        public void setXM(Object XM) {
            this.XM = XM;
        }

        public Object getBZ() {
            return BZ;
        }

        public void setBZ(Object BZ) {
            this.BZ = BZ;
        }

        public int getUSERID() {
            return USERID;
        }

        public void setUSERID(int USERID) {
            this.USERID = USERID;
        }

        public Object getJE() {
            return JE;
        }

        public void setJE(Object JE) {
            this.JE = JE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public Object getZW() {
            return ZW;
        }

        public void setZW(Object ZW) {
            this.ZW = ZW;
        }

        public Object getREMARK() {
            return REMARK;
        }

        public void setREMARK(Object REMARK) {
            this.REMARK = REMARK;
        }
    }
}
