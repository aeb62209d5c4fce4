/*
 * Holds a list response whose data is nested three levels deep: each DataBean carries
 * parkCompanyList, and each ParkCompanyListBean carries companyOpenSalesList. The outer class
 * keeps the status fields success, msg, code and total beside the data list. Every member is a
 * plain field with a getter and setter and no checks, so any field can hold null or an unexpected
 * type. Nothing here reads or changes more than one field at a time, so callers can set fields in
 * any order. Only the nested beans implement Serializable. The outer wrapper does not, so a
 * DataBean can be serialized on its own but the whole response cannot.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import java.io.Serializable;
import java.util.List;

public class YQZTBean1 {

    /**
     * Starts as false; this class never checks it against code, so the two can disagree.
     */
    private boolean success;
    /**
     * Typed as Object, so it can hold a value of any type or null; check its type before casting
     * it.
     */
    private Object msg;
    private int code;
    /**
     * Kept apart from data; nothing here makes it equal data.size(), so callers must not assume
     * the two match.
     */
    private int total;
    /**
     * Null until set, so check it before iterating.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference without copying; later changes to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Neither this class nor the nested ones override equals or hashCode. Two beans with identical
     * fields therefore compare unequal, and list lookups such as contains match only the same
     * instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field except id and parkCompanyList is an Object that starts as null. Its runtime
         * type is not fixed by this class, so each getter's result needs a null and type check
         * before use.
         */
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
        private Object zlonLats;
        private Object createTime;
        /**
         * A primitive int, so an id that was never set reads as 0, the same as a real id of 0.
         */
        private int id;
        /**
         * The second nesting level; it stays null unless set, so check it before iterating.
         */
        private List<ParkCompanyListBean> parkCompanyList;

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

        /**
         * Returns the live list, the same as getData, so changes through it change this bean.
         */
        public List<ParkCompanyListBean> getParkCompanyList() {
            return parkCompanyList;
        }

        public void setParkCompanyList(List<ParkCompanyListBean> parkCompanyList) {
            this.parkCompanyList = parkCompanyList;
        }

        /**
         * The third nesting level. YQZTBean3 declares a class with the same name and fields, but
         * the two are distinct types. Neither can be assigned or cast to the other, so code that
         * serves both must copy fields one by one.
         */
        public static class ParkCompanyListBean implements Serializable {

            /**
             * Defaults to 0 when never set, like DataBean.id.
             */
            private int id;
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
             * An untyped Object, unlike companyOpenSalesList below. This class does not tie the
             * two together, so setting one leaves the other unchanged.
             */
            private Object openSaleList;
            /**
             * Serializing this bean also writes this list, which succeeds only if the List
             * implementation itself is serializable.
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

            /**
             * Hands out the stored reference, so edits through it reach this bean.
             */
            public List<CompanyOpenSalesListBean> getCompanyOpenSalesList() {
                return companyOpenSalesList;
            }

            public void setCompanyOpenSalesList(List<CompanyOpenSalesListBean> companyOpenSalesList) {
                this.companyOpenSalesList = companyOpenSalesList;
            }

            /**
             * The innermost level. year and sales are Object, so arithmetic or sorting on them
             * needs a type check and a cast first.
             */
            public static class CompanyOpenSalesListBean implements Serializable {

                /**
                 * Reads as 0 when absent, the same as the ids of the outer levels.
                 */
                private int id;
                private Object companyId;
                private Object year;
                private Object sales;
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

                /**
                 * createTime is a separate field at each nesting level, and setting it here
                 * changes no other level's value.
                 */
                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
