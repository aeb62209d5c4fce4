/*
 * Holds one parsed reply of the project query: a success flag, message, code and total, plus the
 * list of project records. The adapter renders these records, and the list fragments append them
 * page by page. Every record field is typed Object, so callers turn values into text by string
 * concatenation rather than casting. The nested record type is Serializable so that a single
 * record can travel as an Intent extra to the detail screen.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import java.io.Serializable;
import java.util.List;

public class ZDXMBean {
    /**
     * The list fragments read only getData from a reply, never this flag, so a reply marked
     * unsuccessful is still rendered from whatever data it carries.
     */
    private boolean success;
    private Object msg;
    private Object code;
    private Object total;
    /**
     * The fragments call size() on this list without a null check, so every reply must carry an
     * array here, even an empty one, for a page to render.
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

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable lets the item click handler put a record into an Intent. Every value held in
     * its Object fields must also be serializable at runtime, or serializing the extra throws.
     */
    public static class DataBean implements Serializable{

        /**
         * Object typing leaves each field's runtime type to the parser, so the same field may hold
         * a string or a number depending on the reply. The adapter only concatenates these values
         * into text.
         */
        private Object id;
        private Object companyName;
        private Object pState;
        private Object projectCode;
        /**
         * Used as the first value of each list row; null or empty shows as "-".
         */
        private Object projectName;
        private Object projectContent;
        private Object startEndYear;
        /**
         * The adapter appends a 万元 suffix by plain concatenation, so a numeric value appears in
         * whatever string form its runtime type produces.
         */
        private Object totalInvest;
        /**
         * Shown in the third row slot, under the plan-year caption.
         */
        private Object year;
        private Object invest;
        private Object progess;
        private Object buildPlace;
        private Object proId;
        private Object isFinish;
        private Object stage;
        private Object stageId;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getPState() {
            return pState;
        }

        public void setPState(Object pState) {
            this.pState = pState;
        }

        public Object getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(Object projectCode) {
            this.projectCode = projectCode;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getProjectContent() {
            return projectContent;
        }

        public void setProjectContent(Object projectContent) {
            this.projectContent = projectContent;
        }

        public Object getStartEndYear() {
            return startEndYear;
        }

        public void setStartEndYear(Object startEndYear) {
            this.startEndYear = startEndYear;
        }

        public Object getTotalInvest() {
            return totalInvest;
        }

        public void setTotalInvest(Object totalInvest) {
            this.totalInvest = totalInvest;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public Object getInvest() {
            return invest;
        }

        public void setInvest(Object invest) {
            this.invest = invest;
        }

        public Object getProgess() {
            return progess;
        }

        public void setProgess(Object progess) {
            this.progess = progess;
        }

        public Object getBuildPlace() {
            return buildPlace;
        }

        public void setBuildPlace(Object buildPlace) {
            this.buildPlace = buildPlace;
        }

        public Object getProId() {
            return proId;
        }

        public void setProId(Object proId) {
            this.proId = proId;
        }

        public Object getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(Object isFinish) {
            this.isFinish = isFinish;
        }

        public Object getStage() {
            return stage;
        }

        public void setStage(Object stage) {
            this.stage = stage;
        }

        public Object getStageId() {
            return stageId;
        }

        public void setStageId(Object stageId) {
            this.stageId = stageId;
        }
    }
}
