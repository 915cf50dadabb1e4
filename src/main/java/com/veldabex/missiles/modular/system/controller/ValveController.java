/*
 * Answers valve lookups for one well under the /smartAnalysis prefix, both through the level
 * analysis log service. One endpoint returns the well's valves as the service gives them; the
 * other returns the affected blocks after running ValveDtoWarpper over them.
 */
package com.veldabex.missiles.modular.system.controller;

import com.veldabex.missiles.core.base.controller.ExportController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.modular.system.dto.BlockDto;
import com.veldabex.missiles.modular.system.dto.ValveDto;
import com.veldabex.missiles.modular.system.service.ILevelAnalysisLogService;
import com.veldabex.missiles.modular.system.wrapper.ValveDtoWarpper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/smartAnalysis")
public class ValveController extends ExportController {

    private static final Logger logger = LoggerFactory.getLogger(ValveController.class);

    @Autowired
    private ILevelAnalysisLogService levelAnalysisLogService;

    /**
     * 根据井id获取阀门信息
     *
     * @param wellId 井ID
     */
    @RequestMapping("/valvesByWell")
    @ResponseBody
    public Object valvesByWell(Long wellId) {
        // wellId is a Long bound from an optional query parameter, so a missing value reaches the
        // service as null.
        List<ValveDto> valveDtos = levelAnalysisLogService.valvesByWell(wellId);
        return ResponseData.success(valveDtos);
    }

    /**
     * 根据井id获取阀门影响区域
     *
     * @param wellId 井ID
     */
    @RequestMapping("/valve/affectAreas")
    @ResponseBody
    public Object affectAreas(Long wellId) {
        List<BlockDto> blockDtos = levelAnalysisLogService.affectAreasWellId(wellId);
        // The wrapper's return value is discarded, so its work lands on the BlockDto entries that
        // are then returned.
        new ValveDtoWarpper(blockDtos).warp();
        return ResponseData.success(blockDtos);
    }
}
