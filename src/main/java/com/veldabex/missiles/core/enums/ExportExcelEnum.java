/*
 * Describes one export for ExportController.exportExcel, which reads only the path and file name.
 */
package com.veldabex.missiles.core.enums;

/**
 * Excel 导出模板
 */
public interface ExportExcelEnum {

    /**
     * 模板路径
     */
    String getFileTempPath();

    /**
     * 导出的文件名
     */
    String getFileName();

    String getDescription();
}
