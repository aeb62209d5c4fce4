/*
 * Holds one menu entry as public strings; ModelTypeActivity3 fills only ID, MENUICON, MENUID,
 * MENUNAME and MENUURL.
 */
package com.evnoza.smartpark_tn.ui.tab;

public class ModelsBean {

    public String ID;
    public String MENUICON;
    public String MENUID;
    public String MENUNAME;
    public String MENUTYPE;
    public String MENUURL;
    public String USERID;
    public String ISCOLLECTION;

}
