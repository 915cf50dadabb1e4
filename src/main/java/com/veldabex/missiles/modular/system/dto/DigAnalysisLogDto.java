/*
 * Adds well and department fields to a dig log row; the list response shows deptName and
 * createTimeFmt.
 */
package com.veldabex.missiles.modular.system.dto;

import com.veldabex.missiles.modular.system.model.DigAnalysisLog;
import lombok.Data;

/**
 * 开挖分析日志，带井的位置和部门
 */
@Data
public class DigAnalysisLogDto extends DigAnalysisLog {
    private String position;
    private String deptId;
    private String deptName;
    private String createTimeFmt;
}
