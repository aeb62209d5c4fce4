/*
 * Holds one server-style response envelope: a success flag, a message, a numeric code, a total
 * count and a list of DataBean records. Each DataBean is a flat holder of many loosely typed
 * values plus one int id. Neither class has logic: every setter stores its argument unchanged and
 * every getter returns that same reference, so any parsing, conversion or validation must happen
 * in the code that fills or reads these objects. Nothing links the envelope fields to each other.
 * For example, total is not computed from data, and success is not derived from code.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the nested DataBean, this envelope does not implement Serializable, so only the DataBean
 * items, not a whole response, can go through Java serialization.
 */
public class XXXMEditBean {

    /**
     * success and code are stored independently, and nothing here checks that they agree, so a
     * reader must decide which one to rely on.
     */
    private boolean success;
    /**
     * msg is typed Object, so it holds whatever reference the setter was given, possibly null.
     * Check its runtime type before casting it, for example to String.
     */
    private Object msg;
    private int code;
    /**
     * total is a plain int set on its own and never derived from data. A response can carry total
     * 25 while data holds 10 items, and it reads 0 if never set.
     */
    private int total;
    /**
     * data stays null until setData is called, so getData can return null and callers must
     * null-check before iterating.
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

    /**
     * Returns the list object held in the field itself, so adding or removing items through the
     * result changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * seen through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implementing Serializable lets a DataBean be written with Java serialization. Because its
     * fields are typed Object, each value held at runtime must itself be serializable, or writing
     * fails with NotSerializableException. No serialVersionUID is declared, so the default one is
     * computed from the class shape, and adding, removing or retyping a field changes it.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field except id is typed Object, with no conversion. Each getter returns exactly
         * the reference last passed to its setter, or null if that setter was never called.
         */
        private Object qzsfzr;
        private Object zcsj;
        private Object xz;
        private Object tzzt;
        private Object xmxl;
        private Object qysj;
        private Object ztzwz;
        private Object yzczb;
        private Object ndmj;
        private Object zlmj;
        private Object ss;
        private Object ldbk;
        private Object yjcc1;
        private Object yjcc2;
        private Object yjcc3;
        private Object bz;
        private Object xmdl;
        /**
         * id is the only primitive field: if it is never set it reads 0, which this class alone
         * cannot tell apart from a real id of 0.
         */
        private int id;
        private Object scjd;
        /**
         * createtime, like updatetime further down, is an Object with no date parsing here, so its
         * format is whatever the setter received.
         */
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
        /**
         * types is an Object like its neighbours, so it may hold a single value or a collection,
         * depending on what the filler passed in.
         */
        private Object types;
        private Object updatetime;
        private Object sxbl;
        private Object zjlsqk;
        private Object fwry;
        private Object jzlc;
        /**
         * random is a stored value like the others, and nothing in this class generates one.
         */
        private Object random;
        private Object cbxmzt;
        private Object xmczzt;
        private Object userid;
        private Object zttype;
        private Object xmid;
        private Object ybzdw;

        /**
         * Like the getters below it, this returns null until its setter runs, and calling
         * toString() on that result throws NullPointerException.
         */
        public Object getQzsfzr() {
            return qzsfzr;
        }

        public void setQzsfzr(Object qzsfzr) {
            this.qzsfzr = qzsfzr;
        }

        public Object getZcsj() {
            return zcsj;
        }

        public void setZcsj(Object zcsj) {
            this.zcsj = zcsj;
        }

        public Object getXz() {
            return xz;
        }

        public void setXz(Object xz) {
            this.xz = xz;
        }

        public Object getTzzt() {
            return tzzt;
        }

        public void setTzzt(Object tzzt) {
            this.tzzt = tzzt;
        }

        public Object getXmxl() {
            return xmxl;
        }

        public void setXmxl(Object xmxl) {
            this.xmxl = xmxl;
        }

        public Object getQysj() {
            return qysj;
        }

        public void setQysj(Object qysj) {
            this.qysj = qysj;
        }

        public Object getZtzwz() {
            return ztzwz;
        }

        public void setZtzwz(Object ztzwz) {
            this.ztzwz = ztzwz;
        }

        public Object getYzczb() {
            return yzczb;
        }

        public void setYzczb(Object yzczb) {
            this.yzczb = yzczb;
        }

        public Object getNdmj() {
            return ndmj;
        }

        public void setNdmj(Object ndmj) {
            this.ndmj = ndmj;
        }

        public Object getZlmj() {
            return zlmj;
        }

        public void setZlmj(Object zlmj) {
            this.zlmj = zlmj;
        }

        public Object getSs() {
            return ss;
        }

        public void setSs(Object ss) {
            this.ss = ss;
        }

        public Object getLdbk() {
            return ldbk;
        }

        public void setLdbk(Object ldbk) {
            this.ldbk = ldbk;
        }

        public Object getYjcc1() {
            return yjcc1;
        }

        public void setYjcc1(Object yjcc1) {
            this.yjcc1 = yjcc1;
        }

        public Object getYjcc2() {
            return yjcc2;
        }

        public void setYjcc2(Object yjcc2) {
            this.yjcc2 = yjcc2;
        }

        public Object getYjcc3() {
            return yjcc3;
        }

        public void setYjcc3(Object yjcc3) {
            this.yjcc3 = yjcc3;
        }

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public Object getXmdl() {
            return xmdl;
        }

        public void setXmdl(Object xmdl) {
            this.xmdl = xmdl;
        }

        /**
         * Returns a primitive int, so unlike every other DataBean getter it never yields null and
         * needs no null check.
         */
        public int getId() {
            return id;
        }

        /**
         * Accepts any int, including 0 or a negative value, with no check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public Object getScjd() {
            return scjd;
        }

        public void setScjd(Object scjd) {
            this.scjd = scjd;
        }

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

        /**
         * The value comes back as Object. A text view or string comparison needs a type check and
         * a null check first.
         */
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

        /**
         * No format or length check is made, and a non-String value stored here is returned as
         * that same type.
         */
        public Object getPhone() {
            return phone;
        }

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

        /**
         * updatetime is stored separately from createtime, and nothing here orders the two or
         * updates updatetime when other setters run.
         */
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
         * xmid is a separate Object field from the int id. Nothing in this class keeps the two
         * consistent.
         */
        public Object getXmid() {
            return xmid;
        }

        public void setXmid(Object xmid) {
            this.xmid = xmid;
        }

        public Object getYbzdw() {
            return ybzdw;
        }

        /**
         * As with every setter here, null is accepted and stored, and it overwrites any earlier
         * value.
         */
        public void setYbzdw(Object ybzdw) {
            this.ybzdw = ybzdw;
        }
    }
}
