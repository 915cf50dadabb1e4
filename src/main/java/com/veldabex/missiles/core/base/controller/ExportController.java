/*
 * Fills a JXLS Excel template with a list and streams the result back as an xlsx download.
 * Subclasses pass an ExportExcelEnum that names the template path and the file name.
 */
package com.veldabex.missiles.core.base.controller;

import com.veldabex.missiles.core.enums.ExportExcelEnum;
import org.jxls.common.Context;
import org.jxls.util.JxlsHelper;
import org.springframework.util.ResourceUtils;

import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 带 Excel 导出的控制器基类
 */
public class ExportController extends BaseController {

    /**
     * 用模板填充 list（模板里以 list 引用）并作为附件返回
     */
    protected void exportExcel(ExportExcelEnum exportEnum, List<?> list, HttpServletResponse response) throws IOException {
        // ResourceUtils resolves the path, so it may be a classpath: location or a file path;
        // try-with-resources closes the template stream after writing.
        try (InputStream template = ResourceUtils.getURL(exportEnum.getFileTempPath()).openStream()) {
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            // The name is URL-encoded as UTF-8 so that non-ASCII names fit in the header;
            // URLEncoder turns spaces into plus signs.
            response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(exportEnum.getFileName(), StandardCharsets.UTF_8));
            Context context = new Context();
            // Every row passed in is written, so callers hand over all matching rows rather than
            // one page.
            context.putVar("list", list);
            JxlsHelper.getInstance().processTemplate(template, response.getOutputStream(), context);
        }
    }
}
