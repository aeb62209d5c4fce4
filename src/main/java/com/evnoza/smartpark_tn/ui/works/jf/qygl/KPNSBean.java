/*
 * Holds a response made of a success flag and a list of records whose fields are all strings, plus
 * a nested list kfqqygl_tps. Unlike the other response holders, each record has a setter for every
 * field, so code can build or edit a record as well as read it. DataBean is Serializable, so a
 * record can be passed in an Intent or Bundle.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import com.evnoza.smartpark_tn.ui.works.zhzf.PXJLBean;
import java.io.Serializable;
import java.util.List;

/**
 * Outer response; it has no setters, so success and data are only filled reflectively and default
 * to false and null.
 */
public class KPNSBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializing a record also serializes kfqqygl_tps, so each element must itself be
     * serializable through what KfqqyglTpsBean inherits, or writing the record fails.
     */
    public static class DataBean implements Serializable {
        /**
         * All scalar fields are String, so numbers or dates arrive as text and need parsing before
         * arithmetic or comparison.
         */
        private String id;
        private String types;
        private String tpid;
        private String kpnsnf;
        private String kpnsm;
        private String kpnsns;
        private String kpnskp;
        private String zlhqymc;
        private String zlhshm;
        private String zfjlry;
        private String zfjlsj;
        private String zfjlfglbm;
        private String zfjljdr;
        private String zfjldh;
        private String zfjlqyqk;
        private String zfjlfkwt;
        private String zfjldf;
        private String zfjldfr;
        private String zfjldfsj;
        /**
         * Null until set or filled. The setter stores the given list itself, so later changes to
         * that list show through the record.
         */
        private List<KfqqyglTpsBean> kfqqygl_tps;

        public String getId() {
            return id;
        }

        /**
         * setId and the other setters only assign; none checks or trims its value, so a null is
         * stored as it is.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getTpid() {
            return tpid;
        }

        public void setTpid(String tpid) {
            this.tpid = tpid;
        }

        public String getKpnsnf() {
            return kpnsnf;
        }

        public void setKpnsnf(String kpnsnf) {
            this.kpnsnf = kpnsnf;
        }

        public String getKpnsm() {
            return kpnsm;
        }

        public void setKpnsm(String kpnsm) {
            this.kpnsm = kpnsm;
        }

        public String getKpnsns() {
            return kpnsns;
        }

        public void setKpnsns(String kpnsns) {
            this.kpnsns = kpnsns;
        }

        public String getKpnskp() {
            return kpnskp;
        }

        public void setKpnskp(String kpnskp) {
            this.kpnskp = kpnskp;
        }

        public String getZlhqymc() {
            return zlhqymc;
        }

        public void setZlhqymc(String zlhqymc) {
            this.zlhqymc = zlhqymc;
        }

        public String getZlhshm() {
            return zlhshm;
        }

        public void setZlhshm(String zlhshm) {
            this.zlhshm = zlhshm;
        }

        public String getZfjlry() {
            return zfjlry;
        }

        public void setZfjlry(String zfjlry) {
            this.zfjlry = zfjlry;
        }

        public String getZfjlsj() {
            return zfjlsj;
        }

        public void setZfjlsj(String zfjlsj) {
            this.zfjlsj = zfjlsj;
        }

        public String getZfjlfglbm() {
            return zfjlfglbm;
        }

        public void setZfjlfglbm(String zfjlfglbm) {
            this.zfjlfglbm = zfjlfglbm;
        }

        public String getZfjljdr() {
            return zfjljdr;
        }

        public void setZfjljdr(String zfjljdr) {
            this.zfjljdr = zfjljdr;
        }

        public String getZfjldh() {
            return zfjldh;
        }

        public void setZfjldh(String zfjldh) {
            this.zfjldh = zfjldh;
        }

        public String getZfjlqyqk() {
            return zfjlqyqk;
        }

        public void setZfjlqyqk(String zfjlqyqk) {
            this.zfjlqyqk = zfjlqyqk;
        }

        public String getZfjlfkwt() {
            return zfjlfkwt;
        }

        public void setZfjlfkwt(String zfjlfkwt) {
            this.zfjlfkwt = zfjlfkwt;
        }

        public String getZfjldf() {
            return zfjldf;
        }

        public void setZfjldf(String zfjldf) {
            this.zfjldf = zfjldf;
        }

        public String getZfjldfr() {
            return zfjldfr;
        }

        public void setZfjldfr(String zfjldfr) {
            this.zfjldfr = zfjldfr;
        }

        public String getZfjldfsj() {
            return zfjldfsj;
        }

        public void setZfjldfsj(String zfjldfsj) {
            this.zfjldfsj = zfjldfsj;
        }

        public List<KfqqyglTpsBean> getKfqqygl_tps() {
            return kfqqygl_tps;
        }

        public void setKfqqygl_tps(List<KfqqyglTpsBean> kfqqygl_tps) {
            this.kfqqygl_tps = kfqqygl_tps;
        }

        /**
         * Adds nothing to JcjlTpsBean, so it has exactly the parent's fields and methods; it gives
         * the list its own element type under this record.
         */
        public static class KfqqyglTpsBean extends PXJLBean.DataBean.JcjlTpsBean {
        }
    }
}
