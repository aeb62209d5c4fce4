/*
 * Holds one reply of the project query sent by the list fragment: a success flag, a code, a
 * message and a total, plus one page of rows as DataBean items. The list fragment receives an
 * XMGLBean in its response callback. It reads isSuccess to choose between showing the rows and
 * showing the empty or failed state, then adds getData to what it displays. Each DataBean is
 * Serializable, so a single row can be put into an Intent and opened on the detail screen. Every
 * row field is typed Object, so the accessors return whatever value was stored, unconverted.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import java.io.Serializable;
import java.util.List;

/**
 * Only DataBean is Serializable, not this top-level reply, so only single rows travel between
 * screens.
 */
public class XMGLBean {

    /**
     * The list fragment never reads code, msg or total; its decisions rest on success and data
     * alone.
     */
    private Object code;
    private Object msg;
    /**
     * Being a primitive, it reads false unless set. The list fragment treats false as a failed
     * page: on a refresh it shows the empty view, and on a load-more it moves the window back.
     */
    private boolean success;
    private Object total;
    /**
     * One page of rows, null until setData is called. The list fragment appends it on a load-more
     * and replaces the rows with it on a refresh.
     */
    private List<DataBean> data;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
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

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy. On a refresh the fragment hands this very list
     * to the adapter.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable because the list fragment passes a whole row as the "data" Intent extra. The
     * fields are declared Object, so serializing succeeds only if every stored value is itself
     * Serializable.
     */
    public static class DataBean implements Serializable {

        private Object buildAddr;
        private Object buildDeatilAddr;
        private Object buildScale;
        /**
         * cType has two accessor pairs, getcType/setcType and getCType/setCType, and pType
         * likewise has two. Both pairs of each read and write the same field, so a value set
         * through one name is seen through the other.
         */
        private Object cType;
        private Object code;
        private Object companyId;
        private Object companyName;
        private Object declareDate;
        private Object depart;
        private Object filed;
        private Object flow;
        private Object forwards;
        private Object groupCode;
        private Object id;
        private Object investAmount;
        private Object manage;
        private Object matterName;
        private Object name;
        private Object national;
        private Object operatTime;
        private Object overDate;
        private Object pType;
        private Object phone;
        private Object projectAttr;
        private Object projectBelongs;
        private Object projectCode;
        private Object projectName;
        private Object state;

        public Object getForwards() {
            return forwards;
        }

        public void setForwards(Object forwards) {
            this.forwards = forwards;
        }

        /**
         * Same field as getCType/setCType further down.
         */
        public Object getcType() {
            return cType;
        }

        public void setcType(Object cType) {
            this.cType = cType;
        }

        /**
         * Same field as getPType/setPType further down.
         */
        public Object getpType() {
            return pType;
        }

        public void setpType(Object pType) {
            this.pType = pType;
        }

        public Object getFlow() {
            return flow;
        }

        public void setFlow(Object flow) {
            this.flow = flow;
        }

        public Object getBuildAddr() {
            return buildAddr;
        }

        public void setBuildAddr(Object buildAddr) {
            this.buildAddr = buildAddr;
        }

        public Object getBuildDeatilAddr() {
            return buildDeatilAddr;
        }

        public void setBuildDeatilAddr(Object buildDeatilAddr) {
            this.buildDeatilAddr = buildDeatilAddr;
        }

        public Object getBuildScale() {
            return buildScale;
        }

        public void setBuildScale(Object buildScale) {
            this.buildScale = buildScale;
        }

        /**
         * Second accessor pair for cType; see getcType.
         */
        public Object getCType() {
            return cType;
        }

        public void setCType(Object cType) {
            this.cType = cType;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getDeclareDate() {
            return declareDate;
        }

        public void setDeclareDate(Object declareDate) {
            this.declareDate = declareDate;
        }

        public Object getDepart() {
            return depart;
        }

        public void setDepart(Object depart) {
            this.depart = depart;
        }

        public Object getFiled() {
            return filed;
        }

        public void setFiled(Object filed) {
            this.filed = filed;
        }

        public Object getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(Object groupCode) {
            this.groupCode = groupCode;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getInvestAmount() {
            return investAmount;
        }

        public void setInvestAmount(Object investAmount) {
            this.investAmount = investAmount;
        }

        public Object getManage() {
            return manage;
        }

        public void setManage(Object manage) {
            this.manage = manage;
        }

        public Object getMatterName() {
            return matterName;
        }

        public void setMatterName(Object matterName) {
            this.matterName = matterName;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getNational() {
            return national;
        }

        public void setNational(Object national) {
            this.national = national;
        }

        public Object getOperatTime() {
            return operatTime;
        }

        public void setOperatTime(Object operatTime) {
            this.operatTime = operatTime;
        }

        public Object getOverDate() {
            return overDate;
        }

        public void setOverDate(Object overDate) {
            this.overDate = overDate;
        }

        /**
         * Second accessor pair for pType; see getpType.
         */
        public Object getPType() {
            return pType;
        }

        public void setPType(Object pType) {
            this.pType = pType;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getProjectAttr() {
            return projectAttr;
        }

        public void setProjectAttr(Object projectAttr) {
            this.projectAttr = projectAttr;
        }

        public Object getProjectBelongs() {
            return projectBelongs;
        }

        public void setProjectBelongs(Object projectBelongs) {
            this.projectBelongs = projectBelongs;
        }

        public Object getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(Object projectCode) {
            this.projectCode = projectCode;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }
    }
}
