/*
 * Reply model: a success flag and a list of notice rows, each holding id, title, stype,
 * createtime, img, content, status and btype as Object values.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import java.io.Serializable;
import java.util.List;

public class XXFBBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a row can travel in an Intent extra. Setters exist for title, stype,
     * createtime, img, content and status only; id and btype have none, so only reflection-based
     * parsing fills them, and no code in this class changes them afterwards.
     */
    public static class DataBean implements Serializable {
        private Object id;
        private Object title;
        private Object stype;
        private Object createtime;
        private Object img;
        private Object content;
        private Object status;
        private Object btype;

        public Object getId() {
            return id;
        }

        public Object getTitle() {
            return title;
        }

        /**
         * Callers may overwrite these six fields after parsing, for example to adjust the text
         * before the row is shown or passed on.
         */
        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getStype() {
            return stype;
        }

        public void setStype(Object stype) {
            this.stype = stype;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getBtype() {
            return btype;
        }
    }
}
