/*
 * Holds one response envelope whose payload is a list of DataBean records, each carrying its own
 * fields and a nested list of CompanyOpenSalesListBean entries. A caller walks getData(), then
 * each record's getCompanyOpenSalesList(), with null checks at both levels since no field is
 * initialised. The two nested classes implement Serializable, so a record or a single entry can go
 * through Java serialization, while the envelope class itself does not.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class GKQYBean {

    /**
     * Defaults are success false, code and total 0, msg and data null until set; total is stored
     * independently of the list size.
     */
    private boolean success;
    private Object msg;
    private int code;
    private int total;
    /**
     * The list reference is stored and returned as is, so callers share it; an unset value is null
     * rather than an empty list.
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
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
     * removing a field changes it and earlier serialized forms no longer read back. Being static,
     * it carries no hidden reference to the non-serializable envelope.
     */
    public static class DataBean implements Serializable{

        /**
         * id is int, so an absent id reads as 0.
         */
        private int id;
        /**
         * At serialization time each Object field must hold a Serializable value or null,
         * otherwise writing throws NotSerializableException.
         */
        private Object parkId;
        private Object floorId;
        private Object floorName;
        private Object buildingName;
        private Object qymc;
        private Object zywz;
        private Object mj;
        private Object frmc;
        private Object zczb;
        private Object zyye;
        private Object ztz;
        private Object jgsj;
        private Object xz;
        private Object createTime;
        /**
         * openSaleList and companyOpenSalesList are separate fields that nothing here keeps in
         * step; setting one leaves the other untouched.
         */
        private Object openSaleList;
        /**
         * When a record is serialized, this list object and every element must be serializable
         * too, as ArrayList and CompanyOpenSalesListBean are.
         */
        private List<CompanyOpenSalesListBean> companyOpenSalesList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getParkId() {
            return parkId;
        }

        public void setParkId(Object parkId) {
            this.parkId = parkId;
        }

        public Object getFloorId() {
            return floorId;
        }

        public void setFloorId(Object floorId) {
            this.floorId = floorId;
        }

        public Object getFloorName() {
            return floorName;
        }

        public void setFloorName(Object floorName) {
            this.floorName = floorName;
        }

        public Object getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(Object buildingName) {
            this.buildingName = buildingName;
        }

        public Object getQymc() {
            return qymc;
        }

        public void setQymc(Object qymc) {
            this.qymc = qymc;
        }

        public Object getZywz() {
            return zywz;
        }

        public void setZywz(Object zywz) {
            this.zywz = zywz;
        }

        public Object getMj() {
            return mj;
        }

        public void setMj(Object mj) {
            this.mj = mj;
        }

        public Object getFrmc() {
            return frmc;
        }

        public void setFrmc(Object frmc) {
            this.frmc = frmc;
        }

        public Object getZczb() {
            return zczb;
        }

        public void setZczb(Object zczb) {
            this.zczb = zczb;
        }

        public Object getZyye() {
            return zyye;
        }

        public void setZyye(Object zyye) {
            this.zyye = zyye;
        }

        public Object getZtz() {
            return ztz;
        }

        public void setZtz(Object ztz) {
            this.ztz = ztz;
        }

        public Object getJgsj() {
            return jgsj;
        }

        public void setJgsj(Object jgsj) {
            this.jgsj = jgsj;
        }

        public Object getXz() {
            return xz;
        }

        public void setXz(Object xz) {
            this.xz = xz;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getOpenSaleList() {
            return openSaleList;
        }

        public void setOpenSaleList(Object openSaleList) {
            this.openSaleList = openSaleList;
        }

        public List<CompanyOpenSalesListBean> getCompanyOpenSalesList() {
            return companyOpenSalesList;
        }

        public void setCompanyOpenSalesList(List<CompanyOpenSalesListBean> companyOpenSalesList) {
            this.companyOpenSalesList = companyOpenSalesList;
        }

        /**
         * Also static and serializable, so its entries are written along with their DataBean; it
         * declares no serialVersionUID either.
         */
        public static class CompanyOpenSalesListBean implements Serializable{

            private int id;
            /**
             * Nothing here checks that companyId matches the id of the enclosing DataBean.
             */
            private Object companyId;
            private Object year;
            private Object sales;
            /**
             * This createTime is separate from the one on DataBean; both are untyped Object
             * values.
             */
            private Object createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getCompanyId() {
                return companyId;
            }

            public void setCompanyId(Object companyId) {
                this.companyId = companyId;
            }

            public Object getYear() {
                return year;
            }

            public void setYear(Object year) {
                this.year = year;
            }

            public Object getSales() {
                return sales;
            }

            public void setSales(Object sales) {
                this.sales = sales;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }
        }
    }
}
