/*
 * Holds a training-record list response: a success flag, message, code and total around a list of
 * DataBean records, each carrying its own list of JcjlTpsBean attachment entries. All three levels
 * implement Serializable, so a DataBean and its attachments can travel whole through an Intent
 * extra, as the detail and add screens in this package do. Most record fields are typed Object, so
 * callers turn them into text with string concatenation rather than casting.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.io.Serializable;
import java.util.List;

public class PXJLBean implements Serializable{

    private boolean success;
    private Object msg;
    private int code;
    private int total;
    /**
     * Has no initializer, so it stays null until setData is called or the response fills it.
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
     * One training record; PXAdapter and PXXQActivity show sj, pxmc and isParticipate as text, and
     * PXXZActivity2 stores Strings read from its form into these Object fields before returning
     * the record.
     */
    public static class DataBean  implements Serializable{

        private Object isParticipate;
        /**
         * An int, so it defaults to 0 when nothing sets it, as happens for records built by
         * PXXZActivity2.
         */
        private int id;
        private Object sj;
        private Object pxmc;
        private Object zbid;
        private Object type;
        private Object tpid;
        /**
         * Attachment entries in display order; PXXQActivity builds one viewer URL per entry in
         * this same order.
         */
        private List<JcjlTpsBean> jcjlTps;

        public Object getIsParticipate() {
            return isParticipate;
        }

        public void setIsParticipate(Object isParticipate) {
            this.isParticipate = isParticipate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getSj() {
            return sj;
        }

        public void setSj(Object sj) {
            this.sj = sj;
        }

        public Object getPxmc() {
            return pxmc;
        }

        public void setPxmc(Object pxmc) {
            this.pxmc = pxmc;
        }

        public Object getZbid() {
            return zbid;
        }

        public void setZbid(Object zbid) {
            this.zbid = zbid;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getTpid() {
            return tpid;
        }

        public void setTpid(Object tpid) {
            this.tpid = tpid;
        }

        public List<JcjlTpsBean> getJcjlTps() {
            return jcjlTps;
        }

        public void setJcjlTps(List<JcjlTpsBean> jcjlTps) {
            this.jcjlTps = jcjlTps;
        }

        /**
         * One attachment entry; newname is appended to the server upload path to build the image
         * URL in PXWJAdapter and both activities, while filename is the label shown under the
         * thumbnail.
         */
        public static class JcjlTpsBean  implements Serializable{

            /**
             * The server id of the uploaded file; PXXZActivity2 copies it from the upload
             * response.
             */
            private int id;
            private Object filename;
            private Object newname;
            private Object path;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getFilename() {
                return filename;
            }

            public void setFilename(Object filename) {
                this.filename = filename;
            }

            public Object getNewname() {
                return newname;
            }

            public void setNewname(Object newname) {
                this.newname = newname;
            }

            public Object getPath() {
                return path;
            }

            public void setPath(Object path) {
                this.path = path;
            }
        }
    }
}
