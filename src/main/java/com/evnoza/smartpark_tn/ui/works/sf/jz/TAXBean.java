package com.evnoza.smartpark_tn.ui.works.sf.jz;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of upload/getUploadExcel: one page of uploaded report sheets.
 */
public class TAXBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One uploaded sheet: excelname is its title, glid the uploading user, gllx the category and
     * ph the batch the detail lists are filtered by.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String excelname;
        private String creatdate;
        private String glid;
        private String gllx;
        private String departid;
        private String ph;

        public String getId() {
            return id;
        }

        public String getExcelname() {
            return excelname;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public String getGlid() {
            return glid;
        }

        public String getGllx() {
            return gllx;
        }

        public String getDepartid() {
            return departid;
        }

        public String getPh() {
            return ph;
        }
    }
}
