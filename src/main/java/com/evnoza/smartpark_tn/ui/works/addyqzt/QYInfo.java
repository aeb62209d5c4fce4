/*
 * Plain holder of up to five column values, name1 through name5, as strings.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

public class QYInfo {
    /*
    * name1,name2....分别存放对应列的值。可能列不一致，参数可自定义增加。
    * */
    String name1;
    String name2;
    String name3;
    String name4;
    String name5;
}
