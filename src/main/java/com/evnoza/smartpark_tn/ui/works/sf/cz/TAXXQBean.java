package com.evnoza.smartpark_tn.ui.works.sf.cz;

import com.evnoza.smartpark_tn.base.BaseBean;

/**
 * Reply of upload/preview: success means the sheet's html page is ready to load.
 */
public class TAXXQBean extends BaseBean {
}
