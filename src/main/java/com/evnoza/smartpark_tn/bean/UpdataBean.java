/*
 * Holds a reply with an int status and one data object giving a versionCode, an apksize string, an
 * updataurl and content text. versionCode can be compared as a number directly, while apksize
 * needs parsing first.
 */
package com.evnoza.smartpark_tn.bean;

public class UpdataBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int versionCode;
        private String apksize;
        private String updataurl;
        private String content;

        public int getVersionCode() { return versionCode; }
        public String getApksize() { return apksize; }
        public String getUpdataurl() { return updataurl; }
        public String getContent() { return content; }
    }
}
