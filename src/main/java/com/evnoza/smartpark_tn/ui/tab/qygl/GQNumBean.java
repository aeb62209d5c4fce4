package com.evnoza.smartpark_tn.ui.tab.qygl;

/**
 * Count reply of getCompanyByTypeCount type 3: the sgq and fgq sides.
 */
public class GQNumBean {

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

        private Object sgq;
        private Object fgq;

        public Object getSgq() {
            return sgq;
        }

        public Object getFgq() {
            return fgq;
        }
    }
}
