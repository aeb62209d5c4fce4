/*
 * Holds one response record in plain Java fields: a success flag, a message, a numeric code, a
 * total count and a list of DataBean rows. Each DataBean row has an int id, eight descriptive
 * Object values, and eight name families. Each family is a base value plus eleven numbered
 * siblings. No method computes, validates or converts anything: each getter returns its field and
 * each setter overwrites it. Every check and cast is left to the caller, and unset fields keep
 * Java defaults (false, 0 or null).
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A new instance starts
 * with success false, code 0, total 0, and msg and data null until the setters run. equals,
 * hashCode and toString are not overridden, so two instances with identical contents are still
 * unequal, and list or set lookups match by identity only.
 */
public class MYBean {
    /**
     * Being a primitive, this flag cannot record "absent". An instance whose setter was never
     * called reports false, the same as an explicit false.
     */
    private boolean success;
    /**
     * Typed as Object, this can hold a String, a Number, a nested map or null, so callers must
     * check its runtime type before casting. String.valueOf on a null msg yields the
     * four-character text "null" rather than throwing.
     */
    private Object msg;
    /**
     * Primitive int, so an unset code reads as 0. Nothing here distinguishes that default from a
     * real 0.
     */
    private int code;
    /**
     * Stored independently of data: nothing keeps total equal to data.size(). For example,
     * setTotal(40) followed by setData with a 10-element list leaves getTotal() at 40 and
     * getData().size() at 10.
     */
    private int total;
    /**
     * Stays null until setData is called, which is distinct from an empty list. Code that loops
     * over getData() must handle both the null case and the zero-row case.
     */
    private List<DataBean> data;

    /**
     * Uses the "is" prefix that the JavaBeans convention gives boolean properties, so the property
     * is exposed as "success" without a get method.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites the flag unconditionally. No other field changes with it, so success, code and
     * msg can disagree, for example success true alongside a nonzero code.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns whatever object was stored, with no copy or conversion, so a mutable message object
     * changed through this reference changes the bean too.
     */
    public Object getMsg() {
        return msg;
    }

    /**
     * Accepts any object, including null. The previous value is discarded without any check.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the raw int. Its meaning is not interpreted anywhere in this class.
     */
    public int getCode() {
        return code;
    }

    /**
     * Any int is accepted, including negatives and 0. The value is not range-checked.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored count, which may differ from the actual number of rows held in data.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Overwrites total only. The data list is untouched, so a caller changing one must update the
     * other itself if it needs them to agree.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the same list reference held by the bean, not a copy. Adding or removing rows
     * through the returned list changes what later getData calls see.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show through this bean, and passing null puts data back into its unset state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so rows can be created with new MYBean.DataBean() without any enclosing
     * MYBean instance. Like the outer class, it has only the implicit constructor and inherits
     * identity-based equals and hashCode.
     */
    public static class DataBean {
        /**
         * The one primitive field in a row. An unset id reads as 0, and because equality is by
         * identity, two rows sharing an id are still distinct list elements.
         */
        private int id;
        /**
         * This and the seven descriptive fields after it are untyped Objects. Whatever was stored
         * comes back unchanged, and null is allowed for each.
         */
        private Object serialNumber;
        private Object batchCode;
        private Object organizationCode;
        private Object name;
        private Object administrativeDivision;
        private Object administrativeCode;
        private Object agency;
        /**
         * First of eight base fields. Each base name also appears with suffixes 1 through 11
         * further down, giving twelve separate fields per name and ninety-six across the eight
         * families.
         */
        private Object thisMonthsale;
        private Object salesYearbeginTotal;
        private Object salesLastYear;
        private Object salesLastYearTotal;
        private Object retailMonth;
        private Object retailYearbeginTotal;
        private Object retailLastYear;
        private Object retailLastYearTotal;
        /**
         * The eleven numbered siblings are separate fields, not an array, so code that walks them
         * must call each getter by name or use reflection. For example, summing thisMonthsale1..11
         * needs eleven calls, each cast through Number: an Integer 2 and a Double 3.0 give 5.0 via
         * doubleValue(), while a String value throws ClassCastException on the cast.
         */
        private Object thisMonthsale1;
        private Object thisMonthsale2;
        private Object thisMonthsale3;
        private Object thisMonthsale4;
        private Object thisMonthsale5;
        private Object thisMonthsale6;
        private Object thisMonthsale7;
        private Object thisMonthsale8;
        private Object thisMonthsale9;
        private Object thisMonthsale10;
        private Object thisMonthsale11;
        /**
         * Second numbered family, suffixes 1 to 11. It follows the same layout as the one above,
         * and no field in a row is derived from another.
         */
        private Object salesYearbeginTotal1;
        private Object salesYearbeginTotal2;
        private Object salesYearbeginTotal3;
        private Object salesYearbeginTotal4;
        private Object salesYearbeginTotal5;
        private Object salesYearbeginTotal6;
        private Object salesYearbeginTotal7;
        private Object salesYearbeginTotal8;
        private Object salesYearbeginTotal9;
        private Object salesYearbeginTotal10;
        private Object salesYearbeginTotal11;
        /**
         * Third numbered family. Its suffixes line up by number with those of the other families,
         * but nothing in the class links same-numbered fields.
         */
        private Object salesLastYear1;
        private Object salesLastYear2;
        private Object salesLastYear3;
        private Object salesLastYear4;
        private Object salesLastYear5;
        private Object salesLastYear6;
        private Object salesLastYear7;
        private Object salesLastYear8;
        private Object salesLastYear9;
        private Object salesLastYear10;
        private Object salesLastYear11;
        /**
         * Fourth numbered family. As with all of them, each value stays null until its own setter
         * is called.
         */
        private Object salesLastYearTotal1;
        private Object salesLastYearTotal2;
        private Object salesLastYearTotal3;
        private Object salesLastYearTotal4;
        private Object salesLastYearTotal5;
        private Object salesLastYearTotal6;
        private Object salesLastYearTotal7;
        private Object salesLastYearTotal8;
        private Object salesLastYearTotal9;
        private Object salesLastYearTotal10;
        private Object salesLastYearTotal11;
        /**
         * First of the four retail-prefixed numbered families. They mirror the four sales-side
         * families in naming and suffix range 1 to 11.
         */
        private Object retailMonth1;
        private Object retailMonth2;
        private Object retailMonth3;
        private Object retailMonth4;
        private Object retailMonth5;
        private Object retailMonth6;
        private Object retailMonth7;
        private Object retailMonth8;
        private Object retailMonth9;
        private Object retailMonth10;
        private Object retailMonth11;
        /**
         * Sixth numbered family, again eleven independent Object fields.
         */
        private Object retailYearbeginTotal1;
        private Object retailYearbeginTotal2;
        private Object retailYearbeginTotal3;
        private Object retailYearbeginTotal4;
        private Object retailYearbeginTotal5;
        private Object retailYearbeginTotal6;
        private Object retailYearbeginTotal7;
        private Object retailYearbeginTotal8;
        private Object retailYearbeginTotal9;
        private Object retailYearbeginTotal10;
        private Object retailYearbeginTotal11;
        /**
         * Seventh numbered family. Values here are stored and returned without conversion, like
         * every other Object field in the row.
         */
        private Object retailLastYear1;
        private Object retailLastYear2;
        private Object retailLastYear3;
        private Object retailLastYear4;
        private Object retailLastYear5;
        private Object retailLastYear6;
        private Object retailLastYear7;
        private Object retailLastYear8;
        private Object retailLastYear9;
        private Object retailLastYear10;
        private Object retailLastYear11;
        /**
         * Last numbered family, ending at suffix 11. No suffix 0 or 12 exists in any family.
         */
        private Object retailLastYearTotal1;
        private Object retailLastYearTotal2;
        private Object retailLastYearTotal3;
        private Object retailLastYearTotal4;
        private Object retailLastYearTotal5;
        private Object retailLastYearTotal6;
        private Object retailLastYearTotal7;
        private Object retailLastYearTotal8;
        private Object retailLastYearTotal9;
        private Object retailLastYearTotal10;
        private Object retailLastYearTotal11;
        /**
         * Untyped like the others, so a caller may get back a Number or a String depending on what
         * was stored. Comparing it with an int therefore needs a type check first.
         */
        private Object year;

        /**
         * Returns the primitive id, which is 0 when never set.
         */
        public int getId() {
            return id;
        }

        /**
         * Overwrites the id with any int value. No uniqueness across rows is enforced.
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored object as is. Callers must not assume a String without checking,
         * since any Object can be stored.
         */
        public Object getSerialNumber() {
            return serialNumber;
        }

        /**
         * Accepts any object or null and replaces the previous value.
         */
        public void setSerialNumber(Object serialNumber) {
            this.serialNumber = serialNumber;
        }

        public Object getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(Object batchCode) {
            this.batchCode = batchCode;
        }

        public Object getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(Object organizationCode) {
            this.organizationCode = organizationCode;
        }

        /**
         * Returns the raw stored value. Building display text from it with String.valueOf turns a
         * null name into the text "null".
         */
        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getAdministrativeDivision() {
            return administrativeDivision;
        }

        public void setAdministrativeDivision(Object administrativeDivision) {
            this.administrativeDivision = administrativeDivision;
        }

        public Object getAdministrativeCode() {
            return administrativeCode;
        }

        public void setAdministrativeCode(Object administrativeCode) {
            this.administrativeCode = administrativeCode;
        }

        public Object getAgency() {
            return agency;
        }

        public void setAgency(Object agency) {
            this.agency = agency;
        }

        /**
         * Getter for the unsuffixed base field. It is a different field from getThisMonthsale1 and
         * does not aggregate the numbered ones.
         */
        public Object getThisMonthsale() {
            return thisMonthsale;
        }

        /**
         * Sets only the base field. None of the eleven numbered siblings change.
         */
        public void setThisMonthsale(Object thisMonthsale) {
            this.thisMonthsale = thisMonthsale;
        }

        /**
         * Returns the unsuffixed base value of this family, independent of the numbered fields
         * below.
         */
        public Object getSalesYearbeginTotal() {
            return salesYearbeginTotal;
        }

        public void setSalesYearbeginTotal(Object salesYearbeginTotal) {
            this.salesYearbeginTotal = salesYearbeginTotal;
        }

        public Object getSalesLastYear() {
            return salesLastYear;
        }

        public void setSalesLastYear(Object salesLastYear) {
            this.salesLastYear = salesLastYear;
        }

        /**
         * Same pattern for the fourth sales family: the base value alone, with no combination of
         * its numbered fields.
         */
        public Object getSalesLastYearTotal() {
            return salesLastYearTotal;
        }

        public void setSalesLastYearTotal(Object salesLastYearTotal) {
            this.salesLastYearTotal = salesLastYearTotal;
        }

        /**
         * First retail base getter. It has the same untyped return as its sales counterpart, so
         * casting rules apply in the same way.
         */
        public Object getRetailMonth() {
            return retailMonth;
        }

        public void setRetailMonth(Object retailMonth) {
            this.retailMonth = retailMonth;
        }

        public Object getRetailYearbeginTotal() {
            return retailYearbeginTotal;
        }

        public void setRetailYearbeginTotal(Object retailYearbeginTotal) {
            this.retailYearbeginTotal = retailYearbeginTotal;
        }

        public Object getRetailLastYear() {
            return retailLastYear;
        }

        public void setRetailLastYear(Object retailLastYear) {
            this.retailLastYear = retailLastYear;
        }

        /**
         * Last of the eight base getters. Its numbered siblings start at getRetailLastYearTotal1
         * near the end of the class.
         */
        public Object getRetailLastYearTotal() {
            return retailLastYearTotal;
        }

        public void setRetailLastYearTotal(Object retailLastYearTotal) {
            this.retailLastYearTotal = retailLastYearTotal;
        }

        /**
         * Start of the numbered getters and setters. Each pair touches exactly one field, so
         * getThisMonthsale1 never reads thisMonthsale or thisMonthsale2.
         */
        public Object getThisMonthsale1() {
            return thisMonthsale1;
        }

        /**
         * Writes only suffix 1 of this family. A caller filling all eleven must make eleven
         * separate setter calls.
         */
        public void setThisMonthsale1(Object thisMonthsale1) {
            this.thisMonthsale1 = thisMonthsale1;
        }

        public Object getThisMonthsale2() {
            return thisMonthsale2;
        }

        public void setThisMonthsale2(Object thisMonthsale2) {
            this.thisMonthsale2 = thisMonthsale2;
        }

        public Object getThisMonthsale3() {
            return thisMonthsale3;
        }

        public void setThisMonthsale3(Object thisMonthsale3) {
            this.thisMonthsale3 = thisMonthsale3;
        }

        public Object getThisMonthsale4() {
            return thisMonthsale4;
        }

        public void setThisMonthsale4(Object thisMonthsale4) {
            this.thisMonthsale4 = thisMonthsale4;
        }

        public Object getThisMonthsale5() {
            return thisMonthsale5;
        }

        public void setThisMonthsale5(Object thisMonthsale5) {
            this.thisMonthsale5 = thisMonthsale5;
        }

        public Object getThisMonthsale6() {
            return thisMonthsale6;
        }

        public void setThisMonthsale6(Object thisMonthsale6) {
            this.thisMonthsale6 = thisMonthsale6;
        }

        public Object getThisMonthsale7() {
            return thisMonthsale7;
        }

        public void setThisMonthsale7(Object thisMonthsale7) {
            this.thisMonthsale7 = thisMonthsale7;
        }

        public Object getThisMonthsale8() {
            return thisMonthsale8;
        }

        public void setThisMonthsale8(Object thisMonthsale8) {
            this.thisMonthsale8 = thisMonthsale8;
        }

        public Object getThisMonthsale9() {
            return thisMonthsale9;
        }

        public void setThisMonthsale9(Object thisMonthsale9) {
            this.thisMonthsale9 = thisMonthsale9;
        }

        public Object getThisMonthsale10() {
            return thisMonthsale10;
        }

        public void setThisMonthsale10(Object thisMonthsale10) {
            this.thisMonthsale10 = thisMonthsale10;
        }

        /**
         * Highest suffix in this family. There is no getThisMonthsale12, so loops driven by a
         * counter should stop at 11.
         */
        public Object getThisMonthsale11() {
            return thisMonthsale11;
        }

        public void setThisMonthsale11(Object thisMonthsale11) {
            this.thisMonthsale11 = thisMonthsale11;
        }

        /**
         * Numbered getters for the second family begin here, following the same
         * one-field-per-method rule.
         */
        public Object getSalesYearbeginTotal1() {
            return salesYearbeginTotal1;
        }

        public void setSalesYearbeginTotal1(Object salesYearbeginTotal1) {
            this.salesYearbeginTotal1 = salesYearbeginTotal1;
        }

        public Object getSalesYearbeginTotal2() {
            return salesYearbeginTotal2;
        }

        public void setSalesYearbeginTotal2(Object salesYearbeginTotal2) {
            this.salesYearbeginTotal2 = salesYearbeginTotal2;
        }

        public Object getSalesYearbeginTotal3() {
            return salesYearbeginTotal3;
        }

        public void setSalesYearbeginTotal3(Object salesYearbeginTotal3) {
            this.salesYearbeginTotal3 = salesYearbeginTotal3;
        }

        public Object getSalesYearbeginTotal4() {
            return salesYearbeginTotal4;
        }

        public void setSalesYearbeginTotal4(Object salesYearbeginTotal4) {
            this.salesYearbeginTotal4 = salesYearbeginTotal4;
        }

        public Object getSalesYearbeginTotal5() {
            return salesYearbeginTotal5;
        }

        public void setSalesYearbeginTotal5(Object salesYearbeginTotal5) {
            this.salesYearbeginTotal5 = salesYearbeginTotal5;
        }

        public Object getSalesYearbeginTotal6() {
            return salesYearbeginTotal6;
        }

        public void setSalesYearbeginTotal6(Object salesYearbeginTotal6) {
            this.salesYearbeginTotal6 = salesYearbeginTotal6;
        }

        public Object getSalesYearbeginTotal7() {
            return salesYearbeginTotal7;
        }

        public void setSalesYearbeginTotal7(Object salesYearbeginTotal7) {
            this.salesYearbeginTotal7 = salesYearbeginTotal7;
        }

        public Object getSalesYearbeginTotal8() {
            return salesYearbeginTotal8;
        }

        public void setSalesYearbeginTotal8(Object salesYearbeginTotal8) {
            this.salesYearbeginTotal8 = salesYearbeginTotal8;
        }

        public Object getSalesYearbeginTotal9() {
            return salesYearbeginTotal9;
        }

        public void setSalesYearbeginTotal9(Object salesYearbeginTotal9) {
            this.salesYearbeginTotal9 = salesYearbeginTotal9;
        }

        public Object getSalesYearbeginTotal10() {
            return salesYearbeginTotal10;
        }

        public void setSalesYearbeginTotal10(Object salesYearbeginTotal10) {
            this.salesYearbeginTotal10 = salesYearbeginTotal10;
        }

        public Object getSalesYearbeginTotal11() {
            return salesYearbeginTotal11;
        }

        /**
         * Last setter of the second family. Storing null is allowed and indistinguishable from
         * never setting it.
         */
        public void setSalesYearbeginTotal11(Object salesYearbeginTotal11) {
            this.salesYearbeginTotal11 = salesYearbeginTotal11;
        }

        /**
         * Third family's numbered accessors begin.
         */
        public Object getSalesLastYear1() {
            return salesLastYear1;
        }

        public void setSalesLastYear1(Object salesLastYear1) {
            this.salesLastYear1 = salesLastYear1;
        }

        public Object getSalesLastYear2() {
            return salesLastYear2;
        }

        public void setSalesLastYear2(Object salesLastYear2) {
            this.salesLastYear2 = salesLastYear2;
        }

        public Object getSalesLastYear3() {
            return salesLastYear3;
        }

        public void setSalesLastYear3(Object salesLastYear3) {
            this.salesLastYear3 = salesLastYear3;
        }

        public Object getSalesLastYear4() {
            return salesLastYear4;
        }

        public void setSalesLastYear4(Object salesLastYear4) {
            this.salesLastYear4 = salesLastYear4;
        }

        public Object getSalesLastYear5() {
            return salesLastYear5;
        }

        public void setSalesLastYear5(Object salesLastYear5) {
            this.salesLastYear5 = salesLastYear5;
        }

        public Object getSalesLastYear6() {
            return salesLastYear6;
        }

        public void setSalesLastYear6(Object salesLastYear6) {
            this.salesLastYear6 = salesLastYear6;
        }

        public Object getSalesLastYear7() {
            return salesLastYear7;
        }

        public void setSalesLastYear7(Object salesLastYear7) {
            this.salesLastYear7 = salesLastYear7;
        }

        public Object getSalesLastYear8() {
            return salesLastYear8;
        }

        public void setSalesLastYear8(Object salesLastYear8) {
            this.salesLastYear8 = salesLastYear8;
        }

        public Object getSalesLastYear9() {
            return salesLastYear9;
        }

        public void setSalesLastYear9(Object salesLastYear9) {
            this.salesLastYear9 = salesLastYear9;
        }

        public Object getSalesLastYear10() {
            return salesLastYear10;
        }

        public void setSalesLastYear10(Object salesLastYear10) {
            this.salesLastYear10 = salesLastYear10;
        }

        public Object getSalesLastYear11() {
            return salesLastYear11;
        }

        public void setSalesLastYear11(Object salesLastYear11) {
            this.salesLastYear11 = salesLastYear11;
        }

        /**
         * Fourth family's numbered accessors begin. The values are returned as stored, so a value
         * set as a String stays a String.
         */
        public Object getSalesLastYearTotal1() {
            return salesLastYearTotal1;
        }

        public void setSalesLastYearTotal1(Object salesLastYearTotal1) {
            this.salesLastYearTotal1 = salesLastYearTotal1;
        }

        public Object getSalesLastYearTotal2() {
            return salesLastYearTotal2;
        }

        public void setSalesLastYearTotal2(Object salesLastYearTotal2) {
            this.salesLastYearTotal2 = salesLastYearTotal2;
        }

        public Object getSalesLastYearTotal3() {
            return salesLastYearTotal3;
        }

        public void setSalesLastYearTotal3(Object salesLastYearTotal3) {
            this.salesLastYearTotal3 = salesLastYearTotal3;
        }

        public Object getSalesLastYearTotal4() {
            return salesLastYearTotal4;
        }

        public void setSalesLastYearTotal4(Object salesLastYearTotal4) {
            this.salesLastYearTotal4 = salesLastYearTotal4;
        }

        public Object getSalesLastYearTotal5() {
            return salesLastYearTotal5;
        }

        public void setSalesLastYearTotal5(Object salesLastYearTotal5) {
            this.salesLastYearTotal5 = salesLastYearTotal5;
        }

        public Object getSalesLastYearTotal6() {
            return salesLastYearTotal6;
        }

        public void setSalesLastYearTotal6(Object salesLastYearTotal6) {
            this.salesLastYearTotal6 = salesLastYearTotal6;
        }

        public Object getSalesLastYearTotal7() {
            return salesLastYearTotal7;
        }

        public void setSalesLastYearTotal7(Object salesLastYearTotal7) {
            this.salesLastYearTotal7 = salesLastYearTotal7;
        }

        public Object getSalesLastYearTotal8() {
            return salesLastYearTotal8;
        }

        public void setSalesLastYearTotal8(Object salesLastYearTotal8) {
            this.salesLastYearTotal8 = salesLastYearTotal8;
        }

        public Object getSalesLastYearTotal9() {
            return salesLastYearTotal9;
        }

        public void setSalesLastYearTotal9(Object salesLastYearTotal9) {
            this.salesLastYearTotal9 = salesLastYearTotal9;
        }

        public Object getSalesLastYearTotal10() {
            return salesLastYearTotal10;
        }

        public void setSalesLastYearTotal10(Object salesLastYearTotal10) {
            this.salesLastYearTotal10 = salesLastYearTotal10;
        }

        public Object getSalesLastYearTotal11() {
            return salesLastYearTotal11;
        }

        public void setSalesLastYearTotal11(Object salesLastYearTotal11) {
            this.salesLastYearTotal11 = salesLastYearTotal11;
        }

        /**
         * Numbered accessors for the first retail family start here and mirror the sales-side
         * ones.
         */
        public Object getRetailMonth1() {
            return retailMonth1;
        }

        public void setRetailMonth1(Object retailMonth1) {
            this.retailMonth1 = retailMonth1;
        }

        public Object getRetailMonth2() {
            return retailMonth2;
        }

        public void setRetailMonth2(Object retailMonth2) {
            this.retailMonth2 = retailMonth2;
        }

        public Object getRetailMonth3() {
            return retailMonth3;
        }

        public void setRetailMonth3(Object retailMonth3) {
            this.retailMonth3 = retailMonth3;
        }

        public Object getRetailMonth4() {
            return retailMonth4;
        }

        public void setRetailMonth4(Object retailMonth4) {
            this.retailMonth4 = retailMonth4;
        }

        public Object getRetailMonth5() {
            return retailMonth5;
        }

        public void setRetailMonth5(Object retailMonth5) {
            this.retailMonth5 = retailMonth5;
        }

        public Object getRetailMonth6() {
            return retailMonth6;
        }

        public void setRetailMonth6(Object retailMonth6) {
            this.retailMonth6 = retailMonth6;
        }

        public Object getRetailMonth7() {
            return retailMonth7;
        }

        public void setRetailMonth7(Object retailMonth7) {
            this.retailMonth7 = retailMonth7;
        }

        public Object getRetailMonth8() {
            return retailMonth8;
        }

        public void setRetailMonth8(Object retailMonth8) {
            this.retailMonth8 = retailMonth8;
        }

        public Object getRetailMonth9() {
            return retailMonth9;
        }

        public void setRetailMonth9(Object retailMonth9) {
            this.retailMonth9 = retailMonth9;
        }

        public Object getRetailMonth10() {
            return retailMonth10;
        }

        public void setRetailMonth10(Object retailMonth10) {
            this.retailMonth10 = retailMonth10;
        }

        public Object getRetailMonth11() {
            return retailMonth11;
        }

        public void setRetailMonth11(Object retailMonth11) {
            this.retailMonth11 = retailMonth11;
        }

        /**
         * Sixth family's numbered accessors.
         */
        public Object getRetailYearbeginTotal1() {
            return retailYearbeginTotal1;
        }

        public void setRetailYearbeginTotal1(Object retailYearbeginTotal1) {
            this.retailYearbeginTotal1 = retailYearbeginTotal1;
        }

        public Object getRetailYearbeginTotal2() {
            return retailYearbeginTotal2;
        }

        public void setRetailYearbeginTotal2(Object retailYearbeginTotal2) {
            this.retailYearbeginTotal2 = retailYearbeginTotal2;
        }

        public Object getRetailYearbeginTotal3() {
            return retailYearbeginTotal3;
        }

        public void setRetailYearbeginTotal3(Object retailYearbeginTotal3) {
            this.retailYearbeginTotal3 = retailYearbeginTotal3;
        }

        public Object getRetailYearbeginTotal4() {
            return retailYearbeginTotal4;
        }

        public void setRetailYearbeginTotal4(Object retailYearbeginTotal4) {
            this.retailYearbeginTotal4 = retailYearbeginTotal4;
        }

        public Object getRetailYearbeginTotal5() {
            return retailYearbeginTotal5;
        }

        public void setRetailYearbeginTotal5(Object retailYearbeginTotal5) {
            this.retailYearbeginTotal5 = retailYearbeginTotal5;
        }

        public Object getRetailYearbeginTotal6() {
            return retailYearbeginTotal6;
        }

        public void setRetailYearbeginTotal6(Object retailYearbeginTotal6) {
            this.retailYearbeginTotal6 = retailYearbeginTotal6;
        }

        public Object getRetailYearbeginTotal7() {
            return retailYearbeginTotal7;
        }

        public void setRetailYearbeginTotal7(Object retailYearbeginTotal7) {
            this.retailYearbeginTotal7 = retailYearbeginTotal7;
        }

        public Object getRetailYearbeginTotal8() {
            return retailYearbeginTotal8;
        }

        public void setRetailYearbeginTotal8(Object retailYearbeginTotal8) {
            this.retailYearbeginTotal8 = retailYearbeginTotal8;
        }

        public Object getRetailYearbeginTotal9() {
            return retailYearbeginTotal9;
        }

        public void setRetailYearbeginTotal9(Object retailYearbeginTotal9) {
            this.retailYearbeginTotal9 = retailYearbeginTotal9;
        }

        public Object getRetailYearbeginTotal10() {
            return retailYearbeginTotal10;
        }

        public void setRetailYearbeginTotal10(Object retailYearbeginTotal10) {
            this.retailYearbeginTotal10 = retailYearbeginTotal10;
        }

        public Object getRetailYearbeginTotal11() {
            return retailYearbeginTotal11;
        }

        public void setRetailYearbeginTotal11(Object retailYearbeginTotal11) {
            this.retailYearbeginTotal11 = retailYearbeginTotal11;
        }

        /**
         * Seventh family's numbered accessors.
         */
        public Object getRetailLastYear1() {
            return retailLastYear1;
        }

        public void setRetailLastYear1(Object retailLastYear1) {
            this.retailLastYear1 = retailLastYear1;
        }

        public Object getRetailLastYear2() {
            return retailLastYear2;
        }

        public void setRetailLastYear2(Object retailLastYear2) {
            this.retailLastYear2 = retailLastYear2;
        }

        public Object getRetailLastYear3() {
            return retailLastYear3;
        }

        public void setRetailLastYear3(Object retailLastYear3) {
            this.retailLastYear3 = retailLastYear3;
        }

        public Object getRetailLastYear4() {
            return retailLastYear4;
        }

        public void setRetailLastYear4(Object retailLastYear4) {
            this.retailLastYear4 = retailLastYear4;
        }

        public Object getRetailLastYear5() {
            return retailLastYear5;
        }

        public void setRetailLastYear5(Object retailLastYear5) {
            this.retailLastYear5 = retailLastYear5;
        }

        public Object getRetailLastYear6() {
            return retailLastYear6;
        }

        public void setRetailLastYear6(Object retailLastYear6) {
            this.retailLastYear6 = retailLastYear6;
        }

        public Object getRetailLastYear7() {
            return retailLastYear7;
        }

        public void setRetailLastYear7(Object retailLastYear7) {
            this.retailLastYear7 = retailLastYear7;
        }

        public Object getRetailLastYear8() {
            return retailLastYear8;
        }

        public void setRetailLastYear8(Object retailLastYear8) {
            this.retailLastYear8 = retailLastYear8;
        }

        public Object getRetailLastYear9() {
            return retailLastYear9;
        }

        public void setRetailLastYear9(Object retailLastYear9) {
            this.retailLastYear9 = retailLastYear9;
        }

        public Object getRetailLastYear10() {
            return retailLastYear10;
        }

        public void setRetailLastYear10(Object retailLastYear10) {
            this.retailLastYear10 = retailLastYear10;
        }

        public Object getRetailLastYear11() {
            return retailLastYear11;
        }

        public void setRetailLastYear11(Object retailLastYear11) {
            this.retailLastYear11 = retailLastYear11;
        }

        /**
         * Last family's numbered accessors, running to suffix 11.
         */
        public Object getRetailLastYearTotal1() {
            return retailLastYearTotal1;
        }

        public void setRetailLastYearTotal1(Object retailLastYearTotal1) {
            this.retailLastYearTotal1 = retailLastYearTotal1;
        }

        public Object getRetailLastYearTotal2() {
            return retailLastYearTotal2;
        }

        public void setRetailLastYearTotal2(Object retailLastYearTotal2) {
            this.retailLastYearTotal2 = retailLastYearTotal2;
        }

        public Object getRetailLastYearTotal3() {
            return retailLastYearTotal3;
        }

        public void setRetailLastYearTotal3(Object retailLastYearTotal3) {
            this.retailLastYearTotal3 = retailLastYearTotal3;
        }

        public Object getRetailLastYearTotal4() {
            return retailLastYearTotal4;
        }

        public void setRetailLastYearTotal4(Object retailLastYearTotal4) {
            this.retailLastYearTotal4 = retailLastYearTotal4;
        }

        public Object getRetailLastYearTotal5() {
            return retailLastYearTotal5;
        }

        public void setRetailLastYearTotal5(Object retailLastYearTotal5) {
            this.retailLastYearTotal5 = retailLastYearTotal5;
        }

        public Object getRetailLastYearTotal6() {
            return retailLastYearTotal6;
        }

        public void setRetailLastYearTotal6(Object retailLastYearTotal6) {
            this.retailLastYearTotal6 = retailLastYearTotal6;
        }

        public Object getRetailLastYearTotal7() {
            return retailLastYearTotal7;
        }

        public void setRetailLastYearTotal7(Object retailLastYearTotal7) {
            this.retailLastYearTotal7 = retailLastYearTotal7;
        }

        public Object getRetailLastYearTotal8() {
            return retailLastYearTotal8;
        }

        public void setRetailLastYearTotal8(Object retailLastYearTotal8) {
            this.retailLastYearTotal8 = retailLastYearTotal8;
        }

        public Object getRetailLastYearTotal9() {
            return retailLastYearTotal9;
        }

        public void setRetailLastYearTotal9(Object retailLastYearTotal9) {
            this.retailLastYearTotal9 = retailLastYearTotal9;
        }

        public Object getRetailLastYearTotal10() {
            return retailLastYearTotal10;
        }

        public void setRetailLastYearTotal10(Object retailLastYearTotal10) {
            this.retailLastYearTotal10 = retailLastYearTotal10;
        }

        public Object getRetailLastYearTotal11() {
            return retailLastYearTotal11;
        }

        /**
         * Final numbered setter in the class. After it come only the year accessors.
         */
        public void setRetailLastYearTotal11(Object retailLastYearTotal11) {
            this.retailLastYearTotal11 = retailLastYearTotal11;
        }

        /**
         * Returns the row's year value untyped. A caller that needs an int must check for Number,
         * or parse a String, before use.
         */
        public Object getYear() {
            return year;
        }

        /**
         * Replaces the year with any object, including null. No other field in the row depends on
         * it.
         */
        public void setYear(Object year) {
            this.year = year;
        }
    }
}
