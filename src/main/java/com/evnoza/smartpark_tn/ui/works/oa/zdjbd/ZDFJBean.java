/*
 * Holds a success flag and a list of entries, each pairing a fileName with a newName; both are
 * typed Object and exposed through getters only.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import java.util.List;

public class ZDFJBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Object fileName;
        private Object newName;

        public Object getFileName() {
            return fileName;
        }

        public Object getNewName() {
            return newName;
        }
    }
}
