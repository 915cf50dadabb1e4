package com.veldabex.missiles.modular.constant;

/**
 * Column names carry the table aliases a and b, so any SQL using them must alias its tables the
 * same way.
 */
public class AnalysusConstants {

    public static final String CLOUM_VALID = "b.VALID";
    public static final String CLOUM_WELL_CODE = "a.WELL_CODE";
    public static final String CLOUN_CREATETIME = "a.CREATETIME";
    public static final String CLOUN_DEPTID = "b.DEPTID";
}
