/*
 * Enumerates the three analysis-log Excel exports, each constant carrying a template path, a file
 * name and a description, and is handed to exportExcel in the analysis controller to pick which
 * template gets filled.
 */
package com.veldabex.missiles.modular.enums;

import com.veldabex.missiles.config.properties.VeldabexProperties;
import com.veldabex.missiles.core.enums.ExportExcelEnum;
import com.veldabex.missiles.core.util.SpringContextHolder;

public enum ExportAnalysisEnum implements ExportExcelEnum {

    DIG_EXPORT("digAnalysisTemp.xlsx", "digAnalysisTemp.xlsx", "开挖分析日志导出模板"),
    LEVEL_EXPORT("levelAnalysisTemp.xlsx", "levelAnalysisTemp.xlsx", "液位分析日志导出模板"),
    RTU_EXPORT("rtuAnalysisTemp.xlsx", "rtuAnalysisTemp.xlsx", "燃气分析日志导出模板");

    private String fileTempPath;
    private String fileName;
    private String description;

    ExportAnalysisEnum(String fileTempPath, String fileName, String description) {
        // Enum constants are built when the enum class first loads, so the Spring context must
        // already be available then; concat adds no separator, so the configured export directory
        // must end with one for the template path to resolve.
        this.fileTempPath = SpringContextHolder.getBean(VeldabexProperties.class).getExportTempPath().concat(fileTempPath);
        this.fileName = fileName;
        this.description = description;
    }

    public String getFileTempPath() {
        return fileTempPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDescription() {
        return description;
    }
}
