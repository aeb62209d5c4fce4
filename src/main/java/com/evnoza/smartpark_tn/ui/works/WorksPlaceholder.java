/*
 * Empty class with no fields or methods; nothing here runs.
 */
package com.evnoza.smartpark_tn.ui.works;

public class WorksPlaceholder {}
