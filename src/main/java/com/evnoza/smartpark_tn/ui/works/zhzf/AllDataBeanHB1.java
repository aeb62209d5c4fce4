/*
 * Serializable holder of three public String fields, name1 to name3.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.io.Serializable;

public class AllDataBeanHB1 implements Serializable {
    public String name1;
    public String name2;
    public String name3;
}
