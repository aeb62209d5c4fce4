package com.evnoza.smartpark_tn.views;

/**
 * 附件下载 of an uploaded file: the "id" extra names it on the upload service, and it is saved
 * under the "fileName" extra.
 */
public class LoadFileActivity extends LoadActivity {

    @Override
    protected String getDownUrl() {
        return "http://203.0.113.10:4000/webApis/uploadfile/download";
    }

    @Override
    protected String getFileName() {
        return getIntent().getStringExtra("fileName");
    }
}
