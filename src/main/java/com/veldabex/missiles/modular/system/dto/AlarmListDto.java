/*
 * One alarm row for list display, joining well, department and alarm fields.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

@Data
public class AlarmListDto {
    private Long id;
    private Long wellId;
    private String wellCode;
    private String wellType;
    private String wellTypeName;
    private String deptid;//所属部门id
    private String deptName;
    private String position;
    private String alarmType;
    private String alarmContent;
    private String alarmValue;
    private String alarmTime;
    private String status;

}
