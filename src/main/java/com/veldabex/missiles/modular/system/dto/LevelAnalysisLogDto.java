/*
 * Adds joined display fields to the level log entity, including a preformatted creation time and a
 * depth.
 */
package com.veldabex.missiles.modular.system.dto;

import com.veldabex.missiles.modular.system.model.LevelAnalysisLog;
import lombok.Data;

@Data
public class LevelAnalysisLogDto extends LevelAnalysisLog {
    private String position;
    private String deptId;
    private String deptName;
    private String createTimeFmt;
    private Float deep;
}
