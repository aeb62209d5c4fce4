/*
 * Wraps one name string, set by the constructor and left public and writable.
 */
package com.evnoza.smartpark_tn.bean;

public class MessageEvent {
    public String name;

    public MessageEvent(String name) {
       this.name=name;
    }
}
