package com.evnoza.smartpark_tn.ui.tab.qygl;

/**
 * Count reply: getCompanyByTypeCount type 1 fills gs and gx, getGqByTypeCount fills sh and wsh.
 */
public class LXNumBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Counts are Object: Gson reads a JSON number as a Double, which the callers strip of ".0".
     */
    public static class DataBean {

        private Object gs;
        private Object gx;
        private Object sh;
        private Object wsh;

        public Object getGs() {
            return gs;
        }

        public Object getGx() {
            return gx;
        }

        public Object getSh() {
            return sh;
        }

        public Object getWsh() {
            return wsh;
        }
    }
}
