/*
 * Column names for the analysis list queries. In the tests' schema, the a columns belong to the
 * log tables and the b columns to bus_well_info.
 */
package com.veldabex.missiles.modular.constant;

/**
 * Column names carry the table aliases a and b, so any SQL using them must alias its tables the
 * same way.
 */
public class AnalysisConstants {

    public static final String COLUMN_VALID = "b.VALID";
    public static final String COLUMN_WELL_CODE = "a.WELL_CODE";
    public static final String COLUMN_CREATETIME = "a.CREATETIME";
    public static final String COLUMN_DEPTID = "b.DEPTID";
}
