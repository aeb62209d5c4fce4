/*
 * Holds one parsed reply of the list query, which GsonResponseHandler in YCSQFragment1
 * deserializes: a success flag, a code, a total, a message and a list of DataBean records. The
 * fragment checks success first and reads the data list only after that. It then adds the page to
 * its list and passes it to the adapter. When a row is tapped, the record's sffh value chooses
 * which detail screen opens, and the whole record is passed to that screen as an intent extra.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import java.io.Serializable;
import java.util.List;

public class YCSQBean1 {

    /**
     * Checked first in onSuccess. When false, the data list is not read at all: a refresh shows
     * the empty view, and a load-more rolls back its row window.
     */
    private boolean success;

    private int code;
    /**
     * Filled from the reply but never read by YCSQFragment1. Paging there stops on an empty page,
     * not on this count.
     */
    private int total;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Typed Object, so Gson keeps whatever JSON value arrives here instead of failing on a type
     * mismatch.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    private Object msg;

    /**
     * The page of records. YCSQFragment1 calls size() on it whenever success is true, so a
     * successful reply is expected to carry a list, even an empty one.
     */
    private List<DataBean> data;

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
     * One record of the list. It implements Serializable because YCSQFragment1 puts the whole
     * record into an Intent extra under the key "data" for the detail screens.
     */
    public static class DataBean implements Serializable{
        /**
         * Most fields are typed Object, so any JSON value type is accepted. Callers that need text
         * convert with + "", which turns a missing value into "null".
         */
        private Object qt;
        private Object depid;
        private Object depname;
        private Object ycrq;
        private Object jbr;
        private Object lfdwrs;
        private Object lfsy;
        private Object ycdd;
        private Object pcrs;
        private Object ycje;
        private Object ycjecn;
        /**
         * Unlike most fields, id and cid are primitive ints. An absent or null JSON value leaves
         * them at 0 rather than null.
         */
        private int id;
        private Object zt;
        private Object dwmc;
        private Object sqrq;
        private Object yclb;
        private Object sffh;
        private int cid;
        private Object userid;
        private Object bm;
        private Object sbm;
        private Object fg;
        private Object sfg;
        private Object kfq;
        private Object skfq;
        private Object zffs;
        private Object ycsq;
        private Object pid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getDwmc() {
            return dwmc;
        }

        public void setDwmc(Object dwmc) {
            this.dwmc = dwmc;
        }

        public Object getSqrq() {
            return sqrq;
        }

        public void setSqrq(Object sqrq) {
            this.sqrq = sqrq;
        }

        public Object getYclb() {
            return yclb;
        }

        public void setYclb(Object yclb) {
            this.yclb = yclb;
        }


        public Object getQt() {
            return qt;
        }

        public void setQt(Object qt) {
            this.qt = qt;
        }

        public Object getDepid() {
            return depid;
        }

        public void setDepid(Object depid) {
            this.depid = depid;
        }

        public Object getDepname() {
            return depname;
        }

        public void setDepname(Object depname) {
            this.depname = depname;
        }

        public Object getYcrq() {
            return ycrq;
        }

        public void setYcrq(Object ycrq) {
            this.ycrq = ycrq;
        }

        public Object getJbr() {
            return jbr;
        }

        public void setJbr(Object jbr) {
            this.jbr = jbr;
        }

        public Object getLfdwrs() {
            return lfdwrs;
        }

        public void setLfdwrs(Object lfdwrs) {
            this.lfdwrs = lfdwrs;
        }

        public Object getLfsy() {
            return lfsy;
        }

        public void setLfsy(Object lfsy) {
            this.lfsy = lfsy;
        }

        public Object getYcdd() {
            return ycdd;
        }

        public void setYcdd(Object ycdd) {
            this.ycdd = ycdd;
        }

        public Object getPcrs() {
            return pcrs;
        }

        public void setPcrs(Object pcrs) {
            this.pcrs = pcrs;
        }

        public Object getYcje() {
            return ycje;
        }

        public void setYcje(Object ycje) {
            this.ycje = ycje;
        }

        public Object getYcjecn() {
            return ycjecn;
        }

        public void setYcjecn(Object ycjecn) {
            this.ycjecn = ycjecn;
        }


        public Object getZt() {
            return zt;
        }

        public void setZt(Object zt) {
            this.zt = zt;
        }

        /**
         * Read by the list's item click handler. It compares the string form of this value with
         * "0" and "1" to choose between YCSQXQActivity1 and YCSQXQActivity1_2.
         */
        public Object getSffh() {
            return sffh;
        }

        public void setSffh(Object sffh) {
            this.sffh = sffh;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public Object getBm() {
            return bm;
        }

        public void setBm(Object bm) {
            this.bm = bm;
        }

        public Object getSbm() {
            return sbm;
        }

        public void setSbm(Object sbm) {
            this.sbm = sbm;
        }

        public Object getFg() {
            return fg;
        }

        public void setFg(Object fg) {
            this.fg = fg;
        }

        public Object getSfg() {
            return sfg;
        }

        public void setSfg(Object sfg) {
            this.sfg = sfg;
        }

        public Object getKfq() {
            return kfq;
        }

        public void setKfq(Object kfq) {
            this.kfq = kfq;
        }

        public Object getSkfq() {
            return skfq;
        }

        public void setSkfq(Object skfq) {
            this.skfq = skfq;
        }

        public Object getZffs() {
            return zffs;
        }

        public void setZffs(Object zffs) {
            this.zffs = zffs;
        }

        public Object getYcsq() {
            return ycsq;
        }

        public void setYcsq(Object ycsq) {
            this.ycsq = ycsq;
        }

        /**
         * Like the other Object getters, returns the raw deserialized value, or null when the
         * reply left it out.
         */
        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }
    }
}
