package com.evnoza.smartpark_tn.ui.tab.qygl;

/**
 * Count reply of getCompanyByTypeCount type 2, one count per industry.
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

        private Object jzy;
        private Object fwy;
        private Object gy;
        private Object fdc;
        private Object my;
        private Object qt;

        public Object getJzy() {
            return jzy;
        }

        public Object getFwy() {
            return fwy;
        }

        public Object getGy() {
            return gy;
        }

        public Object getFdc() {
            return fdc;
        }

        public Object getMy() {
            return my;
        }

        public Object getQt() {
            return qt;
        }
    }
}
