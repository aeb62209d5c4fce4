/*
 * Holds one response as plain mutable state: a success flag, message, code and total at the top,
 * and a nested record of project fields in data. Every property except success is typed Object, so
 * a caller gets back whatever runtime type was stored and must check it before casting. The
 * getters return exactly the reference the setters stored, with no conversion, copy, default or
 * validation. No method reads or changes any field other than its own.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

public class XXXMEditXQBean {

    /**
     * A primitive, so it reads false until set; a response whose flag was never assigned therefore
     * looks like a failure.
     */
    private boolean success;
    /**
     * msg and code may hold any value or null; a cast to the wrong type throws ClassCastException,
     * so callers test the runtime type first.
     */
    private Object msg;
    private Object code;
    /**
     * Null until setData is called, so callers must null-check getData before reading any nested
     * field.
     */
    private DataBean data;
    /**
     * Never summed or compared with data here; it is only kept and returned.
     */
    private Object total;

    /**
     * Uses the is prefix because the property is a primitive boolean, following the bean naming
     * convention for success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * Accepts null, which clears the message.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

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
     * Replaces the whole nested record; fields of the previous DataBean are not merged into the
     * new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static, so a DataBean can be created and filled without an outer instance. Each private
     * field has exactly one getter and one setter. They are declared in a different order from the
     * fields, and that order has no effect on behaviour.
     */
    public static class DataBean {

        /**
         * All fields are Object references that start as null, so an unset property reads as null
         * rather than as an empty string or zero.
         */
        private Object bm;
        private Object cbxmzt;
        /**
         * createtime, qytime and updatetime are kept as given, with no parsing and no ordering
         * check between them.
         */
        private Object createtime;
        private Object cylx;
        private Object cyrs;
        private Object czwt;
        private Object fdr;
        private Object fgld;
        private Object fj;
        private Object fwry;
        private Object gsmc;
        private Object gxqk;
        /**
         * id and xmid are independent fields; setting one leaves the other unchanged.
         */
        private Object id;
        private Object jjfa;
        private Object jyfw;
        private Object jzlc;
        private Object lymj;
        private Object phone;
        private Object pl;
        private Object qylb;
        private Object qyld;
        private Object qylx;
        private Object qytime;
        private Object qyzt;
        /**
         * random is only stored and returned; nothing in this class produces a value for it.
         */
        private Object random;
        private Object scjd;
        private Object sd;
        private Object sfbl;
        private Object ssgq;
        private Object sshy;
        private Object sxbl;
        private Object types;
        private Object tzlx;
        private Object tzxmje;
        private Object tzztgk;
        private Object updatetime;
        private Object userid;
        private Object xkjyxm;
        private Object xmczzt;
        private Object xmgjjl;
        private Object xmgk;
        private Object xmid;
        private Object xmlb;
        private Object xmname;
        private Object xmxq;
        private Object xmxxly;
        private Object ybjyxm;
        private Object ybzdw;
        private Object ybzje;
        private Object ydmj;
        private Object zch;
        private Object zczb;
        private Object zjlsqk;
        private Object zs;
        private Object zsfzr;
        private Object zszt;
        private Object zttype;

        /**
         * Returns null until setId has been called.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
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
         * Returns the stored reference itself, so if it is a mutable object, changes made through
         * it are seen by every later caller of getXmname.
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

        /**
         * Typed Object, so any arithmetic on this value needs a type check and conversion by the
         * caller first.
         */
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
         * The value is not formatted or validated on the way in or out.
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

        /**
         * fj is set and read as a single Object; its runtime type is whatever the caller of setFj
         * supplied.
         */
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

        /**
         * types is an ordinary single field despite its plural name, and it holds one Object
         * reference.
         */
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

        /**
         * userid is stored beside id and xmid with no link between the three.
         */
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

        public Object getXmid() {
            return xmid;
        }

        /**
         * Like every setter here, this overwrites the previous value unconditionally, null
         * included.
         */
        public void setXmid(Object xmid) {
            this.xmid = xmid;
        }

        public Object getYbzdw() {
            return ybzdw;
        }

        /**
         * Nothing here reads fields generically, so a field added to DataBean needs its own getter
         * and setter to be reachable.
         */
        public void setYbzdw(Object ybzdw) {
            this.ybzdw = ybzdw;
        }
    }
}
