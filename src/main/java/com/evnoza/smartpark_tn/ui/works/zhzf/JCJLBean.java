/*
 * Holds the parsed reply of a record request: a success flag, a code, a total and a list of
 * DataBean records. Each DataBean carries its own list of JcjlTpsBean attachments.
 * JCJLFCListActivity filters these records, and JCXQActivity reads one DataBean back from a
 * Serializable Intent extra. Only the nested classes are Serializable, so a single record can be
 * passed between screens without the outer reply.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.io.Serializable;
import java.util.List;

public class JCJLBean {

    private boolean success;
    /**
     * Typed Object, so its runtime class depends on how the JSON value is parsed; nothing shown
     * reads it.
     */
    private Object msg;
    private int code;
    private int total;
    /**
     * May be null when the reply has no data entry, which is why JCJLFCListActivity checks it with
     * CommentUtils.isNotEmpty before calling size.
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
     * Serializable so JCXQActivity can read a whole record from its "data" extra; its attachment
     * list must be serializable too, which is why JcjlTpsBean implements Serializable as well.
     */
    public static class DataBean implements Serializable {

        /**
         * Most fields are Object, so comparisons depend on the parsed runtime type:
         * JCJLFCListActivity's equals tests on fc and zbid against Strings succeed only when the
         * parsed value is a String with the same text.
         */
        private Object fcrq;
        private Object fc;
        private Object jclx;
        /**
         * Primitive, so it reads 0 when the reply omits it.
         */
        private int id;
        private Object ry;
        private Object rq;
        private Object zbid;
        private Object js;
        private Object type;
        private Object tpid;
        /**
         * JCXQActivity turns each element's newname into an upload URL, and JCWJAdapter shows the
         * elements in a grid, so both lists share the same order.
         */
        private List<JcjlTpsBean> jcjlTps;

        public Object getFcrq() {
            return fcrq;
        }

        public void setFcrq(Object fcrq) {
            this.fcrq = fcrq;
        }

        public Object getFc() {
            return fc;
        }

        public void setFc(Object fc) {
            this.fc = fc;
        }

        public Object getJclx() {
            return jclx;
        }

        public void setJclx(Object jclx) {
            this.jclx = jclx;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getRy() {
            return ry;
        }

        public void setRy(Object ry) {
            this.ry = ry;
        }

        public Object getRq() {
            return rq;
        }

        public void setRq(Object rq) {
            this.rq = rq;
        }

        public Object getZbid() {
            return zbid;
        }

        public void setZbid(Object zbid) {
            this.zbid = zbid;
        }

        public Object getJs() {
            return js;
        }

        public void setJs(Object js) {
            this.js = js;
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
         * One attachment of a record: newname is appended to the upload path to form the image
         * URL, and filename is shown as the caption.
         */
        public static class JcjlTpsBean implements Serializable {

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
