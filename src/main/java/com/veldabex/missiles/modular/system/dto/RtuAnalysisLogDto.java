/*
 * Adds well and department fields to a gas log row, which the list endpoint fills for its
 * response.
 */
package com.veldabex.missiles.modular.system.dto;

import com.veldabex.missiles.modular.system.model.RtuAnalysisLog;
import lombok.Data;

/**
 * 燃气分析日志，带井的位置和部门
 */
@Data
public class RtuAnalysisLogDto extends RtuAnalysisLog {
    private String position;
    private String deptId;
    private String deptName;
    private String createTimeFmt;
}
