/*
 * Holds one response: a status and a list of records whose field names refer to taxes, sales and
 * warehousing. Beside the record list, the outer object keeps a message, a numeric code, a total
 * count and a success flag. The nested record type keeps an integer id plus thirty-two loosely
 * typed values, each reached through a plain getter and setter pair. No method checks or converts
 * anything: each getter returns exactly what was stored, and fields never set keep Java's
 * defaults.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import java.util.List;

public class NSBean {

    /**
     * Declared as Object, so the message can be any value or null. Callers must check its runtime
     * type before treating it as text.
     */
    private Object msg;
    /**
     * Primitive, so it reads 0 when never set, and that cannot be told apart from a stored 0.
     */
    private int code;
    /**
     * Also defaults to 0. Nothing here ties it to data.size(), so the two may differ; for example,
     * a total of 50 can sit beside only 10 records in data.
     */
    private int total;
    /**
     * Defaults to false, so an object that was never filled in reads as unsuccessful.
     */
    private boolean success;
    /**
     * Null until set, so getData can return null; check it before iterating.
     */
    private List<DataBean> data;

    /**
     * Uses the is prefix, as the JavaBeans convention does for a boolean property named success.
     */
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
     * Returns the stored list itself, not a copy, so changes a caller makes to it show through
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference, which may be null or empty. Later changes the caller makes to
     * that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a record can be created without an outer NSBean instance. Each element of
     * data is one of these.
     */
    public static class DataBean {

        /**
         * Object-typed, like every field here except id. A value may be a number, a string or
         * null, and no getter converts it, so a caller doing arithmetic must check and cast first.
         */
        private Object addTax;
        private Object batchCode;
        private Object confiscation;
        private Object consumptionTax;
        private Object culturalUndertakings;
        private Object deedTax;
        private Object disabledSafeguards;
        private Object discardedElectricalIncome;
        private Object educationalAdditional;
        private Object enterpriseIncomeTax;
        private Object environmentalProtectionTax;
        private Object ereaEducationalAdditional;
        private Object exitAddedTax;
        /**
         * The only primitive field, so an unset id reads 0, not null. A record with id 0 may
         * simply never have had its id set.
         */
        private int id;
        private Object incrementTax;
        private Object individualIncomeTax;
        private Object maintainTax;
        private Object netWarehousing;
        private Object occupyTax;
        private Object otherIncome;
        private Object propertyTax;
        private Object retiring;
        private Object sale;
        private Object salesTax;
        private Object stampTax;
        /**
         * The name and number fields are Object as well, so they may hold a numeric value rather
         * than a string. Compare them only after checking the type.
         */
        private Object taxName;
        private Object taxNumber;
        private Object times;
        private Object updateTax;
        private Object useTax;
        private Object vault;
        private Object vehiclesTax;
        private Object warehousing;

        /**
         * The accessors follow a different order from the field list above. Each pair reads or
         * writes only the field it is named after.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(Object batchCode) {
            this.batchCode = batchCode;
        }

        public Object getTimes() {
            return times;
        }

        public void setTimes(Object times) {
            this.times = times;
        }

        public Object getTaxNumber() {
            return taxNumber;
        }

        public void setTaxNumber(Object taxNumber) {
            this.taxNumber = taxNumber;
        }

        public Object getTaxName() {
            return taxName;
        }

        public void setTaxName(Object taxName) {
            this.taxName = taxName;
        }

        /**
         * From here on, each getter returns the stored reference unchanged, or null if it was
         * never set. Each setter replaces the value without any check.
         */
        public Object getVault() {
            return vault;
        }

        public void setVault(Object vault) {
            this.vault = vault;
        }

        public Object getSale() {
            return sale;
        }

        public void setSale(Object sale) {
            this.sale = sale;
        }

        public Object getWarehousing() {
            return warehousing;
        }

        public void setWarehousing(Object warehousing) {
            this.warehousing = warehousing;
        }

        public Object getRetiring() {
            return retiring;
        }

        public void setRetiring(Object retiring) {
            this.retiring = retiring;
        }

        public Object getExitAddedTax() {
            return exitAddedTax;
        }

        public void setExitAddedTax(Object exitAddedTax) {
            this.exitAddedTax = exitAddedTax;
        }

        public Object getNetWarehousing() {
            return netWarehousing;
        }

        public void setNetWarehousing(Object netWarehousing) {
            this.netWarehousing = netWarehousing;
        }

        /**
         * The setters accept any Object, so a value whose type differs from what other records
         * hold for the same field is not caught here.
         */
        public Object getAddTax() {
            return addTax;
        }

        public void setAddTax(Object addTax) {
            this.addTax = addTax;
        }

        public Object getUpdateTax() {
            return updateTax;
        }

        public void setUpdateTax(Object updateTax) {
            this.updateTax = updateTax;
        }

        public Object getConsumptionTax() {
            return consumptionTax;
        }

        public void setConsumptionTax(Object consumptionTax) {
            this.consumptionTax = consumptionTax;
        }

        public Object getSalesTax() {
            return salesTax;
        }

        public void setSalesTax(Object salesTax) {
            this.salesTax = salesTax;
        }

        public Object getEnterpriseIncomeTax() {
            return enterpriseIncomeTax;
        }

        public void setEnterpriseIncomeTax(Object enterpriseIncomeTax) {
            this.enterpriseIncomeTax = enterpriseIncomeTax;
        }

        public Object getIndividualIncomeTax() {
            return individualIncomeTax;
        }

        public void setIndividualIncomeTax(Object individualIncomeTax) {
            this.individualIncomeTax = individualIncomeTax;
        }

        public Object getMaintainTax() {
            return maintainTax;
        }

        public void setMaintainTax(Object maintainTax) {
            this.maintainTax = maintainTax;
        }

        public Object getPropertyTax() {
            return propertyTax;
        }

        public void setPropertyTax(Object propertyTax) {
            this.propertyTax = propertyTax;
        }

        public Object getStampTax() {
            return stampTax;
        }

        public void setStampTax(Object stampTax) {
            this.stampTax = stampTax;
        }

        public Object getUseTax() {
            return useTax;
        }

        public void setUseTax(Object useTax) {
            this.useTax = useTax;
        }

        public Object getIncrementTax() {
            return incrementTax;
        }

        public void setIncrementTax(Object incrementTax) {
            this.incrementTax = incrementTax;
        }

        public Object getVehiclesTax() {
            return vehiclesTax;
        }

        public void setVehiclesTax(Object vehiclesTax) {
            this.vehiclesTax = vehiclesTax;
        }

        public Object getOccupyTax() {
            return occupyTax;
        }

        public void setOccupyTax(Object occupyTax) {
            this.occupyTax = occupyTax;
        }

        public Object getDeedTax() {
            return deedTax;
        }

        public void setDeedTax(Object deedTax) {
            this.deedTax = deedTax;
        }

        public Object getEnvironmentalProtectionTax() {
            return environmentalProtectionTax;
        }

        public void setEnvironmentalProtectionTax(Object environmentalProtectionTax) {
            this.environmentalProtectionTax = environmentalProtectionTax;
        }

        public Object getDiscardedElectricalIncome() {
            return discardedElectricalIncome;
        }

        public void setDiscardedElectricalIncome(Object discardedElectricalIncome) {
            this.discardedElectricalIncome = discardedElectricalIncome;
        }

        public Object getEducationalAdditional() {
            return educationalAdditional;
        }

        public void setEducationalAdditional(Object educationalAdditional) {
            this.educationalAdditional = educationalAdditional;
        }

        public Object getEreaEducationalAdditional() {
            return ereaEducationalAdditional;
        }

        public void setEreaEducationalAdditional(Object ereaEducationalAdditional) {
            this.ereaEducationalAdditional = ereaEducationalAdditional;
        }

        public Object getCulturalUndertakings() {
            return culturalUndertakings;
        }

        public void setCulturalUndertakings(Object culturalUndertakings) {
            this.culturalUndertakings = culturalUndertakings;
        }

        public Object getDisabledSafeguards() {
            return disabledSafeguards;
        }

        public void setDisabledSafeguards(Object disabledSafeguards) {
            this.disabledSafeguards = disabledSafeguards;
        }

        public Object getConfiscation() {
            return confiscation;
        }

        public void setConfiscation(Object confiscation) {
            this.confiscation = confiscation;
        }

        /**
         * Last accessor pair. A new value needs a private field plus a getter and setter whose
         * names match it, as every pair above has.
         */
        public Object getOtherIncome() {
            return otherIncome;
        }

        public void setOtherIncome(Object otherIncome) {
            this.otherIncome = otherIncome;
        }
    }
}
