/*
 * Holds a result record in plain mutable objects: an outer holder with a success flag, a message,
 * an integer code, a total and a list of DataBean entries. Each DataBean carries one id, many
 * loosely typed attributes and a list of ZhzfTpsBean entries, each with an id, file names and a
 * path. No method does more than read or write its own field, so the classes share no state and
 * need no call order. A new instance starts with false, zero and null values until its setters are
 * called.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable itself, unlike its two nested classes, so Java serialization can write a
 * DataBean or ZhzfTpsBean on its own but not this holder.
 */
public class ZHZFBean {

    /**
     * Defaults to false until set, so a fresh instance reads as unsuccessful.
     */
    private boolean success;
    /**
     * Typed Object, so any value may be stored here; callers must check its runtime type before
     * casting, and it stays null until set.
     */
    private Object msg;
    private int code;
    /**
     * Nothing ties this count to the size of data: with total 5 and a list of 2 entries both
     * values are kept as given.
     */
    private int total;
    /**
     * Stays null until setData is called, so code that loops over getData() must handle null as
     * well as an empty list.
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
     * Returns the stored list reference itself, not a copy, so changes made through the returned
     * list change this holder.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here; passing null
     * puts the field back to its unset state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, but its Object fields may hold any value, so writing an instance with Java
     * serialization throws NotSerializableException if one of them holds an object that does not
     * implement Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive int, so it reads 0 when never set and cannot tell "unset" apart from an id
         * of 0.
         */
        private int id;
        /**
         * This and the other Object fields below take values of any type, for example a String in
         * one instance and a Number in another; every one is null until its setter runs.
         */
        private Object corporateName;
        private Object address;
        private Object numbers;
        private Object village;
        private Object unitType;
        private Object industry;
        private Object zyfzr;
        private Object fzrdh;
        private Object agy;
        private Object agydh;
        private Object employeesNumbers;
        private Object businessScope;
        private Object productionProcess;
        private Object leaseBuild;
        private Object landlordOrLandlady;
        private Object plantSize;
        private Object ywfl;
        private Object hp;
        private Object tzzydgrs;
        private Object tzzyhgrs;
        private Object shfssfjg;
        private Object zhzfAqscs;
        private Object zhzfHbs;
        private Object zhzfXfs;
        private Object zhzfJcjls;
        private Object zhzfPxjls;
        private Object zhzfXgjls;
        /**
         * Stays null until set; each element is a ZhzfTpsBean, so nesting goes holder, then
         * DataBean, then ZhzfTpsBean.
         */
        private List<ZhzfTpsBean> zhzfTps;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(Object corporateName) {
            this.corporateName = corporateName;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getNumbers() {
            return numbers;
        }

        public void setNumbers(Object numbers) {
            this.numbers = numbers;
        }

        public Object getVillage() {
            return village;
        }

        public void setVillage(Object village) {
            this.village = village;
        }

        public Object getUnitType() {
            return unitType;
        }

        public void setUnitType(Object unitType) {
            this.unitType = unitType;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public Object getZyfzr() {
            return zyfzr;
        }

        public void setZyfzr(Object zyfzr) {
            this.zyfzr = zyfzr;
        }

        public Object getFzrdh() {
            return fzrdh;
        }

        public void setFzrdh(Object fzrdh) {
            this.fzrdh = fzrdh;
        }

        public Object getAgy() {
            return agy;
        }

        public void setAgy(Object agy) {
            this.agy = agy;
        }

        public Object getAgydh() {
            return agydh;
        }

        public void setAgydh(Object agydh) {
            this.agydh = agydh;
        }

        public Object getEmployeesNumbers() {
            return employeesNumbers;
        }

        public void setEmployeesNumbers(Object employeesNumbers) {
            this.employeesNumbers = employeesNumbers;
        }

        public Object getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(Object businessScope) {
            this.businessScope = businessScope;
        }

        public Object getProductionProcess() {
            return productionProcess;
        }

        public void setProductionProcess(Object productionProcess) {
            this.productionProcess = productionProcess;
        }

        public Object getLeaseBuild() {
            return leaseBuild;
        }

        public void setLeaseBuild(Object leaseBuild) {
            this.leaseBuild = leaseBuild;
        }

        public Object getLandlordOrLandlady() {
            return landlordOrLandlady;
        }

        public void setLandlordOrLandlady(Object landlordOrLandlady) {
            this.landlordOrLandlady = landlordOrLandlady;
        }

        public Object getPlantSize() {
            return plantSize;
        }

        public void setPlantSize(Object plantSize) {
            this.plantSize = plantSize;
        }

        public Object getYwfl() {
            return ywfl;
        }

        public void setYwfl(Object ywfl) {
            this.ywfl = ywfl;
        }

        public Object getHp() {
            return hp;
        }

        public void setHp(Object hp) {
            this.hp = hp;
        }

        public Object getTzzydgrs() {
            return tzzydgrs;
        }

        public void setTzzydgrs(Object tzzydgrs) {
            this.tzzydgrs = tzzydgrs;
        }

        public Object getTzzyhgrs() {
            return tzzyhgrs;
        }

        public void setTzzyhgrs(Object tzzyhgrs) {
            this.tzzyhgrs = tzzyhgrs;
        }

        public Object getShfssfjg() {
            return shfssfjg;
        }

        public void setShfssfjg(Object shfssfjg) {
            this.shfssfjg = shfssfjg;
        }

        public Object getZhzfAqscs() {
            return zhzfAqscs;
        }

        public void setZhzfAqscs(Object zhzfAqscs) {
            this.zhzfAqscs = zhzfAqscs;
        }

        public Object getZhzfHbs() {
            return zhzfHbs;
        }

        public void setZhzfHbs(Object zhzfHbs) {
            this.zhzfHbs = zhzfHbs;
        }

        public Object getZhzfXfs() {
            return zhzfXfs;
        }

        public void setZhzfXfs(Object zhzfXfs) {
            this.zhzfXfs = zhzfXfs;
        }

        public Object getZhzfJcjls() {
            return zhzfJcjls;
        }

        public void setZhzfJcjls(Object zhzfJcjls) {
            this.zhzfJcjls = zhzfJcjls;
        }

        public Object getZhzfPxjls() {
            return zhzfPxjls;
        }

        public void setZhzfPxjls(Object zhzfPxjls) {
            this.zhzfPxjls = zhzfPxjls;
        }

        public Object getZhzfXgjls() {
            return zhzfXgjls;
        }

        public void setZhzfXgjls(Object zhzfXgjls) {
            this.zhzfXgjls = zhzfXgjls;
        }

        /**
         * Returns the stored list directly, so the caller must check for null before using it.
         */
        public List<ZhzfTpsBean> getZhzfTps() {
            return zhzfTps;
        }

        /**
         * Stores the given reference unchanged; no copy is made and no null check is done.
         */
        public void setZhzfTps(List<ZhzfTpsBean> zhzfTps) {
            this.zhzfTps = zhzfTps;
        }

        /**
         * Also Serializable, which lets a DataBean holding a non-null zhzfTps list be serialized
         * as long as the list and the fields of each element are serializable too.
         */
        public static class ZhzfTpsBean implements Serializable {

            /**
             * Same rule as the outer id: it reads 0 when never set.
             */
            private int id;
            /**
             * This field and newname and path are untyped and start as null, so any text use needs
             * a type check or a conversion such as String.valueOf, which turns null into the text
             * "null".
             */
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
