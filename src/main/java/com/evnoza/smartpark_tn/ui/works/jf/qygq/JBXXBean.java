/*
 * Holds one response envelope and the record inside it. The fields success, msg, code and total
 * sit beside a single DataBean, whose fields are all typed Object and which carries a list of
 * CxtparrBean rows. Every class here is Serializable, so an instance can go into an Intent extra
 * or any other Java serialization. The accessors only store and return values, so a reader gets
 * back exactly what was put in, null included.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygq;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization walks the whole object graph. Every value stored in an Object field or in the
 * cxtparr list must itself be serializable, or writing fails at run time with
 * NotSerializableException.
 */
public class JBXXBean implements Serializable {

    /**
     * Primitive fields default to false and 0 when never set, so an absent flag or count looks the
     * same as an explicit false or 0.
     */
    private boolean success;
    /**
     * Typed Object, so a reader must check the runtime type before casting.
     */
    private Object msg;
    private int code;
    /**
     * Stays null until setData is called, so check it before reading nested fields.
     */
    private DataBean data;
    /**
     * Nothing here ties this number to the contents of data or to the size of cxtparr.
     */
    private int total;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * It is static nested, so it can be built and serialized without an enclosing JBXXBean.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is Object, so numbers, strings and null all fit. Code that displays a value
         * needs a type check or toString, and calling toString on a field that was never set
         * throws NullPointerException.
         */
        private Object companyName;
        private Object groupCode;
        private Object id;
        private Object ygrs;
        private Object address;
        private Object registerCapital;
        private Object hyfl;
        private Object zcsj;
        private Object qylx;
        private Object lon;
        private Object sfwmqy;
        private Object sslx;
        private Object cwfzrdh;
        private Object szbkyq;
        private Object zyyw;
        private Object sfgq;
        private Object iskfq;
        private Object jydz;
        private Object zdmj;
        private Object zlxz;
        private Object tdxz;
        private Object xzfzrdh;
        private Object lat;
        private Object qyzz;
        private Object dykfqglryId;
        private Object qyfzrdh;
        private Object jzmj;
        private Object dykfqglry;
        private Object qyfzr;
        private Object xzfzr;
        private Object cwfzr;
        private Object condition;
        /**
         * The only typed collection here. It is null, not empty, until setCxtparr runs, so check
         * for null before iterating.
         */
        private List<CxtparrBean> cxtparr;

        /**
         * The accessors follow the get/set bean pattern with no logic. Their order differs from
         * the field order, which has no effect.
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
         * The id is an Object, so an Integer 1 and the String "1" are unequal under equals.
         * Compare them in one common form when matching records.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getGroupCode() {
            return groupCode;
        }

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

        public Object getJydz() {
            return jydz;
        }

        public void setJydz(Object jydz) {
            this.jydz = jydz;
        }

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

        public Object getDykfqglryId() {
            return dykfqglryId;
        }

        public void setDykfqglryId(Object dykfqglryId) {
            this.dykfqglryId = dykfqglryId;
        }

        public Object getCondition() {
            return condition;
        }

        public void setCondition(Object condition) {
            this.condition = condition;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this bean.
         */
        public List<CxtparrBean> getCxtparr() {
            return cxtparr;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are seen here. A null
         * argument removes the rows.
         */
        public void setCxtparr(List<CxtparrBean> cxtparr) {
            this.cxtparr = cxtparr;
        }

        /**
         * Also Serializable, which DataBean relies on, because serializing a DataBean whose
         * cxtparr holds these rows would otherwise fail.
         */
        public static class CxtparrBean implements Serializable{

            /**
             * Every field is Object, as in the outer class. companyid is stored apart from any
             * DataBean id, and nothing here checks that the two agree.
             */
            private Object id;
            private Object companyid;
            private Object platform;
            private Object researchname;
            private Object researchyear;
            private Object researchlevel;
            private Object street;

            /**
             * A plain accessor with no checks, so a row read back holds exactly the objects that
             * were set, null included.
             */
            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getCompanyid() {
                return companyid;
            }

            public void setCompanyid(Object companyid) {
                this.companyid = companyid;
            }

            public Object getPlatform() {
                return platform;
            }

            public void setPlatform(Object platform) {
                this.platform = platform;
            }

            public Object getResearchname() {
                return researchname;
            }

            public void setResearchname(Object researchname) {
                this.researchname = researchname;
            }

            public Object getResearchyear() {
                return researchyear;
            }

            public void setResearchyear(Object researchyear) {
                this.researchyear = researchyear;
            }

            public Object getResearchlevel() {
                return researchlevel;
            }

            public void setResearchlevel(Object researchlevel) {
                this.researchlevel = researchlevel;
            }

            public Object getStreet() {
                return street;
            }

            /**
             * The setters accept any Object. A value that is not serializable fails only later,
             * when the row is serialized.
             */
            public void setStreet(Object street) {
                this.street = street;
            }

        }
    }
}
