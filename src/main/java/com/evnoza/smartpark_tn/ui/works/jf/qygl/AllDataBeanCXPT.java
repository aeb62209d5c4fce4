/*
 * Plain Serializable holder of six public String fields, with no methods and no checks of its own.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import java.io.Serializable;

public class AllDataBeanCXPT implements Serializable {

    /*
    * 创新平台 */
    public String name1;
    public String name2;
    public String name3;
    public String name4;
    public String name5;
    public String name6;
}
