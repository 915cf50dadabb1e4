/*
 * Serves paged queries and Excel exports of three kinds of analysis logs (level, gas and dig)
 * through one service. Each list endpoint takes a default page, builds the shared filter through
 * createQuery, asks the service for rows under the current user's data scope, runs the matching
 * wrapper over them and returns the page packed for the table view. Each export endpoint follows
 * the same path but widens the page to Integer.MAX_VALUE and writes the rows into the Excel
 * template chosen by an ExportAnalysisEnum constant instead of returning them.
 */
package com.veldabex.missiles.modular.system.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.ExportController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.enums.ExportAnalysisEnum;
import com.veldabex.missiles.modular.system.dto.DigAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.LevelAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.RtuAnalysisLogDto;
import com.veldabex.missiles.modular.system.service.ILevelAnalysisLogService;
import com.veldabex.missiles.modular.system.wrapper.DigAnalysisLogDtoWarpper;
import com.veldabex.missiles.modular.system.wrapper.LevelAnalysisLogDtoWarpper;
import com.veldabex.missiles.modular.system.wrapper.RtuAnalysisLogDtoWarpper;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

import static com.veldabex.missiles.modular.constant.AnalysisConstants.COLUMN_VALID;
import static com.veldabex.missiles.modular.constant.AnalysisConstants.COLUMN_WELL_CODE;
import static com.veldabex.missiles.modular.constant.AnalysisConstants.COLUMN_CREATETIME;
import static com.veldabex.missiles.modular.constant.AnalysisConstants.COLUMN_DEPTID;

@Controller
@RequestMapping("/analysis")
public class AnalysisController extends ExportController {

    private static final Logger logger = LoggerFactory.getLogger(AnalysisController.class);

    /**
     * One service answers all three log queries, including the RTU and dig selects.
     */
    @Autowired
    private ILevelAnalysisLogService levelAnalysisLogService;

    /**
     * Supplies the current user's data scope, which every query here passes along with the page
     * and filter.
     */
    @Autowired
    private ICommonPermissionService service;

    /**
     * 分析模块基础中间层（液位）
     */
    @RequestMapping("/levelAnalysisLogs")
    @ResponseBody
    public Object levelAnalysisLogs(String keywords, String beginTime, String endTime, Long deptId) {
        // The default page from PageFactory decides which slice the service returns; the same
        // object later carries the rows back to the client.
        Page<LevelAnalysisLogDto> page = new PageFactory().defaultPage();
        EntityWrapper<LevelAnalysisLogDto> query = createQuery(new EntityWrapper<>(), keywords, beginTime, endTime, deptId);
        List<LevelAnalysisLogDto> levelAnalysisLogs = levelAnalysisLogService.selectLevelAnalysisLogs(page, query, service.getCurrUserDataScope());
        // The wrapper's return value is discarded, so any change it makes lands on the listed DTOs
        // themselves before they are attached to the page.
        new LevelAnalysisLogDtoWarpper(levelAnalysisLogs).warp();
        page.setRecords(levelAnalysisLogs);
        // packForBT reshapes the page for the front-end table before it is wrapped in a success
        // response.
        return ResponseData.success(super.packForBT(page));
    }

    /**
     * 导出分析模块基础中间层（液位）
     */
    @RequestMapping("/exportLevelAnalysisLogs")
    @ResponseBody
    public void exportLevelAnalysisLogs(HttpServletResponse response, String keywords, String beginTime, String endTime, Long deptId) throws IOException {
        Page<LevelAnalysisLogDto> page = new PageFactory().defaultPage();
        // Raising the size to Integer.MAX_VALUE puts every matching row into one page, so the
        // export is not cut to the default page length.
        page.setSize(Integer.MAX_VALUE);
        EntityWrapper<LevelAnalysisLogDto> query = createQuery(new EntityWrapper<>(), keywords, beginTime, endTime, deptId);
        List<LevelAnalysisLogDto> levelAnalysisLogs = levelAnalysisLogService.selectLevelAnalysisLogs(page, query, service.getCurrUserDataScope());
        new LevelAnalysisLogDtoWarpper(levelAnalysisLogs).warp();
        page.setRecords(levelAnalysisLogs);
        // LEVEL_EXPORT selects the level template; the rows are written to the response rather
        // than returned, which is why the method is void.
        super.exportExcel(ExportAnalysisEnum.LEVEL_EXPORT, levelAnalysisLogs, response);
    }

    /**
     * 分析模块基础中间层（燃气）
     */
    @RequestMapping("/rtuAnalysisLogs")
    @ResponseBody
    public Object rtuAnalysisLogs(String keywords, String beginTime, String endTime, Long deptId) {
        Page<RtuAnalysisLogDto> page = new PageFactory().defaultPage();
        EntityWrapper<RtuAnalysisLogDto> query = createQuery(new EntityWrapper<>(), keywords, beginTime, endTime, deptId);
        List<RtuAnalysisLogDto> rtuAnalysisLogs = levelAnalysisLogService.selectRtuAnalysisLogs(page, query, service.getCurrUserDataScope());
        new RtuAnalysisLogDtoWarpper(rtuAnalysisLogs).warp();
        page.setRecords(rtuAnalysisLogs);
        return ResponseData.success(super.packForBT(page));
    }

    /**
     * 导出分析模块基础中间层（燃气）
     */
    @RequestMapping("/exportRtuAnalysisLogs")
    @ResponseBody
    public void exportRtuAnalysisLogs(HttpServletResponse response, String keywords, String beginTime, String endTime, Long deptId) throws IOException {
        Page<RtuAnalysisLogDto> page = new PageFactory().defaultPage();
        page.setSize(Integer.MAX_VALUE);
        EntityWrapper<RtuAnalysisLogDto> query = createQuery(new EntityWrapper<>(), keywords, beginTime, endTime, deptId);
        List<RtuAnalysisLogDto> rtuAnalysisLogs = levelAnalysisLogService.selectRtuAnalysisLogs(page, query, service.getCurrUserDataScope());
        new RtuAnalysisLogDtoWarpper(rtuAnalysisLogs).warp();
        page.setRecords(rtuAnalysisLogs);
        // The filter is built exactly as in the list endpoint, so the file holds what the table
        // shows, across all its pages.
        super.exportExcel(ExportAnalysisEnum.RTU_EXPORT, rtuAnalysisLogs, response);
    }

    /**
     * 分析模块基础中间层（开挖）
     */
    @RequestMapping("/digAnalysisLogs")
    @ResponseBody
    public Object digAnalysisLogs(String keywords, String beginTime, String endTime, Long deptId) {
        Page<DigAnalysisLogDto> page = new PageFactory().defaultPage();
        EntityWrapper<DigAnalysisLogDto> query = createQuery(new EntityWrapper<>(), keywords, beginTime, endTime, deptId);
        List<DigAnalysisLogDto> digAnalysisLogs = levelAnalysisLogService.selectDigAnalysisLogs(page, query, service.getCurrUserDataScope());
        new DigAnalysisLogDtoWarpper(digAnalysisLogs).warp();
        page.setRecords(digAnalysisLogs);
        return ResponseData.success(super.packForBT(page));
    }

    /**
     * 导出分析模块基础中间层（开挖）
     */
    @RequestMapping("/exportDigAnalysisLogs")
    @ResponseBody
    public void exportDigAnalysisLogs(HttpServletResponse response, String keywords, String beginTime, String endTime, Long deptId) throws IOException {
        Page<DigAnalysisLogDto> page = new PageFactory().defaultPage();
        page.setSize(Integer.MAX_VALUE);
        EntityWrapper<DigAnalysisLogDto> query = createQuery(new EntityWrapper<>(), keywords, beginTime, endTime, deptId);
        List<DigAnalysisLogDto> digAnalysisLogs = levelAnalysisLogService.selectDigAnalysisLogs(page, query, service.getCurrUserDataScope());
        new DigAnalysisLogDtoWarpper(digAnalysisLogs).warp();
        page.setRecords(digAnalysisLogs);
        super.exportExcel(ExportAnalysisEnum.DIG_EXPORT, digAnalysisLogs, response);
    }

    /**
     * Adds the shared conditions to the wrapper passed in and returns that same wrapper, the
     * conditions joined with AND. Only the valid flag is always applied; each other condition is
     * skipped when ToolUtil reports its argument empty, e.g. keywords "A1" with only beginTime set
     * gives valid = "1", a LIKE on the well-code column with "A1", and create time greater than
     * beginTime.
     */
    private <T> EntityWrapper<T> createQuery(EntityWrapper<T> query, String keywords, String beginTime, String endTime, Long deptId) {
        query.eq(COLUMN_VALID, "1");
        if (ToolUtil.isNotEmpty(keywords)) {
            query.like(COLUMN_WELL_CODE, keywords);
        }
        // Both time bounds are strict (gt and lt), so a record created exactly at beginTime or
        // endTime is left out; the time strings go into the query as given.
        if (ToolUtil.isNotEmpty(beginTime))
            query.gt(COLUMN_CREATETIME, beginTime);
        if (ToolUtil.isNotEmpty(endTime))
            query.lt(COLUMN_CREATETIME, endTime);
        // A null deptId adds no department condition, leaving the department limit to the data
        // scope passed to the service.
        if (ToolUtil.isNotEmpty(deptId))
            query.eq(COLUMN_DEPTID, deptId);
        return query;
    }
}
