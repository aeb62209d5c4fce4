/*
 * Holds one response made of a success flag, a message, a numeric code, a total count and a list
 * of rows. Each row is a DataBean carrying thirty-two loosely typed values. All members are plain
 * fields with paired getters and setters and no checks, so the bean is filled by setters or by a
 * reflective mapper and read back unchanged. Nothing ties total to the list length or checks code
 * against success, so callers must decide how to read each combination.
 */
package com.evnoza.smartpark_tn.ui.works.sf.hs;

import java.util.List;

/**
 * Until set, success is false, code and total are 0, and msg and data are null. An unfilled bean
 * therefore looks like a failed, empty response.
 */
public class HSXQBean {

  private boolean success;
  /**
   * Typed as Object so a message of any shape, or null, can be held. Callers must check its
   * runtime type before using it as text.
   */
  private Object msg;
  private int code;
  /**
   * Kept separate from data, so a total of 50 alongside a list of 10 rows is valid. Paging or
   * counting code should not assume total == data.size().
   */
  private int total;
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
   * Returns the stored list itself, not a copy, so changes made through it alter this bean. It is
   * null when never set, so check for null before iterating.
   */
  public List<DataBean> getData() {
    return data;
  }

  /**
   * Stores the given reference as is, and a null or empty list is accepted. Later changes made by
   * the caller to that list show through getData().
   */
  public void setData(List<DataBean> data) {
    this.data = data;
  }

  /**
   * One row of the response. Every field is an independent Object with no rules linking them, so
   * any field may be null, a number, text or another structure, depending on how the bean was
   * filled.
   */
  public static class DataBean {

    /**
     * Because these values are Object, a numeric field may hold an Integer, a Double, a String or
     * null. Convert with a type check rather than a direct cast to avoid ClassCastException.
     */
    private Object CHUKOUVALUEADDEDTAX;
    private Object EDUCATIONFEEPLUS;
    private Object WAREHOUSING;
    private Object LOCALEDUCATIONALATTACHING;
    private Object SALE;
    private Object OTHERINCOME;
    private Object RN;
    private Object TAXTABLEID;
    private Object PROPERTYTAX;
    private Object CSWHJSS;
    private Object CORPORATEINCOMETAX;
    private Object FQDQDZCPCLJJSR;
    private Object RETIRING;
    private Object GAIZHENGVALUEADDEDTAX;
    private Object ENVIRONMENTALPROTECTIONTAX;
    private Object VEHICLEANDVESSELTAX;
    /**
     * Also an Object, so even text needs a type check or String.valueOf before display. Note that
     * String.valueOf turns null into the text "null".
     */
    private Object COMPANYNAME;
    private Object SALESTAX;
    private Object LANDINCREMENTTAX;
    private Object NETWAREHOUSING;
    private Object EXCISETAX;
    private Object DEEDTAX;
    private Object SWBMFMSR;
    private Object CJRJYBZJ;
    private Object INDIVIDUALINCOMETAX;
    private Object URBANLANDSETAX;
    private Object STAMPDUTY;
    private Object FARMLANDOCCUPATIONTAX;
    private Object VALUEADDEDTAX;
    private Object PH;
    private Object WHSYJSF;
    /**
     * Stored like the other fields with no uniqueness or format check, so two rows may carry the
     * same value.
     */
    private Object ID;

    public Object getCHUKOUVALUEADDEDTAX() {
      return CHUKOUVALUEADDEDTAX;
    }

    public void setCHUKOUVALUEADDEDTAX(Object CHUKOUVALUEADDEDTAX) {
      this.CHUKOUVALUEADDEDTAX = CHUKOUVALUEADDEDTAX;
    }

    public Object getEDUCATIONFEEPLUS() {
      return EDUCATIONFEEPLUS;
    }

    public void setEDUCATIONFEEPLUS(Object EDUCATIONFEEPLUS) {
      this.EDUCATIONFEEPLUS = EDUCATIONFEEPLUS;
    }

    public Object getWAREHOUSING() {
      return WAREHOUSING;
    }

    public void setWAREHOUSING(Object WAREHOUSING) {
      this.WAREHOUSING = WAREHOUSING;
    }

    public Object getLOCALEDUCATIONALATTACHING() {
      return LOCALEDUCATIONALATTACHING;
    }

    public void setLOCALEDUCATIONALATTACHING(Object LOCALEDUCATIONALATTACHING) {
      this.LOCALEDUCATIONALATTACHING = LOCALEDUCATIONALATTACHING;
    }

    public Object getSALE() {
      return SALE;
    }

    public void setSALE(Object SALE) {
      this.SALE = SALE;
    }

    public Object getOTHERINCOME() {
      return OTHERINCOME;
    }

    public void setOTHERINCOME(Object OTHERINCOME) {
      this.OTHERINCOME = OTHERINCOME;
    }

    public Object getRN() {
      return RN;
    }

    public void setRN(Object RN) {
      this.RN = RN;
    }

    public Object getTAXTABLEID() {
      return TAXTABLEID;
    }

    public void setTAXTABLEID(Object TAXTABLEID) {
      this.TAXTABLEID = TAXTABLEID;
    }

    public Object getPROPERTYTAX() {
      return PROPERTYTAX;
    }

    public void setPROPERTYTAX(Object PROPERTYTAX) {
      this.PROPERTYTAX = PROPERTYTAX;
    }

    public Object getCSWHJSS() {
      return CSWHJSS;
    }

    public void setCSWHJSS(Object CSWHJSS) {
      this.CSWHJSS = CSWHJSS;
    }

    public Object getCORPORATEINCOMETAX() {
      return CORPORATEINCOMETAX;
    }

    public void setCORPORATEINCOMETAX(Object CORPORATEINCOMETAX) {
      this.CORPORATEINCOMETAX = CORPORATEINCOMETAX;
    }

    public Object getFQDQDZCPCLJJSR() {
      return FQDQDZCPCLJJSR;
    }

    public void setFQDQDZCPCLJJSR(Object FQDQDZCPCLJJSR) {
      this.FQDQDZCPCLJJSR = FQDQDZCPCLJJSR;
    }

    public Object getRETIRING() {
      return RETIRING;
    }

    public void setRETIRING(Object RETIRING) {
      this.RETIRING = RETIRING;
    }

    public Object getGAIZHENGVALUEADDEDTAX() {
      return GAIZHENGVALUEADDEDTAX;
    }

    public void setGAIZHENGVALUEADDEDTAX(Object GAIZHENGVALUEADDEDTAX) {
      this.GAIZHENGVALUEADDEDTAX = GAIZHENGVALUEADDEDTAX;
    }

    public Object getENVIRONMENTALPROTECTIONTAX() {
      return ENVIRONMENTALPROTECTIONTAX;
    }

    public void setENVIRONMENTALPROTECTIONTAX(Object ENVIRONMENTALPROTECTIONTAX) {
      this.ENVIRONMENTALPROTECTIONTAX = ENVIRONMENTALPROTECTIONTAX;
    }

    public Object getVEHICLEANDVESSELTAX() {
      return VEHICLEANDVESSELTAX;
    }

    public void setVEHICLEANDVESSELTAX(Object VEHICLEANDVESSELTAX) {
      this.VEHICLEANDVESSELTAX = VEHICLEANDVESSELTAX;
    }

    public Object getCOMPANYNAME() {
      return COMPANYNAME;
    }

    public void setCOMPANYNAME(Object COMPANYNAME) {
      this.COMPANYNAME = COMPANYNAME;
    }

    public Object getSALESTAX() {
      return SALESTAX;
    }

    public void setSALESTAX(Object SALESTAX) {
      this.SALESTAX = SALESTAX;
    }

    public Object getLANDINCREMENTTAX() {
      return LANDINCREMENTTAX;
    }

    public void setLANDINCREMENTTAX(Object LANDINCREMENTTAX) {
      this.LANDINCREMENTTAX = LANDINCREMENTTAX;
    }

    public Object getNETWAREHOUSING() {
      return NETWAREHOUSING;
    }

    public void setNETWAREHOUSING(Object NETWAREHOUSING) {
      this.NETWAREHOUSING = NETWAREHOUSING;
    }

    public Object getEXCISETAX() {
      return EXCISETAX;
    }

    public void setEXCISETAX(Object EXCISETAX) {
      this.EXCISETAX = EXCISETAX;
    }

    public Object getDEEDTAX() {
      return DEEDTAX;
    }

    public void setDEEDTAX(Object DEEDTAX) {
      this.DEEDTAX = DEEDTAX;
    }

    public Object getSWBMFMSR() {
      return SWBMFMSR;
    }

    public void setSWBMFMSR(Object SWBMFMSR) {
      this.SWBMFMSR = SWBMFMSR;
    }

    public Object getCJRJYBZJ() {
      return CJRJYBZJ;
    }

    public void setCJRJYBZJ(Object CJRJYBZJ) {
      this.CJRJYBZJ = CJRJYBZJ;
    }

    public Object getINDIVIDUALINCOMETAX() {
      return INDIVIDUALINCOMETAX;
    }

    public void setINDIVIDUALINCOMETAX(Object INDIVIDUALINCOMETAX) {
      this.INDIVIDUALINCOMETAX = INDIVIDUALINCOMETAX;
    }

    public Object getURBANLANDSETAX() {
      return URBANLANDSETAX;
    }

    public void setURBANLANDSETAX(Object URBANLANDSETAX) {
      this.URBANLANDSETAX = URBANLANDSETAX;
    }

    public Object getSTAMPDUTY() {
      return STAMPDUTY;
    }

    public void setSTAMPDUTY(Object STAMPDUTY) {
      this.STAMPDUTY = STAMPDUTY;
    }

    public Object getFARMLANDOCCUPATIONTAX() {
      return FARMLANDOCCUPATIONTAX;
    }

    public void setFARMLANDOCCUPATIONTAX(Object FARMLANDOCCUPATIONTAX) {
      this.FARMLANDOCCUPATIONTAX = FARMLANDOCCUPATIONTAX;
    }

    public Object getVALUEADDEDTAX() {
      return VALUEADDEDTAX;
    }

    public void setVALUEADDEDTAX(Object VALUEADDEDTAX) {
      this.VALUEADDEDTAX = VALUEADDEDTAX;
    }

    public Object getPH() {
      return PH;
    }

    public void setPH(Object PH) {
      this.PH = PH;
    }

    public Object getWHSYJSF() {
      return WHSYJSF;
    }

    public void setWHSYJSF(Object WHSYJSF) {
      this.WHSYJSF = WHSYJSF;
    }

    /**
     * Returns whatever was last set, including null. No default identifier is generated.
     */
    public Object getID() {
      return ID;
    }

    public void setID(Object ID) {
      this.ID = ID;
    }
  }
}
