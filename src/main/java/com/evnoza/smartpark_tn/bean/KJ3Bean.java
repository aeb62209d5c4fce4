/*
 * Holds a String message, a success flag, two Object year values and two lists of three-value
 * records, one under thisYearNum and one under lastYearNum. Values pass through plain setters and
 * getters without checks or copies. Unlike KJ1Bean and KJ4Bean, where thisYearNum and lastYearNum
 * are single Object values, here they are lists, so readers index into them and must handle null
 * or empty lists.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class KJ3Bean {
    private String msg;
    private Object thisYears;
    private Object lastYear;
    private boolean success;
    /**
     * Null until setThisYearNum runs; the list reference is stored and returned as is, so edits
     * through either side are shared.
     */
    private List<ThisYearNumBean> thisYearNum;
    private List<LastYearNumBean> lastYearNum;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getThisYears() {
        return thisYears;
    }

    public void setThisYears(Object thisYears) {
        this.thisYears = thisYears;
    }

    public Object getLastYear() {
        return lastYear;
    }

    public void setLastYear(Object lastYear) {
        this.lastYear = lastYear;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ThisYearNumBean> getThisYearNum() {
        return thisYearNum;
    }

    public void setThisYearNum(List<ThisYearNumBean> thisYearNum) {
        this.thisYearNum = thisYearNum;
    }

    public List<LastYearNumBean> getLastYearNum() {
        return lastYearNum;
    }

    public void setLastYearNum(List<LastYearNumBean> lastYearNum) {
        this.lastYearNum = lastYearNum;
    }

    /**
     * The getters keep the all-caps field names, and JavaBeans introspection leaves a name
     * unchanged when its first two letters are uppercase, so the property is PROVINCELEVEL, not
     * pROVINCELEVEL.
     */
    public static class ThisYearNumBean {
        private Object PROVINCELEVEL;
        private Object CITYLEVEL;
        private Object NATIONALLEVEL;

        public Object getPROVINCELEVEL() {
            return PROVINCELEVEL;
        }

        public void setPROVINCELEVEL(Object PROVINCELEVEL) {
            this.PROVINCELEVEL = PROVINCELEVEL;
        }

        public Object getCITYLEVEL() {
            return CITYLEVEL;
        }

        public void setCITYLEVEL(Object CITYLEVEL) {
            this.CITYLEVEL = CITYLEVEL;
        }

        public Object getNATIONALLEVEL() {
            return NATIONALLEVEL;
        }

        public void setNATIONALLEVEL(Object NATIONALLEVEL) {
            this.NATIONALLEVEL = NATIONALLEVEL;
        }
    }

    /**
     * Same three Object fields as ThisYearNumBean but a separate type, so elements cannot be moved
     * between the two lists without copying.
     */
    public static class LastYearNumBean {
        private Object PROVINCELEVEL;
        private Object CITYLEVEL;
        private Object NATIONALLEVEL;

        public Object getPROVINCELEVEL() {
            return PROVINCELEVEL;
        }

        public void setPROVINCELEVEL(Object PROVINCELEVEL) {
            this.PROVINCELEVEL = PROVINCELEVEL;
        }

        public Object getCITYLEVEL() {
            return CITYLEVEL;
        }

        public void setCITYLEVEL(Object CITYLEVEL) {
            this.CITYLEVEL = CITYLEVEL;
        }

        public Object getNATIONALLEVEL() {
            return NATIONALLEVEL;
        }

        public void setNATIONALLEVEL(Object NATIONALLEVEL) {
            this.NATIONALLEVEL = NATIONALLEVEL;
        }
    }
}
