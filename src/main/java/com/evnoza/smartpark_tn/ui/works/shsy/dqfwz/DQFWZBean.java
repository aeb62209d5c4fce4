/*
 * Wraps one page of service stations as a success flag plus a row list; each row has a name and a
 * dateTimes value, both untyped Object.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dqfwz;

import java.util.List;

/**
 * Reply of partyServiceStation/getPartyServiceStationList: one page of service stations.
 */
public class DQFWZBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private Object name;
        private Object dateTimes;

        public Object getName() {
            return name;
        }

        public Object getDateTimes() {
            return dateTimes;
        }
    }
}
