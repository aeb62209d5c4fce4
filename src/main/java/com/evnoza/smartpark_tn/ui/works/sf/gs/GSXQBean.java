/*
 * Holds one response envelope (a success flag, a message, a numeric code, a total and a list of
 * rows) together with the row type DataBean, whose fields are all kept as untyped Object values.
 * Neither class computes, converts or checks anything: each setter stores its argument as given
 * and each getter returns the stored value, so every value, null included, passes through
 * unchanged. Callers fill an instance through the setters in any order, then read rows through
 * getData and cast each row field to the type they expect.
 */
package com.evnoza.smartpark_tn.ui.works.sf.gs;

import java.util.List;

/**
 * Fields start at the Java defaults, so an instance that was never filled reports success false,
 * code and total 0, and returns null from getMsg and getData rather than an empty message or list.
 */
public class GSXQBean {

    private boolean success;
    /**
     * msg is typed Object, so it may hold any value; callers must check its runtime type before
     * treating it as text.
     */
    private Object msg;
    private int code;
    /**
     * total is set on its own and is never tied to data.size(), so a total of 20 stored next to a
     * 10-element list is kept exactly as given.
     */
    private int total;
    /**
     * data may be null as well as empty, so code that walks the rows should guard against both
     * cases.
     */
    private List<DataBean> data;

    /**
     * The boolean getter uses the is prefix, which JavaBeans introspection maps to the property
     * success.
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
     * Returns the stored list itself, not a copy, so any change a caller makes to it is seen by
     * every other holder of this instance.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the passed reference without copying, so later edits the caller makes to that list
     * show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of data; being static, it can be created without an enclosing GSXQBean instance. Its
     * getters and setters only store and return values, so rows carry no behaviour of their own.
     */
    public static class DataBean {

        /**
         * Every field is Object and starts as null, so a value could arrive as a Number, a String
         * or null; reading code must test the type before arithmetic or formatting, since casting
         * a stored String straight to Double throws ClassCastException.
         */
        private Object OTHERINCOME;
        private Object TAXTABLEID;
        private Object EDUCATIONFEEPLUS;
        private Object CHUKOUVALUEADDEDTAX;
        private Object SALESTAX;
        private Object URBANLANDSETAX;
        private Object CSWHJSS;
        private Object LANDINCREMENTTAX;
        private Object STAMPDUTY;
        private Object NETWAREHOUSING;
        private Object WHSYJSF;
        private Object CATEGORY;
        private Object CORPORATEINCOMETAX;
        /**
         * ID and TAXTABLEID are Object like the rest, so comparing rows relies on the equals of
         * whatever types were stored: an Integer 5 and a String "5" do not match.
         */
        private Object ID;
        private Object FQDQDZCPCLJJSR;
        private Object VALUEADDEDTAX;
        private Object EXCISETAX;
        private Object SALE;
        private Object GAIZHENGVALUEADDEDTAX;
        private Object INDIVIDUALINCOMETAX;
        private Object LOCALEDUCATIONALATTACHING;
        private Object RETIRING;
        private Object SWBMFMSR;
        private Object PROPERTYTAX;
        private Object FARMLANDOCCUPATIONTAX;
        /**
         * PH and RN are kept under the names shown and get no handling that differs from the other
         * fields.
         */
        private Object PH;
        private Object COMPANYNAME;
        private Object DEEDTAX;
        private Object ENVIRONMENTALPROTECTIONTAX;
        private Object RN;
        private Object CJRJYBZJ;
        private Object VEHICLEANDVESSELTAX;
        private Object WAREHOUSING;

        /**
         * Accessor names keep the upper-case field names, so standard JavaBeans introspection
         * yields the property OTHERINCOME unchanged, because a name whose first two letters are
         * capitals is not decapitalized.
         */
        public Object getOTHERINCOME() {
            return OTHERINCOME;
        }

        public void setOTHERINCOME(Object OTHERINCOME) {
            this.OTHERINCOME = OTHERINCOME;
        }

        public Object getTAXTABLEID() {
            return TAXTABLEID;
        }

        public void setTAXTABLEID(Object TAXTABLEID) {
            this.TAXTABLEID = TAXTABLEID;
        }

        public Object getEDUCATIONFEEPLUS() {
            return EDUCATIONFEEPLUS;
        }

        public void setEDUCATIONFEEPLUS(Object EDUCATIONFEEPLUS) {
            this.EDUCATIONFEEPLUS = EDUCATIONFEEPLUS;
        }

        public Object getCHUKOUVALUEADDEDTAX() {
            return CHUKOUVALUEADDEDTAX;
        }

        public void setCHUKOUVALUEADDEDTAX(Object CHUKOUVALUEADDEDTAX) {
            this.CHUKOUVALUEADDEDTAX = CHUKOUVALUEADDEDTAX;
        }

        public Object getSALESTAX() {
            return SALESTAX;
        }

        public void setSALESTAX(Object SALESTAX) {
            this.SALESTAX = SALESTAX;
        }

        public Object getURBANLANDSETAX() {
            return URBANLANDSETAX;
        }

        public void setURBANLANDSETAX(Object URBANLANDSETAX) {
            this.URBANLANDSETAX = URBANLANDSETAX;
        }

        public Object getCSWHJSS() {
            return CSWHJSS;
        }

        public void setCSWHJSS(Object CSWHJSS) {
            this.CSWHJSS = CSWHJSS;
        }

        public Object getLANDINCREMENTTAX() {
            return LANDINCREMENTTAX;
        }

        public void setLANDINCREMENTTAX(Object LANDINCREMENTTAX) {
            this.LANDINCREMENTTAX = LANDINCREMENTTAX;
        }

        public Object getSTAMPDUTY() {
            return STAMPDUTY;
        }

        public void setSTAMPDUTY(Object STAMPDUTY) {
            this.STAMPDUTY = STAMPDUTY;
        }

        /**
         * NETWAREHOUSING and WAREHOUSING are independent fields; neither is derived from the
         * other, so setting one leaves the other as it was.
         */
        public Object getNETWAREHOUSING() {
            return NETWAREHOUSING;
        }

        public void setNETWAREHOUSING(Object NETWAREHOUSING) {
            this.NETWAREHOUSING = NETWAREHOUSING;
        }

        public Object getWHSYJSF() {
            return WHSYJSF;
        }

        public void setWHSYJSF(Object WHSYJSF) {
            this.WHSYJSF = WHSYJSF;
        }

        public Object getCATEGORY() {
            return CATEGORY;
        }

        public void setCATEGORY(Object CATEGORY) {
            this.CATEGORY = CATEGORY;
        }

        public Object getCORPORATEINCOMETAX() {
            return CORPORATEINCOMETAX;
        }

        public void setCORPORATEINCOMETAX(Object CORPORATEINCOMETAX) {
            this.CORPORATEINCOMETAX = CORPORATEINCOMETAX;
        }

        public Object getID() {
            return ID;
        }

        public void setID(Object ID) {
            this.ID = ID;
        }

        public Object getFQDQDZCPCLJJSR() {
            return FQDQDZCPCLJJSR;
        }

        public void setFQDQDZCPCLJJSR(Object FQDQDZCPCLJJSR) {
            this.FQDQDZCPCLJJSR = FQDQDZCPCLJJSR;
        }

        public Object getVALUEADDEDTAX() {
            return VALUEADDEDTAX;
        }

        public void setVALUEADDEDTAX(Object VALUEADDEDTAX) {
            this.VALUEADDEDTAX = VALUEADDEDTAX;
        }

        public Object getEXCISETAX() {
            return EXCISETAX;
        }

        public void setEXCISETAX(Object EXCISETAX) {
            this.EXCISETAX = EXCISETAX;
        }

        /**
         * SALE is stored separately from every tax field and nothing here sums or checks them
         * against each other, so any totals must be computed by the caller after casting each
         * value.
         */
        public Object getSALE() {
            return SALE;
        }

        public void setSALE(Object SALE) {
            this.SALE = SALE;
        }

        public Object getGAIZHENGVALUEADDEDTAX() {
            return GAIZHENGVALUEADDEDTAX;
        }

        public void setGAIZHENGVALUEADDEDTAX(Object GAIZHENGVALUEADDEDTAX) {
            this.GAIZHENGVALUEADDEDTAX = GAIZHENGVALUEADDEDTAX;
        }

        public Object getINDIVIDUALINCOMETAX() {
            return INDIVIDUALINCOMETAX;
        }

        public void setINDIVIDUALINCOMETAX(Object INDIVIDUALINCOMETAX) {
            this.INDIVIDUALINCOMETAX = INDIVIDUALINCOMETAX;
        }

        public Object getLOCALEDUCATIONALATTACHING() {
            return LOCALEDUCATIONALATTACHING;
        }

        public void setLOCALEDUCATIONALATTACHING(Object LOCALEDUCATIONALATTACHING) {
            this.LOCALEDUCATIONALATTACHING = LOCALEDUCATIONALATTACHING;
        }

        public Object getRETIRING() {
            return RETIRING;
        }

        public void setRETIRING(Object RETIRING) {
            this.RETIRING = RETIRING;
        }

        public Object getSWBMFMSR() {
            return SWBMFMSR;
        }

        public void setSWBMFMSR(Object SWBMFMSR) {
            this.SWBMFMSR = SWBMFMSR;
        }

        public Object getPROPERTYTAX() {
            return PROPERTYTAX;
        }

        public void setPROPERTYTAX(Object PROPERTYTAX) {
            this.PROPERTYTAX = PROPERTYTAX;
        }

        public Object getFARMLANDOCCUPATIONTAX() {
            return FARMLANDOCCUPATIONTAX;
        }

        public void setFARMLANDOCCUPATIONTAX(Object FARMLANDOCCUPATIONTAX) {
            this.FARMLANDOCCUPATIONTAX = FARMLANDOCCUPATIONTAX;
        }

        public Object getPH() {
            return PH;
        }

        public void setPH(Object PH) {
            this.PH = PH;
        }

        /**
         * COMPANYNAME is an Object like the numeric fields, so it must be converted explicitly,
         * for example with String.valueOf, which turns a null into the text "null".
         */
        public Object getCOMPANYNAME() {
            return COMPANYNAME;
        }

        public void setCOMPANYNAME(Object COMPANYNAME) {
            this.COMPANYNAME = COMPANYNAME;
        }

        public Object getDEEDTAX() {
            return DEEDTAX;
        }

        public void setDEEDTAX(Object DEEDTAX) {
            this.DEEDTAX = DEEDTAX;
        }

        public Object getENVIRONMENTALPROTECTIONTAX() {
            return ENVIRONMENTALPROTECTIONTAX;
        }

        public void setENVIRONMENTALPROTECTIONTAX(Object ENVIRONMENTALPROTECTIONTAX) {
            this.ENVIRONMENTALPROTECTIONTAX = ENVIRONMENTALPROTECTIONTAX;
        }

        public Object getRN() {
            return RN;
        }

        public void setRN(Object RN) {
            this.RN = RN;
        }

        public Object getCJRJYBZJ() {
            return CJRJYBZJ;
        }

        public void setCJRJYBZJ(Object CJRJYBZJ) {
            this.CJRJYBZJ = CJRJYBZJ;
        }

        public Object getVEHICLEANDVESSELTAX() {
            return VEHICLEANDVESSELTAX;
        }

        public void setVEHICLEANDVESSELTAX(Object VEHICLEANDVESSELTAX) {
            this.VEHICLEANDVESSELTAX = VEHICLEANDVESSELTAX;
        }

        /**
         * This is the last accessor pair; any field added to DataBean needs its own getter and
         * setter written the same way, since nothing here is generated.
         */
        public Object getWAREHOUSING() {
            return WAREHOUSING;
        }

        public void setWAREHOUSING(Object WAREHOUSING) {
            this.WAREHOUSING = WAREHOUSING;
        }
    }
}
