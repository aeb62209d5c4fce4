package com.evnoza.smartpark_tn.bean;

/** A left-hand home app: a right-hand one with its unread count. */
public class HomeAppBeanLeft extends HomeAppBeanRight {
    public Integer noread;
}
