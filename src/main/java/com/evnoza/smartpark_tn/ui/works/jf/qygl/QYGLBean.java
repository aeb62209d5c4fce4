/*
 * Holds a list response: success flag, message, code, total count and a list of DataBean company
 * records. The records carry location, registration, land and building area, business, contact and
 * staff-assignment fields. Access is through plain getters and setters with no checks, and setters
 * store the reference they receive. Every DataBean field is typed Object, so each holds whatever
 * the deserializer produced and any of them may be null. DataBean is Serializable, so a record can
 * travel in an Intent extra or a Bundle.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import java.io.Serializable;
import java.util.List;

public class QYGLBean {

    private boolean success;
    /**
     * Typed Object, so it may hold text, another structure or null.
     */
    private Object msg;
    private int code;
    /**
     * Stored as received and never checked against the size of data.
     */
    private int total;
    /**
     * Rows that QYGLAdapter displays. It is null when the response has no data entry, so callers
     * check before using it.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One company record. Every field is Object, so callers convert or compare values themselves.
     * QYGLAdapter does this by appending "" for display.
     */
    public static class DataBean implements Serializable {
        /**
         * Kept as Object, so nothing here parses the coordinate as a number.
         */
        private Object lon; //坐标
        private Object lat; //坐标
        /**
         * No type is enforced, so a numeric or textual id is stored exactly as given.
         */
        private Object id; //编号
        private Object companyName; //企业名称
        private Object groupCode; //统一社会信用代码
        private Object address; //地址
        private Object registerCapital; //注册资本

        private Object iskfq; //是否开发区
        private Object jydz; //经营地址
        private Object zlxz; //租赁性质
        private Object szbkyq;
        private Object zcsj; //注册时间
        private Object qylx; //企业类型
        private Object sfgq; //是否高企
        private Object sslx;
        private Object sfwmqy;
        private Object hyfl; //行业分类
        private Object zdmj; //占地面积
        private Object jzmj; //建筑面积
        private Object tdxz; //土地
        private Object zyyw; //主营业务
        private Object ygrs; //员工
        private Object qyfzr; //企业负责人
        private Object qyfzrdh; //企业负责人电话
        private Object cwfzr; //财务负责人
        private Object cwfzrdh; //财务负责人电话
        private Object xzfzr;
        private Object xzfzrdh;
        private Object qyzz; //企业资质
        private Object dykfqglry; //对应开发区人员
        private Object dykfqglryId; //对应开发区人员ID

        private Object condition; //查询条件
        private Object cxtparr;

        /**
         * Returns the stored value unchanged. A caller that needs a number must convert it itself.
         */
        public Object getLon() {
            return lon;
        }

        public void setLon(Object lon) {
            this.lon = lon;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        /**
         * May be null for a record that has no id yet.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        /**
         * Read by QYGLAdapter for the second value row. An empty value is shown as "".
         */
        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        /**
         * Read by QYGLAdapter for the first value row, after an emptiness check.
         */
        public Object getGroupCode() {
            return groupCode;
        }

        /**
         * Stores the reference as given, so a later change to a mutable argument shows through
         * here.
         */
        public void setGroupCode(Object groupCode) {
            this.groupCode = groupCode;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getRegisterCapital() {
            return registerCapital;
        }

        public void setRegisterCapital(Object registerCapital) {
            this.registerCapital = registerCapital;
        }

        public Object getIskfq() {
            return iskfq;
        }

        public void setIskfq(Object iskfq) {
            this.iskfq = iskfq;
        }

        /**
         * Read by QYGLAdapter for the third value row.
         */
        public Object getJydz() {
            return jydz;
        }

        public void setJydz(Object jydz) {
            this.jydz = jydz;
        }

        /**
         * Read by QYGLAdapter for the fourth value row.
         */
        public Object getZlxz() {
            return zlxz;
        }

        public void setZlxz(Object zlxz) {
            this.zlxz = zlxz;
        }

        public Object getSzbkyq() {
            return szbkyq;
        }

        public void setSzbkyq(Object szbkyq) {
            this.szbkyq = szbkyq;
        }

        /**
         * Returned as stored, with no date parsing or formatting in this class.
         */
        public Object getZcsj() {
            return zcsj;
        }

        public void setZcsj(Object zcsj) {
            this.zcsj = zcsj;
        }

        public Object getQylx() {
            return qylx;
        }

        public void setQylx(Object qylx) {
            this.qylx = qylx;
        }

        public Object getSfgq() {
            return sfgq;
        }

        public void setSfgq(Object sfgq) {
            this.sfgq = sfgq;
        }

        public Object getSslx() {
            return sslx;
        }

        public void setSslx(Object sslx) {
            this.sslx = sslx;
        }

        public Object getSfwmqy() {
            return sfwmqy;
        }

        public void setSfwmqy(Object sfwmqy) {
            this.sfwmqy = sfwmqy;
        }

        public Object getHyfl() {
            return hyfl;
        }

        public void setHyfl(Object hyfl) {
            this.hyfl = hyfl;
        }

        /**
         * Area values stay untyped, and the unit is not recorded in this class.
         */
        public Object getZdmj() {
            return zdmj;
        }

        public void setZdmj(Object zdmj) {
            this.zdmj = zdmj;
        }

        public Object getJzmj() {
            return jzmj;
        }

        public void setJzmj(Object jzmj) {
            this.jzmj = jzmj;
        }

        public Object getTdxz() {
            return tdxz;
        }

        public void setTdxz(Object tdxz) {
            this.tdxz = tdxz;
        }

        public Object getZyyw() {
            return zyyw;
        }

        public void setZyyw(Object zyyw) {
            this.zyyw = zyyw;
        }

        public Object getYgrs() {
            return ygrs;
        }

        public void setYgrs(Object ygrs) {
            this.ygrs = ygrs;
        }

        public Object getQyfzr() {
            return qyfzr;
        }

        public void setQyfzr(Object qyfzr) {
            this.qyfzr = qyfzr;
        }

        /**
         * Returned unchanged, with no format check on the stored value.
         */
        public Object getQyfzrdh() {
            return qyfzrdh;
        }

        public void setQyfzrdh(Object qyfzrdh) {
            this.qyfzrdh = qyfzrdh;
        }

        public Object getCwfzr() {
            return cwfzr;
        }

        public void setCwfzr(Object cwfzr) {
            this.cwfzr = cwfzr;
        }

        public Object getCwfzrdh() {
            return cwfzrdh;
        }

        public void setCwfzrdh(Object cwfzrdh) {
            this.cwfzrdh = cwfzrdh;
        }

        public Object getXzfzr() {
            return xzfzr;
        }

        public void setXzfzr(Object xzfzr) {
            this.xzfzr = xzfzr;
        }

        public Object getXzfzrdh() {
            return xzfzrdh;
        }

        public void setXzfzrdh(Object xzfzrdh) {
            this.xzfzrdh = xzfzrdh;
        }

        public Object getQyzz() {
            return qyzz;
        }

        public void setQyzz(Object qyzz) {
            this.qyzz = qyzz;
        }

        public Object getDykfqglry() {
            return dykfqglry;
        }

        public void setDykfqglry(Object dykfqglry) {
            this.dykfqglry = dykfqglry;
        }

        /**
         * Held separately from dykfqglry, so the display value and its id can be set
         * independently.
         */
        public Object getDykfqglryId() {
            return dykfqglryId;
        }

        public void setDykfqglryId(Object dykfqglryId) {
            this.dykfqglryId = dykfqglryId;
        }

        /**
         * Returned as stored. It is kept on the record alongside the company fields.
         */
        public Object getCondition() {
            return condition;
        }

        public void setCondition(Object condition) {
            this.condition = condition;
        }

        /**
         * Returned as stored, like every other field.
         */
        public Object getCxtparr() {
            return cxtparr;
        }

        public void setCxtparr(Object cxtparr) {
            this.cxtparr = cxtparr;
        }
    }
}
