/*
 * Wraps one record with status fields: a success flag, a message, a numeric code, a total, and the
 * record itself as a DataBean. Each getter and setter just reads or stores its field with no
 * checks, so any value is kept as given, including null for the object fields. DataBean holds the
 * record's columns, most typed as Object so they accept a value of any type, plus a nested
 * YcsqBean with the same column names. Callers must cast Object values before use, and primitive
 * fields read 0 or false when never set.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

public class YCXQBean1 {

    /**
     * Defaults to false when never set, so an unset flag cannot be told apart from an explicit
     * false.
     */
    private boolean success;
    /**
     * Typed Object, so it may hold text, another value type or null; check the type before
     * casting.
     */
    private Object msg;
    private int code;
    /**
     * Null until setData is called, so callers must check it before reading any record column.
     */
    private DataBean data;
    /**
     * An int, so it reads 0 when never set.
     */
    private int total;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Stores the flag as given; nothing else in this class is derived from it.
     */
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

    /**
     * code is stored independently of success; no method here ties the two together.
     */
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

    /**
     * Nothing checks total against the single data record held here.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Only id, depid, pcrs and cid are int columns, and they default to 0. Every other column is
     * an Object, or a YcsqBean for ycsq, and stays null until set.
     */
    public static class DataBean {

        private int id;
        private Object dwmc;
        private Object sqrq;
        private Object yclb;
        private Object qt;
        private int depid;
        private Object depname;
        private Object ycrq;
        private Object jbr;
        private Object lfdwrs;
        private Object lfsy;
        private Object ycdd;
        private int pcrs;
        private Object ycje;
        private Object ycjecn;
        private Object zt;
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
        /**
         * The only column typed as a nested class. It holds a YcsqBean with the same column names
         * as this record.
         */
        private YcsqBean ycsq;
        private Object pid;

        /**
         * Returns 0 for a record whose id was never set, which cannot be told apart from a real id
         * of 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the raw Object, so callers need a cast or toString before showing it and must
         * handle null.
         */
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

        /**
         * An int, so an unset depid reads as 0 while the matching depname reads as null.
         */
        public int getDepid() {
            return depid;
        }

        public void setDepid(int depid) {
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

        /**
         * One of the int columns, so it reads 0 when unset rather than null.
         */
        public int getPcrs() {
            return pcrs;
        }

        public void setPcrs(int pcrs) {
            this.pcrs = pcrs;
        }

        /**
         * Both ycje and ycjecn are untyped; nothing here converts one to the other or checks their
         * types.
         */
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

        public Object getSffh() {
            return sffh;
        }

        public void setSffh(Object sffh) {
            this.sffh = sffh;
        }

        /**
         * Returns int here, whereas YcsqBean.getCid returns Object, so code reading cid must know
         * which level it reads.
         */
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

        /**
         * May return null, so reading a nested column needs a null check first.
         */
        public YcsqBean getYcsq() {
            return ycsq;
        }

        /**
         * Stores the reference as given, so later changes to that YcsqBean show through this
         * record.
         */
        public void setYcsq(YcsqBean ycsq) {
            this.ycsq = ycsq;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        /**
         * Has the same column names as DataBean, but cid is Object rather than int and ycsq is
         * Object rather than another nested bean, so typed nesting goes only one level deep.
         */
        public static class YcsqBean {

            /**
             * id, depid and pcrs are the only int fields at this level, and each reads 0 when
             * unset.
             */
            private int id;
            private Object dwmc;
            private Object sqrq;
            private Object yclb;
            private Object qt;
            private int depid;
            private Object depname;
            private Object ycrq;
            private Object jbr;
            private Object lfdwrs;
            private Object lfsy;
            private Object ycdd;
            private int pcrs;
            private Object ycje;
            private Object ycjecn;
            private Object zt;
            private Object sffh;
            /**
             * Object here though int in the outer record, so a value of any type, or null, is kept
             * as is.
             */
            private Object cid;
            private Object userid;
            private Object bm;
            private Object sbm;
            private Object fg;
            private Object sfg;
            private Object kfq;
            private Object skfq;
            private Object zffs;
            /**
             * Untyped, unlike DataBean.ycsq, so any deeper nesting is kept as a raw Object with no
             * typed access.
             */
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

            /**
             * Setters at this level accept any Object, and nothing validates the value.
             */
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

            public int getDepid() {
                return depid;
            }

            public void setDepid(int depid) {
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

            public int getPcrs() {
                return pcrs;
            }

            public void setPcrs(int pcrs) {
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

            public Object getSffh() {
                return sffh;
            }

            public void setSffh(Object sffh) {
                this.sffh = sffh;
            }

            /**
             * Needs a cast before numeric use, while the outer record's getCid already returns
             * int.
             */
            public Object getCid() {
                return cid;
            }

            public void setCid(Object cid) {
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

            /**
             * Returns the raw nested value, not a YcsqBean, so callers must check its type before
             * casting.
             */
            public Object getYcsq() {
                return ycsq;
            }

            public void setYcsq(Object ycsq) {
                this.ycsq = ycsq;
            }

            /**
             * pid is Object at both levels, so either may be null or hold any type.
             */
            public Object getPid() {
                return pid;
            }

            public void setPid(Object pid) {
                this.pid = pid;
            }
        }
    }
}
