/*
 * Holds one response record: a success flag, message, code and total at the top, and a nested
 * DataBean carrying the item's many values. Every member is a private field with a plain getter
 * and setter, with no validation, conversion or copying, so what is set comes back unchanged.
 * Every value except success is typed Object, so callers must check the runtime type before
 * casting or formatting it, and any of them may be null when never set.
 */
package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

/**
 * Top-level wrapper; success is its only primitive field, so it reads false rather than null when
 * never set.
 */
public class XXXMXQBean {

    /**
     * Defaults to false, so a record whose flag was never set looks like a failure to isSuccess.
     */
    private boolean success;
    /**
     * msg, code and total are Object, so each can hold text, a number or null with no fixed type;
     * treat each as possibly null.
     */
    private Object msg;
    private Object code;
    /**
     * The only typed payload. It is null until setData is called, so callers must check getData
     * before reading any of its fields.
     */
    private DataBean data;
    private Object total;

    /**
     * Named with "is", following the Java bean convention for boolean getters.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites the flag outright; nothing ties it to code or msg, so they can disagree.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored reference itself. For display, String.valueOf gives the text "null" when
     * msg is null, whereas calling toString on it throws.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * No numeric conversion is done; if code holds a number, a caller comparing it must first cast
     * it to the right wrapper class.
     */
    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference given, not a copy, so later changes to that DataBean show through
     * getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returned as stored; a caller needing a count must convert it and handle null.
     */
    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static nested class, so instances can be created and filled without an outer XXXMXQBean;
     * every field is Object and starts as null.
     */
    public static class DataBean {

        /**
         * Every field below is untyped Object, so the same field may hold a String in one record
         * and a number in another; nothing here enforces a type.
         */
        private Object id;
        private Object scjd;
        private Object createtime;
        private Object cylx;
        private Object xmname;
        private Object tzlx;
        private Object tzxmje;
        private Object zsfzr;
        private Object fgld;
        private Object qylb;
        private Object qytime;
        private Object bm;
        private Object zszt;
        private Object xmxxly;
        private Object xmgk;
        private Object tzztgk;
        private Object xmxq;
        private Object gxqk;
        private Object qyld;
        private Object xmlb;
        private Object sd;
        private Object ydmj;
        private Object lymj;
        private Object czwt;
        private Object jjfa;
        private Object sfbl;
        private Object zch;
        private Object gsmc;
        private Object fdr;
        private Object qylx;
        private Object zs;
        private Object zczb;
        private Object ybzje;
        private Object jyfw;
        private Object phone;
        private Object xkjyxm;
        private Object ybjyxm;
        private Object sshy;
        private Object qyzt;
        private Object cyrs;
        private Object ssgq;
        private Object xmgjjl;
        private Object fj;
        private Object pl;
        private Object types;
        private Object updatetime;
        private Object sxbl;
        private Object zjlsqk;
        private Object fwry;
        private Object jzlc;
        private Object random;
        private Object cbxmzt;
        private Object xmczzt;
        private Object userid;
        private Object zttype;
        private Object xmid;
        private Object ybzdw;

        /**
         * Each getter returns its field as stored, with no defaulting, so a field that was never
         * set yields null.
         */
        public Object getId() {
            return id;
        }

        /**
         * Each setter overwrites without checks; passing null clears the field.
         */
        public void setId(Object id) {
            this.id = id;
        }

        public Object getScjd() {
            return scjd;
        }

        public void setScjd(Object scjd) {
            this.scjd = scjd;
        }

        /**
         * No parsing or formatting is applied to createtime; whatever object was stored is
         * returned, so any conversion belongs to the caller.
         */
        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public Object getCylx() {
            return cylx;
        }

        public void setCylx(Object cylx) {
            this.cylx = cylx;
        }

        public Object getXmname() {
            return xmname;
        }

        public void setXmname(Object xmname) {
            this.xmname = xmname;
        }

        public Object getTzlx() {
            return tzlx;
        }

        public void setTzlx(Object tzlx) {
            this.tzlx = tzlx;
        }

        public Object getTzxmje() {
            return tzxmje;
        }

        public void setTzxmje(Object tzxmje) {
            this.tzxmje = tzxmje;
        }

        public Object getZsfzr() {
            return zsfzr;
        }

        public void setZsfzr(Object zsfzr) {
            this.zsfzr = zsfzr;
        }

        public Object getFgld() {
            return fgld;
        }

        public void setFgld(Object fgld) {
            this.fgld = fgld;
        }

        public Object getQylb() {
            return qylb;
        }

        public void setQylb(Object qylb) {
            this.qylb = qylb;
        }

        public Object getQytime() {
            return qytime;
        }

        public void setQytime(Object qytime) {
            this.qytime = qytime;
        }

        public Object getBm() {
            return bm;
        }

        public void setBm(Object bm) {
            this.bm = bm;
        }

        public Object getZszt() {
            return zszt;
        }

        public void setZszt(Object zszt) {
            this.zszt = zszt;
        }

        public Object getXmxxly() {
            return xmxxly;
        }

        public void setXmxxly(Object xmxxly) {
            this.xmxxly = xmxxly;
        }

        public Object getXmgk() {
            return xmgk;
        }

        public void setXmgk(Object xmgk) {
            this.xmgk = xmgk;
        }

        public Object getTzztgk() {
            return tzztgk;
        }

        public void setTzztgk(Object tzztgk) {
            this.tzztgk = tzztgk;
        }

        public Object getXmxq() {
            return xmxq;
        }

        public void setXmxq(Object xmxq) {
            this.xmxq = xmxq;
        }

        public Object getGxqk() {
            return gxqk;
        }

        public void setGxqk(Object gxqk) {
            this.gxqk = gxqk;
        }

        public Object getQyld() {
            return qyld;
        }

        public void setQyld(Object qyld) {
            this.qyld = qyld;
        }

        public Object getXmlb() {
            return xmlb;
        }

        public void setXmlb(Object xmlb) {
            this.xmlb = xmlb;
        }

        public Object getSd() {
            return sd;
        }

        public void setSd(Object sd) {
            this.sd = sd;
        }

        public Object getYdmj() {
            return ydmj;
        }

        public void setYdmj(Object ydmj) {
            this.ydmj = ydmj;
        }

        public Object getLymj() {
            return lymj;
        }

        public void setLymj(Object lymj) {
            this.lymj = lymj;
        }

        public Object getCzwt() {
            return czwt;
        }

        public void setCzwt(Object czwt) {
            this.czwt = czwt;
        }

        public Object getJjfa() {
            return jjfa;
        }

        public void setJjfa(Object jjfa) {
            this.jjfa = jjfa;
        }

        public Object getSfbl() {
            return sfbl;
        }

        public void setSfbl(Object sfbl) {
            this.sfbl = sfbl;
        }

        public Object getZch() {
            return zch;
        }

        public void setZch(Object zch) {
            this.zch = zch;
        }

        public Object getGsmc() {
            return gsmc;
        }

        public void setGsmc(Object gsmc) {
            this.gsmc = gsmc;
        }

        public Object getFdr() {
            return fdr;
        }

        public void setFdr(Object fdr) {
            this.fdr = fdr;
        }

        public Object getQylx() {
            return qylx;
        }

        public void setQylx(Object qylx) {
            this.qylx = qylx;
        }

        public Object getZs() {
            return zs;
        }

        public void setZs(Object zs) {
            this.zs = zs;
        }

        public Object getZczb() {
            return zczb;
        }

        public void setZczb(Object zczb) {
            this.zczb = zczb;
        }

        public Object getYbzje() {
            return ybzje;
        }

        public void setYbzje(Object ybzje) {
            this.ybzje = ybzje;
        }

        public Object getJyfw() {
            return jyfw;
        }

        public void setJyfw(Object jyfw) {
            this.jyfw = jyfw;
        }

        public Object getPhone() {
            return phone;
        }

        /**
         * Kept as Object like the rest; no format check is applied to what is stored.
         */
        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getXkjyxm() {
            return xkjyxm;
        }

        public void setXkjyxm(Object xkjyxm) {
            this.xkjyxm = xkjyxm;
        }

        public Object getYbjyxm() {
            return ybjyxm;
        }

        public void setYbjyxm(Object ybjyxm) {
            this.ybjyxm = ybjyxm;
        }

        public Object getSshy() {
            return sshy;
        }

        public void setSshy(Object sshy) {
            this.sshy = sshy;
        }

        public Object getQyzt() {
            return qyzt;
        }

        public void setQyzt(Object qyzt) {
            this.qyzt = qyzt;
        }

        public Object getCyrs() {
            return cyrs;
        }

        public void setCyrs(Object cyrs) {
            this.cyrs = cyrs;
        }

        public Object getSsgq() {
            return ssgq;
        }

        public void setSsgq(Object ssgq) {
            this.ssgq = ssgq;
        }

        public Object getXmgjjl() {
            return xmgjjl;
        }

        public void setXmgjjl(Object xmgjjl) {
            this.xmgjjl = xmgjjl;
        }

        public Object getFj() {
            return fj;
        }

        public void setFj(Object fj) {
            this.fj = fj;
        }

        public Object getPl() {
            return pl;
        }

        public void setPl(Object pl) {
            this.pl = pl;
        }

        public Object getTypes() {
            return types;
        }

        public void setTypes(Object types) {
            this.types = types;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public Object getSxbl() {
            return sxbl;
        }

        public void setSxbl(Object sxbl) {
            this.sxbl = sxbl;
        }

        public Object getZjlsqk() {
            return zjlsqk;
        }

        public void setZjlsqk(Object zjlsqk) {
            this.zjlsqk = zjlsqk;
        }

        public Object getFwry() {
            return fwry;
        }

        public void setFwry(Object fwry) {
            this.fwry = fwry;
        }

        public Object getJzlc() {
            return jzlc;
        }

        public void setJzlc(Object jzlc) {
            this.jzlc = jzlc;
        }

        public Object getRandom() {
            return random;
        }

        public void setRandom(Object random) {
            this.random = random;
        }

        public Object getCbxmzt() {
            return cbxmzt;
        }

        public void setCbxmzt(Object cbxmzt) {
            this.cbxmzt = cbxmzt;
        }

        public Object getXmczzt() {
            return xmczzt;
        }

        public void setXmczzt(Object xmczzt) {
            this.xmczzt = xmczzt;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public Object getZttype() {
            return zttype;
        }

        public void setZttype(Object zttype) {
            this.zttype = zttype;
        }

        /**
         * xmid is held apart from id; both are plain Object fields, and this class links neither
         * to the other.
         */
        public Object getXmid() {
            return xmid;
        }

        public void setXmid(Object xmid) {
            this.xmid = xmid;
        }

        /**
         * A new field needs its own getter and setter like this pair, since the class has no
         * generic access to its fields.
         */
        public Object getYbzdw() {
            return ybzdw;
        }

        public void setYbzdw(Object ybzdw) {
            this.ybzdw = ybzdw;
        }
    }
}
