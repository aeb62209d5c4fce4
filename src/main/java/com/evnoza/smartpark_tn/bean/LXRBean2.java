/*
 * Holds a success flag and a list of user rows with ids, names, a mobile number, job details and
 * several short-named String fields, all read-only.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class LXRBean2 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    /**
     * Each row carries the same departId, isSupper, trueName, depaertname, sy and jobs fields as
     * LoginBean.DataBean.UserBean, plus more. The two classes are still unrelated types, so code
     * that takes one cannot take the other without copying the values.
     */
    public static class DataBean {
        private int id;
        private String userName;
        private int departId;
        private String trueName;
        private String mobile;
        private String jobNum;
        private int isSupper;
        private String depaertname;
        private String sy;
        private String jobs;
        private String bz;
        private String sfcjjxkh;

        public int getId() { return id; }
        public String getUserName() { return userName; }
        public int getDepartId() { return departId; }
        public String getTrueName() { return trueName; }
        public String getMobile() { return mobile; }
        public String getJobNum() { return jobNum; }
        public int getIsSupper() { return isSupper; }
        public String getDepaertname() { return depaertname; }
        public String getSy() { return sy; }
        public String getJobs() { return jobs; }
        public String getBz() { return bz; }
        public String getSfcjjxkh() { return sfcjjxkh; }
    }
}
