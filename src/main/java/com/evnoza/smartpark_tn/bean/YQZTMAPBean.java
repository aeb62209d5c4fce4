/*
 * Holds a result envelope of success, msg, code, total and a list of Serializable DataBean rows.
 * Each row has an int id and twenty Object fields, all with get/set pairs that store and return
 * values unchanged. Callers read isSuccess and getData, then each row's getters. Nothing in the
 * class validates or derives a value.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class YQZTMAPBean {

    private boolean success;
    private Object msg;
    /**
     * code and total are int, so an unset value reads as 0, not as absent.
     */
    private int code;
    private int total;
    /**
     * Null until setData is called, so check for null before iterating. The reference is kept as
     * passed.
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
     * No serialVersionUID is declared, so changing the field list breaks reading rows serialized
     * earlier. Each field value must be serializable for writing to succeed; for example, a
     * java.util.ArrayList in parkCompanyList is, while a non-serializable object there makes the
     * write fail.
     */
    public static class DataBean implements Serializable {

        /**
         * The only int field in the row. It defaults to 0, so a row whose id was never set cannot
         * be told apart from one with id 0.
         */
        private int id;
        private Object ztmc;
        private Object zwz;
        private Object zcydw;
        private Object zcqr;
        private Object zmj;
        private Object zxzmj;
        private Object zzj;
        private Object zcg;
        private Object zzz;
        private Object zxfdj;
        private Object zzju;
        private Object zzq;
        private Object ztrq;
        private Object zdt;
        private Object zgd;
        private Object zqt;
        private Object zfzr;
        /**
         * Stored as one Object with no parsing here, so its form is whatever the filler supplied.
         */
        private Object zlonLats;
        /**
         * Typed Object, so no date type is enforced. Callers must convert it themselves and handle
         * null.
         */
        private Object createTime;
        /**
         * Typed Object rather than List, so the getter gives no element type. Callers must check
         * the runtime type and cast before iterating, and expect null when it was never set.
         */
        private Object parkCompanyList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getZtmc() {
            return ztmc;
        }

        public void setZtmc(Object ztmc) {
            this.ztmc = ztmc;
        }

        public Object getZwz() {
            return zwz;
        }

        public void setZwz(Object zwz) {
            this.zwz = zwz;
        }

        public Object getZcydw() {
            return zcydw;
        }

        public void setZcydw(Object zcydw) {
            this.zcydw = zcydw;
        }

        public Object getZcqr() {
            return zcqr;
        }

        public void setZcqr(Object zcqr) {
            this.zcqr = zcqr;
        }

        public Object getZmj() {
            return zmj;
        }

        public void setZmj(Object zmj) {
            this.zmj = zmj;
        }

        public Object getZxzmj() {
            return zxzmj;
        }

        public void setZxzmj(Object zxzmj) {
            this.zxzmj = zxzmj;
        }

        public Object getZzj() {
            return zzj;
        }

        public void setZzj(Object zzj) {
            this.zzj = zzj;
        }

        public Object getZcg() {
            return zcg;
        }

        public void setZcg(Object zcg) {
            this.zcg = zcg;
        }

        public Object getZzz() {
            return zzz;
        }

        public void setZzz(Object zzz) {
            this.zzz = zzz;
        }

        public Object getZxfdj() {
            return zxfdj;
        }

        public void setZxfdj(Object zxfdj) {
            this.zxfdj = zxfdj;
        }

        public Object getZzju() {
            return zzju;
        }

        public void setZzju(Object zzju) {
            this.zzju = zzju;
        }

        public Object getZzq() {
            return zzq;
        }

        public void setZzq(Object zzq) {
            this.zzq = zzq;
        }

        public Object getZtrq() {
            return ztrq;
        }

        public void setZtrq(Object ztrq) {
            this.ztrq = ztrq;
        }

        public Object getZdt() {
            return zdt;
        }

        public void setZdt(Object zdt) {
            this.zdt = zdt;
        }

        public Object getZgd() {
            return zgd;
        }

        public void setZgd(Object zgd) {
            this.zgd = zgd;
        }

        public Object getZqt() {
            return zqt;
        }

        public void setZqt(Object zqt) {
            this.zqt = zqt;
        }

        public Object getZfzr() {
            return zfzr;
        }

        public void setZfzr(Object zfzr) {
            this.zfzr = zfzr;
        }

        public Object getZlonLats() {
            return zlonLats;
        }

        public void setZlonLats(Object zlonLats) {
            this.zlonLats = zlonLats;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getParkCompanyList() {
            return parkCompanyList;
        }

        /**
         * Stores the reference as given, so later changes to that object show through
         * getParkCompanyList.
         */
        public void setParkCompanyList(Object parkCompanyList) {
            this.parkCompanyList = parkCompanyList;
        }
    }
}
