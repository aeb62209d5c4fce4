/*
 * Plain data holder for a response envelope and the record nested in it. The outer type carries
 * success, msg, code, total and one DataBean, and DataBean carries one ZdjbdBean plus three lists
 * of entry beans (ZFRBean, NbyjBean, CbldBean). Every method only reads or writes its own field,
 * so nothing is validated, copied or computed here and no call order is needed. Most leaf fields
 * are typed Object, so a reader gets back exactly what was stored and must check the runtime type
 * before casting. Fields never set stay null, and int fields stay 0.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import java.util.List;

/**
 * Only data holds the payload. success, msg, code and total sit beside it, and no setter keeps
 * them consistent with one another or with the size of any list.
 */
public class ZDJBDXQBean2 {

    private boolean success;
    /**
     * msg is Object rather than String, so a caller showing it must convert it first; a value
     * never set reads back as null.
     */
    private Object msg;
    /**
     * code and total are primitive ints, so an absent value and a real 0 both read back as 0 and
     * cannot be told apart here.
     */
    private int code;
    private DataBean data;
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

    /**
     * Returns the stored reference itself. It is null until setData is called, so callers must
     * check it before reaching zdjbd or the lists.
     */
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
     * Payload of the envelope: one ZdjbdBean record and three entry lists. Its cbld list of
     * CbldBean is a different field from the Object-typed cbld inside ZdjbdBean; the two share a
     * name but not a type.
     */
    public static class DataBean {

        private ZdjbdBean zdjbd;


        /**
         * Each list getter hands back the stored list itself, not a copy, so a caller's changes
         * through it show in this bean; a list never set reads back as null, not as an empty list.
         */
        private List<ZFRBean> zfr;
        private List<NbyjBean> nbyj;
        private List<CbldBean> cbld;



        public List<ZFRBean> getZfr() {
            return zfr;
        }

        public void setZfr(List<ZFRBean> zfr) {
            this.zfr = zfr;
        }

        public ZdjbdBean getZdjbd() {
            return zdjbd;
        }

        public void setZdjbd(ZdjbdBean zdjbd) {
            this.zdjbd = zdjbd;
        }

        public List<NbyjBean> getNbyj() {
            return nbyj;
        }

        public void setNbyj(List<NbyjBean> nbyj) {
            this.nbyj = nbyj;
        }

        public List<CbldBean> getCbld() {
            return cbld;
        }

        public void setCbld(List<CbldBean> cbld) {
            this.cbld = cbld;
        }

        /**
         * CbldBean and NbyjBean declare the same ten fields with the same types, and ZFRBean has
         * those ten plus zfr and zfrName. The three share no supertype, so code handling all of
         * them has to treat each class separately.
         */
        public static class CbldBean {

            /**
             * id is the only primitive here; every other field is Object and reads back null when
             * unset.
             */
            private int id;
            /**
             * zbId and userId are plain Object values, and nothing in this class checks them
             * against any other bean.
             */
            private Object zbId;
            private Object userId;
            private Object content;
            private Object sts;
            private Object type;
            private Object createDate;
            private Object identify;
            private Object userName;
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
         * Same ten fields as CbldBean, with zfr and zfrName added. The two extra fields are set
         * independently, so one may be present without the other.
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
             * This zfr is a single Object value, while DataBean's zfr is the List<ZFRBean> that
             * holds these beans; the same name appears at two levels with two types.
             */
            private Object zfr;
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

        /**
         * Field for field the same as CbldBean. A field added to one of the two is not picked up
         * by the other.
         */
        public static class NbyjBean {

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
         * The single record held by DataBean: id as an int and fifteen Object fields, each stored
         * exactly as given.
         */
        public static class ZdjbdBean {

            private int id;
            private Object creator;
            private Object jbld;
            private Object jbxh;
            private Object jbsj;
            /**
             * This cbld is one Object value, unrelated in type to DataBean's List<CbldBean> cbld.
             */
            private Object cbld;
            private Object wcsj;
            private Object cbbm;
            private Object jbnr;
            private Object bz;
            /**
             * The counts come in two pairs, lbyjCount with lbyjFinishCount and cbyjCount with
             * cbyjFinishCount. They are Object and stored as given, so nothing here checks that a
             * finish count stays within its total, and a caller doing arithmetic must convert them
             * first.
             */
            private Object lbyjCount;
            private Object lbyjFinishCount;
            private Object cbyjCount;
            private Object cbyjFinishCount;
            /**
             * status is Object, not an int or enum, so comparisons need its runtime type; equals
             * between a Number and a String holding the same digits is false.
             */
            private Object status;
            private Object createDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getCreator() {
                return creator;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            public Object getJbld() {
                return jbld;
            }

            public void setJbld(Object jbld) {
                this.jbld = jbld;
            }

            public Object getJbxh() {
                return jbxh;
            }

            public void setJbxh(Object jbxh) {
                this.jbxh = jbxh;
            }

            public Object getJbsj() {
                return jbsj;
            }

            public void setJbsj(Object jbsj) {
                this.jbsj = jbsj;
            }

            public Object getCbld() {
                return cbld;
            }

            public void setCbld(Object cbld) {
                this.cbld = cbld;
            }

            public Object getWcsj() {
                return wcsj;
            }

            public void setWcsj(Object wcsj) {
                this.wcsj = wcsj;
            }

            public Object getCbbm() {
                return cbbm;
            }

            public void setCbbm(Object cbbm) {
                this.cbbm = cbbm;
            }

            public Object getJbnr() {
                return jbnr;
            }

            public void setJbnr(Object jbnr) {
                this.jbnr = jbnr;
            }

            public Object getBz() {
                return bz;
            }

            public void setBz(Object bz) {
                this.bz = bz;
            }

            public Object getLbyjCount() {
                return lbyjCount;
            }

            public void setLbyjCount(Object lbyjCount) {
                this.lbyjCount = lbyjCount;
            }

            public Object getLbyjFinishCount() {
                return lbyjFinishCount;
            }

            public void setLbyjFinishCount(Object lbyjFinishCount) {
                this.lbyjFinishCount = lbyjFinishCount;
            }

            public Object getCbyjCount() {
                return cbyjCount;
            }

            public void setCbyjCount(Object cbyjCount) {
                this.cbyjCount = cbyjCount;
            }

            public Object getCbyjFinishCount() {
                return cbyjFinishCount;
            }

            public void setCbyjFinishCount(Object cbyjFinishCount) {
                this.cbyjFinishCount = cbyjFinishCount;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }
        }
    }
}
