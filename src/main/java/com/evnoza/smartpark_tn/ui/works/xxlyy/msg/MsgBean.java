/*
 * Wraps a list of notices with a success flag. Each DataBean is one notice, read by MsgAdapter for
 * the inbox and by MsgAdapter2 for the sent box. Every field is a String with a getter and a
 * setter. DataBean is Serializable, so a notice can travel in an Intent extra. MsgDetailActivity
 * sets readstate to "1" on its row once the server confirms the update.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import java.io.Serializable;
import java.util.List;

public class MsgBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String content;
        /**
         * Notice type code: MsgAdapter.noticeType shows "1" as a meeting notice and "2" as a
         * project notice; any other value shows as "-".
         */
        private String noticetype;
        /**
         * Read state, where "1" means read. Any other value, null included, counts as unread in
         * both MsgAdapter and MsgDetailActivity.
         */
        private String readstate;
        private String hairenterprise;
        /**
         * Shown in the sent box's recipient column. MessageActivity.getMsg also sends the user id
         * under this same key.
         */
        private String collectenterprise;
        /**
         * The date shown in the sent box; receiptdate is the date shown in the inbox.
         */
        private String releasedate;
        private String receiptdate;
        private String timtime;
        private String starttime;
        private String timehost;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNoticetype() {
            return noticetype;
        }

        public void setNoticetype(String noticetype) {
            this.noticetype = noticetype;
        }

        public String getReadstate() {
            return readstate;
        }

        public void setReadstate(String readstate) {
            this.readstate = readstate;
        }

        public String getHairenterprise() {
            return hairenterprise;
        }

        public void setHairenterprise(String hairenterprise) {
            this.hairenterprise = hairenterprise;
        }

        public String getCollectenterprise() {
            return collectenterprise;
        }

        public void setCollectenterprise(String collectenterprise) {
            this.collectenterprise = collectenterprise;
        }

        public String getReleasedate() {
            return releasedate;
        }

        public void setReleasedate(String releasedate) {
            this.releasedate = releasedate;
        }

        public String getReceiptdate() {
            return receiptdate;
        }

        public void setReceiptdate(String receiptdate) {
            this.receiptdate = receiptdate;
        }

        public String getTimtime() {
            return timtime;
        }

        public void setTimtime(String timtime) {
            this.timtime = timtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getTimehost() {
            return timehost;
        }

        public void setTimehost(String timehost) {
            this.timehost = timehost;
        }
    }
}
