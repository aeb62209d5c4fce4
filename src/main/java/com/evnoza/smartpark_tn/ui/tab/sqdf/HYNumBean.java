package com.evnoza.smartpark_tn.ui.tab.sqdf;

/**
 * Count reply of getQysqByTypeCount, one count per request kind.
 */
public class HYNumBean {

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

        private Object rz;
        private Object zc;
        private Object cd;
        private Object yg;
        private Object qt;

        public Object getRz() {
            return rz;
        }

        public Object getZc() {
            return zc;
        }

        public Object getCd() {
            return cd;
        }

        public Object getYg() {
            return yg;
        }

        public Object getQt() {
            return qt;
        }
    }
}
