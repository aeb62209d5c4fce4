/*
 * Models a result made of a status part (success flag, code, message, total) and a DataBean
 * payload that pairs one BgswdzbBean record with five lists of entry records. Every class here
 * only stores and returns values through getter and setter pairs. None of them checks, converts or
 * links values, so whatever code fills them decides what they hold. The five entry classes
 * FSRBean, NbBean, FzBean, HqBean and ClBean carry the same nine fields, and FSRBean adds fsrName.
 * Each entry has a zbid field next to its own id, but no code here ties the entries to the
 * BgswdzbBean record.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import java.util.List;

/**
 * Top-level holder with no constructor logic. A fresh instance has success false, code 0 and total
 * 0, and msg and data stay null until their setters run.
 */
public class BGSXQBean4 {

    private boolean success;
    /**
     * Typed Object, so it holds whatever value was set, text or not. Callers must check for null
     * and for the actual type before treating it as a string.
     */
    private Object msg;
    /**
     * Plain int with no range check. What any particular code means is decided by the callers, not
     * by this class.
     */
    private int code;
    /**
     * Null until setData runs, and every nested value is reached through it. Callers must
     * null-check it before calling getBgswdzb or any list getter.
     */
    private DataBean data;
    /**
     * Stored apart from the lists in DataBean. Nothing here keeps total equal to the size of any
     * list.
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
     * Static nested class, so it can be built without a BGSXQBean4 instance. It groups one
     * BgswdzbBean with five lists whose element types are declared separately even though most of
     * their fields match.
     */
    public static class DataBean {

        /**
         * A single record, not a list. It stays null until setBgswdzb runs.
         */
        private BgswdzbBean bgswdzb;
        /**
         * Each list field is null, not empty, until its setter runs. A loop over a getter's result
         * needs a null check first.
         */
        private List<FSRBean> fsr;
        private List<NbBean> nb;
        private List<FzBean> fz;
        private List<HqBean> hq;
        private List<ClBean> cl;

        /**
         * Returns the stored list reference itself, so changes made through it show up on later
         * calls to getFsr.
         */
        public List<FSRBean> getFsr() {
            return fsr;
        }

        /**
         * Stores the given reference without copying it. Passing null returns the field to the
         * unset state.
         */
        public void setFsr(List<FSRBean> fsr) {
            this.fsr = fsr;
        }

        public BgswdzbBean getBgswdzb() {
            return bgswdzb;
        }

        public void setBgswdzb(BgswdzbBean bgswdzb) {
            this.bgswdzb = bgswdzb;
        }

        /**
         * Same rule as the other list getters: the result is the stored reference, or null when
         * never set.
         */
        public List<NbBean> getNb() {
            return nb;
        }

        public void setNb(List<NbBean> nb) {
            this.nb = nb;
        }

        /**
         * Null when never set, the same as getNb and getHq.
         */
        public List<FzBean> getFz() {
            return fz;
        }

        public void setFz(List<FzBean> fz) {
            this.fz = fz;
        }

        public List<HqBean> getHq() {
            return hq;
        }

        public void setHq(List<HqBean> hq) {
            this.hq = hq;
        }

        /**
         * The last of the five lists, and like the others it can be null.
         */
        public List<ClBean> getCl() {
            return cl;
        }

        public void setCl(List<ClBean> cl) {
            this.cl = cl;
        }

        /**
         * A record with its own id plus eight counts that come in pairs, such as nbyjcount with
         * nbyjwccount. Each pair is stored as two independent ints.
         */
        public static class BgswdzbBean {

            /**
             * Defaults to 0 when never set, so an id of 0 cannot be told apart from a missing id
             * here.
             */
            private int id;
            private Object unit;
            private Object addresseedate;
            private Object filenumber;
            private Object title;
            /**
             * A plain int with no fixed set of values enforced. BgswdzbBean and each entry class
             * have their own zt field, and they are all independent of one another.
             */
            private int zt;
            private Object yearandnum;
            /**
             * An int, unlike the Object-typed fields around it, so it holds only a number and
             * defaults to 0.
             */
            private int senduser;
            private Object createdate;
            /**
             * Counts default to 0. For example, a record where only nbyjcount was set to 3 reads
             * back nbyjcount 3 and nbyjwccount 0, and nothing here compares a count with its
             * partner.
             */
            private int nbyjcount;
            private int nbyjwccount;
            private int hqrcount;
            private int hqrwccount;
            private int fztscount;
            private int fztswccount;
            private int cljgcount;
            private int cljgwccount;
            /**
             * Object-typed and null until set, like unit, title and the other Object fields of
             * this record.
             */
            private Object jbsx;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getAddresseedate() {
                return addresseedate;
            }

            public void setAddresseedate(Object addresseedate) {
                this.addresseedate = addresseedate;
            }

            public Object getFilenumber() {
                return filenumber;
            }

            public void setFilenumber(Object filenumber) {
                this.filenumber = filenumber;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public Object getYearandnum() {
                return yearandnum;
            }

            public void setYearandnum(Object yearandnum) {
                this.yearandnum = yearandnum;
            }

            public int getSenduser() {
                return senduser;
            }

            public void setSenduser(int senduser) {
                this.senduser = senduser;
            }

            public Object getCreatedate() {
                return createdate;
            }

            public void setCreatedate(Object createdate) {
                this.createdate = createdate;
            }

            public int getNbyjcount() {
                return nbyjcount;
            }

            public void setNbyjcount(int nbyjcount) {
                this.nbyjcount = nbyjcount;
            }

            public int getNbyjwccount() {
                return nbyjwccount;
            }

            public void setNbyjwccount(int nbyjwccount) {
                this.nbyjwccount = nbyjwccount;
            }

            public int getHqrcount() {
                return hqrcount;
            }

            public void setHqrcount(int hqrcount) {
                this.hqrcount = hqrcount;
            }

            public int getHqrwccount() {
                return hqrwccount;
            }

            public void setHqrwccount(int hqrwccount) {
                this.hqrwccount = hqrwccount;
            }

            public int getFztscount() {
                return fztscount;
            }

            public void setFztscount(int fztscount) {
                this.fztscount = fztscount;
            }

            public int getFztswccount() {
                return fztswccount;
            }

            public void setFztswccount(int fztswccount) {
                this.fztswccount = fztswccount;
            }

            public int getCljgcount() {
                return cljgcount;
            }

            public void setCljgcount(int cljgcount) {
                this.cljgcount = cljgcount;
            }

            public int getCljgwccount() {
                return cljgwccount;
            }

            public void setCljgwccount(int cljgwccount) {
                this.cljgwccount = cljgwccount;
            }

            public Object getJbsx() {
                return jbsx;
            }

            public void setJbsx(Object jbsx) {
                this.jbsx = jbsx;
            }
        }

        /**
         * Has the same nine fields as the four entry classes below, plus fsrName. The types share
         * no common parent, so code written for those classes cannot take an FSRBean without
         * naming it.
         */
        public static class FSRBean {

            /**
             * Kept apart from truename. Both are Object, and either may be null on its own.
             */
            private Object fsrName;
            private int id;
            private Object idea;
            /**
             * Separate from id. Both are ints and default to 0 when unset.
             */
            private int userid;
            private Object truename;
            private int zt;
            private int type;
            /**
             * Stored as given. No lookup ties it to the id of the BgswdzbBean in the same
             * DataBean.
             */
            private int zbid;
            private Object ideadate;
            /**
             * Object-typed, so a boolean, a number or a string may be stored here. Any branch on
             * it has to allow for the actual type.
             */
            private Object sfck;

            public Object getFsrName() {
                return fsrName;
            }

            public void setFsrName(Object fsrName) {
                this.fsrName = fsrName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getZbid() {
                return zbid;
            }

            public void setZbid(int zbid) {
                this.zbid = zbid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public Object getTruename() {
                return truename;
            }

            public void setTruename(Object truename) {
                this.truename = truename;
            }

            public Object getIdea() {
                return idea;
            }

            public void setIdea(Object idea) {
                this.idea = idea;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getIdeadate() {
                return ideadate;
            }

            public void setIdeadate(Object ideadate) {
                this.ideadate = ideadate;
            }

            public Object getSfck() {
                return sfck;
            }

            public void setSfck(Object sfck) {
                this.sfck = sfck;
            }
        }

        /**
         * NbBean, FzBean, HqBean and ClBean declare identical fields and accessors. A change to
         * one must be repeated by hand in the others for them to stay alike.
         */
        public static class NbBean {

            /**
             * Defaults to 0 when never set, as do userid, zt, type and zbid.
             */
            private int id;
            private int userid;
            private Object truename;
            private Object idea;
            private int zt;
            private int type;
            private int zbid;
            /**
             * Object, not a date type, so no parsing or formatting happens here.
             */
            private Object ideadate;
            private Object sfck;

            public Object getSfck() {
                return sfck;
            }

            public void setSfck(Object sfck) {
                this.sfck = sfck;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getZbid() {
                return zbid;
            }

            public void setZbid(int zbid) {
                this.zbid = zbid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public Object getTruename() {
                return truename;
            }

            public void setTruename(Object truename) {
                this.truename = truename;
            }

            public Object getIdea() {
                return idea;
            }

            public void setIdea(Object idea) {
                this.idea = idea;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getIdeadate() {
                return ideadate;
            }

            public void setIdeadate(Object ideadate) {
                this.ideadate = ideadate;
            }
        }

        /**
         * Same fields and accessor set as NbBean. It is a distinct type, so lists of each are not
         * interchangeable.
         */
        public static class FzBean {

            private int id;
            private int userid;
            private Object truename;
            private Object idea;
            private int zt;
            private int type;
            private int zbid;
            private Object ideadate;
            private Object sfck;

            public Object getSfck() {
                return sfck;
            }

            public void setSfck(Object sfck) {
                this.sfck = sfck;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getZbid() {
                return zbid;
            }

            public void setZbid(int zbid) {
                this.zbid = zbid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public Object getTruename() {
                return truename;
            }

            public void setTruename(Object truename) {
                this.truename = truename;
            }

            public Object getIdea() {
                return idea;
            }

            public void setIdea(Object idea) {
                this.idea = idea;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getIdeadate() {
                return ideadate;
            }

            public void setIdeadate(Object ideadate) {
                this.ideadate = ideadate;
            }
        }

        /**
         * Same fields as NbBean and FzBean, with the same null and zero defaults.
         */
        public static class HqBean {

            private int id;
            private int userid;
            private Object truename;
            private Object idea;
            private int zt;
            private int type;
            private int zbid;
            private Object ideadate;
            private Object sfck;

            public Object getSfck() {
                return sfck;
            }

            public void setSfck(Object sfck) {
                this.sfck = sfck;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getZbid() {
                return zbid;
            }

            public void setZbid(int zbid) {
                this.zbid = zbid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public Object getTruename() {
                return truename;
            }

            public void setTruename(Object truename) {
                this.truename = truename;
            }

            public Object getIdea() {
                return idea;
            }

            public void setIdea(Object idea) {
                this.idea = idea;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getIdeadate() {
                return ideadate;
            }

            public void setIdeadate(Object ideadate) {
                this.ideadate = ideadate;
            }
        }

        /**
         * Same fields as the other entry classes. Its sfck, like theirs, is Object and may be
         * null.
         */
        public static class ClBean {

            private int id;
            private int userid;
            private Object truename;
            private Object idea;
            private int zt;
            private int type;
            private int zbid;
            private Object ideadate;
            private Object sfck;

            public Object getSfck() {
                return sfck;
            }

            public void setSfck(Object sfck) {
                this.sfck = sfck;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getZbid() {
                return zbid;
            }

            public void setZbid(int zbid) {
                this.zbid = zbid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public Object getTruename() {
                return truename;
            }

            public void setTruename(Object truename) {
                this.truename = truename;
            }

            public Object getIdea() {
                return idea;
            }

            public void setIdea(Object idea) {
                this.idea = idea;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getIdeadate() {
                return ideadate;
            }

            public void setIdeadate(Object ideadate) {
                this.ideadate = ideadate;
            }
        }
    }
}
