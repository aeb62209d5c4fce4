/*
 * Wraps one page of party organisations as a success flag and a row list. DZZJGXQBean extends this
 * class, so any change to DataBean changes both replies.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of partyOrganization/getOrganizationList: one page of party organisations.
 */
public class DZZJGBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a whole row can be passed to another screen as an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive int, so a row without an id reads as 0 rather than null, and 0 cannot be
         * told apart from a missing value.
         */
        private int id;
        private Object numberNo;
        private Object organizationName;
        private Object organizationAttribute;
        private Object peopleNumber;
        private Object secretary;
        private Object committee;
        private Object typeName;

        public int getId() {
            return id;
        }

        public Object getNumberNo() {
            return numberNo;
        }

        public Object getOrganizationName() {
            return organizationName;
        }

        public Object getOrganizationAttribute() {
            return organizationAttribute;
        }

        public Object getPeopleNumber() {
            return peopleNumber;
        }

        public Object getSecretary() {
            return secretary;
        }

        public Object getCommittee() {
            return committee;
        }

        public Object getTypeName() {
            return typeName;
        }
    }
}
