/*
 * Serializable holder of five public String fields, name1 to name5, with no accessors.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.io.Serializable;

public class AllDataBeanAQSC3  implements Serializable {
    public String name1;
    public String name2;
    public String name3;
    public String name4;
    public String name5;
}
