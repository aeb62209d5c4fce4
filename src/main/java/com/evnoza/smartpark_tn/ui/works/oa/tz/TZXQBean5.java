/*
 * Holds one response in memory: a status part (success flag, code, msg, total) and a DataBean that
 * groups four lists of entry records named zfr, cyz, ld and nbr. Every type here is a mutable
 * holder with no logic, so values go in through setters and come back unchanged through getters. A
 * caller reads getData() first and then walks whichever list it needs. Nothing is initialised:
 * until a setter runs, data, msg, every list and every Object field read as null, while code,
 * total and every id read 0 and success reads false.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import java.util.List;

public class TZXQBean5 {

    /**
     * Null until setData runs, so a reader must check it before reaching any of the four lists.
     */
    private DataBean data;
    private boolean success;
    /**
     * Typed as Object, so any value can be stored; a reader has to check its runtime type before
     * casting it to a string or a number.
     */
    private Object msg;
    /**
     * Stays 0 when never set, which a reader cannot tell apart from a real code of 0.
     */
    private int code;
    /**
     * Kept apart from the lists in DataBean; nothing here ties it to their sizes, so total can
     * differ from zfr.size() or any other count.
     */
    private int total;

    /**
     * Returns false both when the flag was set to false and when it was never set.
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
     * Static nested, so it can be created without an outer TZXQBean5 instance. Each setter stores
     * the caller's list reference itself, so later changes to that list show through the matching
     * getter, and changes made through a getter reach the caller's list.
     */
    public static class DataBean {
        /**
         * Each list holds one of the four entry types below. Any of them may be null or empty on
         * its own, and nothing here keeps their lengths or order in step with one another.
         */
        private List<ZFRBean> zfr;
        private List<CyzBean> cyz;
        private List<LdBean> ld;
        private List<NbrBean> nbr;

        public List<ZFRBean> getZfr() {
            return zfr;
        }

        public void setZfr(List<ZFRBean> zfr) {
            this.zfr = zfr;
        }

        public List<CyzBean> getCyz() {
            return cyz;
        }

        public void setCyz(List<CyzBean> cyz) {
            this.cyz = cyz;
        }

        public List<LdBean> getLd() {
            return ld;
        }

        public void setLd(List<LdBean> ld) {
            this.ld = ld;
        }

        public List<NbrBean> getNbr() {
            return nbr;
        }

        public void setNbr(List<NbrBean> nbr) {
            this.nbr = nbr;
        }

        /**
         * Carries the nine fields that all four entry types share, plus sfck. There is no equals
         * or hashCode, so two entries with the same id are still distinct objects, and a list may
         * hold such duplicates side by side.
         */
        public static class NbrBean {

            /**
             * The only primitive field in the entry types, so it reads 0 when never set, while
             * every other field reads null.
             */
            private int id;
            private Object zbId;
            private Object userId;
            private Object content;
            private Object sts;
            private Object type;
            /**
             * Stored as Object, not as a date type, so any parsing or formatting is left to the
             * reader.
             */
            private Object createDate;
            private Object identify;
            private Object userName;
            /**
             * Present in NbrBean, LdBean and ZFRBean but not in CyzBean, so code reading sfck must
             * know which entry type it holds.
             */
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

            public Object getZbId() {
                return zbId;
            }

            public void setZbId(Object zbId) {
                this.zbId = zbId;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getSts() {
                return sts;
            }

            public void setSts(Object sts) {
                this.sts = sts;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getIdentify() {
                return identify;
            }

            public void setIdentify(Object identify) {
                this.identify = identify;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }
        }

        /**
         * The shared fields plus both sfcj and sfck; it is the only entry type with sfcj.
         */
        public static class LdBean {

            /**
             * Reads 0 when never set, like the id in every other entry type here.
             */
            private int id;
            private Object zbId;
            private Object userId;
            private Object content;
            private Object sts;
            private Object type;
            private Object createDate;
            private Object identify;
            private Object userName;
            private Object sfcj;
            private Object sfck;

            public Object getSfck() {
                return sfck;
            }

            public void setSfck(Object sfck) {
                this.sfck = sfck;
            }

            public Object getSfcj() {
                return sfcj;
            }

            public void setSfcj(Object sfcj) {
                this.sfcj = sfcj;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getZbId() {
                return zbId;
            }

            public void setZbId(Object zbId) {
                this.zbId = zbId;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getSts() {
                return sts;
            }

            public void setSts(Object sts) {
                this.sts = sts;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getIdentify() {
                return identify;
            }

            public void setIdentify(Object identify) {
                this.identify = identify;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }
        }

        /**
         * Only the nine shared fields, with no sfck, sfcj, zfr or zfrName, so it is the smallest
         * of the four entry types.
         */
        public static class CyzBean {

            private int id;
            private Object zbId;
            private Object userId;
            private Object content;
            private Object sts;
            private Object type;
            private Object createDate;
            private Object identify;
            private Object userName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getZbId() {
                return zbId;
            }

            public void setZbId(Object zbId) {
                this.zbId = zbId;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getSts() {
                return sts;
            }

            public void setSts(Object sts) {
                this.sts = sts;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getIdentify() {
                return identify;
            }

            public void setIdentify(Object identify) {
                this.identify = identify;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }
        }

        /**
         * The shared fields plus sfck, zfr and zfrName, which makes it the widest of the four
         * entry types.
         */
        public static class ZFRBean {

            private int id;
            private Object zbId;
            private Object userId;
            private Object content;
            private Object sts;
            private Object type;
            private Object createDate;
            private Object identify;
            private Object userName;
            private Object sfck;
            /**
             * A single Object value held on one entry; it is separate from DataBean's list of the
             * same name, which holds ZFRBean objects.
             */
            private Object zfr;
            /**
             * Stored on its own, with nothing in this class keeping it in step with zfr.
             */
            private Object zfrName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getZbId() {
                return zbId;
            }

            public void setZbId(Object zbId) {
                this.zbId = zbId;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getSts() {
                return sts;
            }

            public void setSts(Object sts) {
                this.sts = sts;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getIdentify() {
                return identify;
            }

            public void setIdentify(Object identify) {
                this.identify = identify;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getSfck() {
                return sfck;
            }

            public void setSfck(Object sfck) {
                this.sfck = sfck;
            }

            public Object getZfr() {
                return zfr;
            }

            public void setZfr(Object zfr) {
                this.zfr = zfr;
            }

            public Object getZfrName() {
                return zfrName;
            }

            public void setZfrName(Object zfrName) {
                this.zfrName = zfrName;
            }
        }
    }
}
