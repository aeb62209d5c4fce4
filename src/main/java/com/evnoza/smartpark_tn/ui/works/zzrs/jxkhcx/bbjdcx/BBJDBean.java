/*
 * JSON model of the progress response, filled by Gson through `GsonResponseHandler` and matched to
 * JSON keys by field name. The top level holds a success flag and a `data` list of departments.
 * Each department holds a `list` of entries, and each entry holds four lists of name/`sfbl` pairs
 * that `BBJDActivity2` splits into pending and done names.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx;

import java.util.List;

public class BBJDBean {

    /**
     * Only this flag and `data` are read by the activity; `msg`, `code` and `total` are kept but
     * never read there.
     */
    private boolean success;
    private Object msg;
    private int code;
    private int total;
    /**
     * Null if the key is absent, and the activity calls `size()` on it without a check.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private Object bmid;
        /**
         * Typed as Object, so the activity turns it into text with `"" +`, and a numeric JSON
         * value would become a Double's string form.
         */
        private Object bmname;
        /**
         * One table row is produced per element, so the row count is the sum of these list sizes
         * over all departments.
         */
        private List<ListBean> list;

        public Object getBmid() {
            return bmid;
        }

        public void setBmid(Object bmid) {
            this.bmid = bmid;
        }

        public Object getBmname() {
            return bmname;
        }

        public void setBmname(Object bmname) {
            this.bmname = bmname;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Shown in the `MC` column, with "-" when empty.
             */
            private Object mc;
            /**
             * The activity checks only this list for emptiness before reading all four lists.
             */
            private List<ListtxrBean> listtxr;
            /**
             * The other three lists are read with `size()` once `listtxr` has passed its emptiness
             * check, so they must then be present.
             */
            private List<ListbgsBean> listbgs;
            private List<ListbmfzrBean> listbmfzr;
            private List<ListfgldBean> listfgld;

            public Object getMc() {
                return mc;
            }

            public void setMc(Object mc) {
                this.mc = mc;
            }

            public List<ListtxrBean> getListtxr() {
                return listtxr;
            }

            public void setListtxr(List<ListtxrBean> listtxr) {
                this.listtxr = listtxr;
            }

            public List<ListbgsBean> getListbgs() {
                return listbgs;
            }

            public void setListbgs(List<ListbgsBean> listbgs) {
                this.listbgs = listbgs;
            }

            public List<ListbmfzrBean> getListbmfzr() {
                return listbmfzr;
            }

            public void setListbmfzr(List<ListbmfzrBean> listbmfzr) {
                this.listbmfzr = listbmfzr;
            }

            public List<ListfgldBean> getListfgld() {
                return listfgld;
            }

            public void setListfgld(List<ListfgldBean> listfgld) {
                this.listfgld = listfgld;
            }

            /**
             * The four entry classes have the same three fields, and the activity handles them
             * with the same pending/done split.
             */
            public static class ListtxrBean {

                private Object bmid;
                private Object bmname;
                /**
                 * The split reads this value: empty means pending, the string "1" means done, and
                 * anything else is left out of both.
                 */
                private Object sfbl;

                public Object getBmid() {
                    return bmid;
                }

                public void setBmid(Object bmid) {
                    this.bmid = bmid;
                }

                public Object getBmname() {
                    return bmname;
                }

                public void setBmname(Object bmname) {
                    this.bmname = bmname;
                }

                public Object getSfbl() {
                    return sfbl;
                }

                public void setSfbl(Object sfbl) {
                    this.sfbl = sfbl;
                }
            }

            public static class ListbgsBean {

                private Object bmid;
                private Object bmname;
                private Object sfbl;

                public Object getBmid() {
                    return bmid;
                }

                public void setBmid(Object bmid) {
                    this.bmid = bmid;
                }

                public Object getBmname() {
                    return bmname;
                }

                public void setBmname(Object bmname) {
                    this.bmname = bmname;
                }

                public Object getSfbl() {
                    return sfbl;
                }

                public void setSfbl(Object sfbl) {
                    this.sfbl = sfbl;
                }
            }

            public static class ListbmfzrBean {

                private Object bmid;
                private Object bmname;
                private Object sfbl;

                public Object getBmid() {
                    return bmid;
                }

                public void setBmid(Object bmid) {
                    this.bmid = bmid;
                }

                public Object getBmname() {
                    return bmname;
                }

                public void setBmname(Object bmname) {
                    this.bmname = bmname;
                }

                public Object getSfbl() {
                    return sfbl;
                }

                public void setSfbl(Object sfbl) {
                    this.sfbl = sfbl;
                }
            }

            public static class ListfgldBean {

                private Object bmid;
                private Object bmname;
                private Object sfbl;

                public Object getBmid() {
                    return bmid;
                }

                public void setBmid(Object bmid) {
                    this.bmid = bmid;
                }

                public Object getBmname() {
                    return bmname;
                }

                public void setBmname(Object bmname) {
                    this.bmname = bmname;
                }

                public Object getSfbl() {
                    return sfbl;
                }

                public void setSfbl(Object sfbl) {
                    this.sfbl = sfbl;
                }
            }
        }
    }
}
