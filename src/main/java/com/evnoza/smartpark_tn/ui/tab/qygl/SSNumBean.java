package com.evnoza.smartpark_tn.ui.tab.qygl;

/**
 * Count reply of getCompanyByTypeCount type 4: ss, xsbss and qt.
 */
public class SSNumBean {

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

        private Object ss;
        private Object xsbss;
        private Object qt;

        public Object getSs() {
            return ss;
        }

        public Object getXsbss() {
            return xsbss;
        }

        public Object getQt() {
            return qt;
        }
    }
}
