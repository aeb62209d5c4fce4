/*
 * Holds a list response shaped like YQZTBean1, with the same status fields but a different
 * DataBean. Each DataBean here carries parkId, buildingId, floorName, parkName and buildingName,
 * plus parkCompanyList. Each company in that list in turn carries companyOpenSalesList. Every
 * member is a plain field with accessors and no checks. Only the nested beans implement
 * Serializable, so a DataBean can be serialized alone but the wrapper cannot.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import java.io.Serializable;
import java.util.List;

public class YQZTBean3 {

    /**
     * Starts as false, and nothing here ties it to code or to whether data is set.
     */
    private boolean success;
    private Object msg;
    private int code;
    /**
     * Set independently of data, so it can differ from data.size().
     */
    private int total;
    /**
     * Null until set; getData returns this same reference.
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

    /**
     * Stores the caller's list without copying, so later edits to it show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not interchangeable with YQZTBean1.DataBean. The field sets differ and the types are
     * unrelated, so neither can be assigned or cast to the other.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive int that reads as 0 when never set, which can't be told apart from a real id
         * of 0.
         */
        private int id;
        /**
         * Every Object field starts as null and can hold any type, so callers must check null and
         * type before casting.
         */
        private Object parkId;
        private Object buildingId;
        private Object floorName;
        private Object createTime;
        private Object parkName;
        private Object buildingName;
        /**
         * Second nesting level; null unless set.
         */
        private List<ParkCompanyListBean> parkCompanyList;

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

        public Object getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(Object buildingId) {
            this.buildingId = buildingId;
        }

        public Object getFloorName() {
            return floorName;
        }

        public void setFloorName(Object floorName) {
            this.floorName = floorName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getParkName() {
            return parkName;
        }

        public void setParkName(Object parkName) {
            this.parkName = parkName;
        }

        public Object getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(Object buildingName) {
            this.buildingName = buildingName;
        }

        /**
         * Returns the stored list, not a copy.
         */
        public List<ParkCompanyListBean> getParkCompanyList() {
            return parkCompanyList;
        }

        public void setParkCompanyList(List<ParkCompanyListBean> parkCompanyList) {
            this.parkCompanyList = parkCompanyList;
        }

        /**
         * Same field layout as YQZTBean1's company bean but a separate type. Code that handles
         * both must copy values field by field.
         */
        public static class ParkCompanyListBean implements Serializable {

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
             * An untyped Object kept apart from companyOpenSalesList; updating one leaves the
             * other as it was.
             */
            private Object openSaleList;
            /**
             * Serializing the outer bean writes this list too, which works only if its List
             * implementation is serializable.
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
             * Innermost level. year and sales are Object, so compare or add them only after
             * checking and casting their types.
             */
            public static class CompanyOpenSalesListBean implements Serializable {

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
                 * Each level keeps its own createTime, and this getter returns only the value at
                 * this level.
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
