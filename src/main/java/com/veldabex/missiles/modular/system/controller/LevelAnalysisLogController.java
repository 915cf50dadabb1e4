/*
 * Exposes plain create, read, update and delete endpoints for LevelAnalysisLog records, each
 * delegating straight to the MyBatis-Plus service method and wrapping the result in a success
 * response. Unlike the analysis endpoints, none of these applies the valid flag or a user data
 * scope.
 */
package com.veldabex.missiles.modular.system.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.modular.system.model.LevelAnalysisLog;
import com.veldabex.missiles.modular.system.service.ILevelAnalysisLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 分析基础中间层控制器
 */
@Controller
@RequestMapping("/levelAnalysisLog")
public class LevelAnalysisLogController extends BaseController {

    @Autowired
    private ILevelAnalysisLogService levelAnalysisLogService;

    /**
     * 查询分析基础中间层列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(String condition) {
        // A null wrapper means no conditions, so every row of the table comes back, unpaged.
        return ResponseData.success(levelAnalysisLogService.selectList(null));
    }

    @RequestMapping("/listPage")
    @ResponseBody
    public Object listPage(String condition) {
        Page<LevelAnalysisLog> page = new PageFactory().defaultPage();
        EntityWrapper<LevelAnalysisLog> query = new EntityWrapper<>();
        // The empty wrapper adds no conditions, so selectPage returns the current slice taken from
        // all rows.
        page = levelAnalysisLogService.selectPage(page, query);
        return ResponseData.success(super.packForBT(page));
    }

    /**
     * 添加分析基础中间层
     */
    @RequestMapping("/add")
    @ResponseBody
    public Object add(LevelAnalysisLog levelAnalysisLog) {
        // Spring binds the record from the request parameters, and it is inserted as bound.
        levelAnalysisLogService.insert(levelAnalysisLog);
        return ResponseData.success();
    }

    /**
     * 删除分析基础中间层
     */
    @RequestMapping("/delete")
    @ResponseBody
    public Object delete(@RequestParam Long levelAnalysisLogId) {
        // @RequestParam makes levelAnalysisLogId required, so a request without it fails before
        // the delete runs.
        levelAnalysisLogService.deleteById(levelAnalysisLogId);
        return ResponseData.success();
    }

    /**
     * 批量删除分析基础中间层
     *
     * @param levelAnalysisLogIds 分析基础中间层id集合
     */
    @RequestMapping("/batchDelete")
    @ResponseBody
    public Object delete(@RequestParam("levelAnalysisLogIds") List<String> levelAnalysisLogIds) {
        // This overload shares the name delete with the single delete and is told apart only by
        // its mapping; the ids bind as strings, e.g. levelAnalysisLogIds=3,5 gives a list of two.
        levelAnalysisLogService.deleteBatchIds(levelAnalysisLogIds);
        return ResponseData.success();
    }

    /**
     * 修改分析基础中间层
     */
    @RequestMapping("/update")
    @ResponseBody
    public Object update(LevelAnalysisLog levelAnalysisLog) {
        // updateById finds the row by the id carried in the bound object, so the request has to
        // include that id.
        levelAnalysisLogService.updateById(levelAnalysisLog);
        return ResponseData.success();
    }

    /**
     * 分析基础中间层详情
     */
    @RequestMapping("/detail/{levelAnalysisLogId}")
    @ResponseBody
    public Object detail(@PathVariable("levelAnalysisLogId") String levelAnalysisLogId) {
        return ResponseData.success(levelAnalysisLogService.selectById(levelAnalysisLogId));
    }
}
