/*
 * Holds one reply to the device list request as parsed by Gson: a success flag, a numeric code, a
 * message, a total and a list of device records. TZSBActivity reads isSuccess and getData to
 * decide what to show, and each DataBean is later passed whole to the detail screen.
 */
package com.evnoza.smartpark_tn.ui.works.jf.tzsb;

import java.io.Serializable;
import java.util.List;

public class TZSBBean {

    private int code;
    /**
     * Typed Object, so whatever JSON value the server sends as the message can be held.
     */
    private Object msg;
    private boolean success;
    private int total;
    /**
     * Gson leaves this null when the reply has no data field.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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
     * One device record, Serializable so it can ride in an Intent extra to the detail screen. All
     * fields are Object, so each keeps whatever JSON type Gson produced, and the screens print
     * them by string conversion.
     */
    public static class DataBean implements Serializable {

        /**
         * The list row shows four of these fields, devicecode, devicename, deviceaera and
         * usestatus, and the detail screen shows twelve, all except id.
         */
        private Object collectstatus;
        private Object deviceaddress;
        /**
         * Spelled deviceaera, and Gson maps it from the JSON key of that same spelling.
         */
        private Object deviceaera;
        private Object devicecard;
        private Object devicecode;
        private Object devicename;
        private Object devicestreet;
        private Object devicetype;
        private Object id;
        private Object unitarea;
        private Object unitname;
        private Object unitstreet;
        private Object usestatus;

        public Object getCollectstatus() {
            return collectstatus;
        }

        public void setCollectstatus(Object collectstatus) {
            this.collectstatus = collectstatus;
        }

        public Object getDeviceaddress() {
            return deviceaddress;
        }

        public void setDeviceaddress(Object deviceaddress) {
            this.deviceaddress = deviceaddress;
        }

        public Object getDeviceaera() {
            return deviceaera;
        }

        public void setDeviceaera(Object deviceaera) {
            this.deviceaera = deviceaera;
        }

        public Object getDevicecard() {
            return devicecard;
        }

        public void setDevicecard(Object devicecard) {
            this.devicecard = devicecard;
        }

        public Object getDevicecode() {
            return devicecode;
        }

        public void setDevicecode(Object devicecode) {
            this.devicecode = devicecode;
        }

        public Object getDevicename() {
            return devicename;
        }

        public void setDevicename(Object devicename) {
            this.devicename = devicename;
        }

        public Object getDevicestreet() {
            return devicestreet;
        }

        public void setDevicestreet(Object devicestreet) {
            this.devicestreet = devicestreet;
        }

        public Object getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(Object devicetype) {
            this.devicetype = devicetype;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getUnitarea() {
            return unitarea;
        }

        public void setUnitarea(Object unitarea) {
            this.unitarea = unitarea;
        }

        public Object getUnitname() {
            return unitname;
        }

        public void setUnitname(Object unitname) {
            this.unitname = unitname;
        }

        public Object getUnitstreet() {
            return unitstreet;
        }

        public void setUnitstreet(Object unitstreet) {
            this.unitstreet = unitstreet;
        }

        public Object getUsestatus() {
            return usestatus;
        }

        public void setUsestatus(Object usestatus) {
            this.usestatus = usestatus;
        }
    }
}
