/*
 * Holds a success flag and a list of ID/NAME entries. ZTTypeBean2 reuses this shape, and
 * ChooseSearchTypeAdapter4 shows each entry's NAME as a popup row.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import java.util.List;

/**
 * Reply of qyxm/getZtType and qyxm/getType: a list of ID/NAME type entries.
 */
public class ZTTypeBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ID;
        private String NAME;

        public String getID() {
            return ID;
        }

        public String getNAME() {
            return NAME;
        }
    }
}
