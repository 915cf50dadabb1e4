/*
 * Serves two GET endpoints keyed by a device type taken from the path: an alarm list for that type
 * and a smart-analysis result for one well. Both hand the path value straight to the service and
 * wrap what comes back in a SuccessResponseData. The class has no class-level mapping, so these
 * paths are used as written.
 */
package com.veldabex.missiles.modular.system.controller;

import com.veldabex.missiles.core.base.controller.ExportController;
import com.veldabex.missiles.core.base.response.SuccessResponseData;
import com.veldabex.missiles.core.exception.GunsException;
import com.veldabex.missiles.core.exception.GunsExceptionEnum;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dto.AlarmListDto;
import com.veldabex.missiles.modular.system.dto.SmartAnalysisDto;
import com.veldabex.missiles.modular.system.service.ISmartAnalysisService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class SmartAnalysisController extends ExportController {
    private static final Logger logger = LoggerFactory.getLogger(SmartAnalysisController.class);

    @Autowired
    private ISmartAnalysisService smartAnalysisService;

    @ApiOperation("获取报警列表")
    @RequestMapping(value = "/{deviceType}/alarm/list", method = RequestMethod.GET)
    @ResponseBody
    public Object alarmList(@PathVariable String deviceType) {
        // The deviceType path segment reaches the service unchanged, and the list it returns
        // becomes the response data as is.
        List<AlarmListDto> alarmListDtos = smartAnalysisService.selectAlarmList(deviceType);
        /**
         * 封装
         */
        SuccessResponseData resultData = new SuccessResponseData();
        resultData.setData(alarmListDtos);
        return resultData;
    }

    @ApiOperation("智能分析计算")
    @RequestMapping(value = "/smartAnalysis/{deviceType}/detail", method = RequestMethod.GET)
    @ResponseBody
    public Object smartAnalysis(String wellId, @PathVariable String deviceType) {
        // wellId is an optional query parameter, so a missing or empty value is rejected here with
        // REQUEST_NULL before the service is called.
        if (ToolUtil.isEmpty(wellId)) {
            throw new GunsException(GunsExceptionEnum.REQUEST_NULL);
        }
        // The analysis runs for this one well and the device type from the path, and its single
        // result object becomes the response data.
        SmartAnalysisDto smartAnalysisDto = smartAnalysisService.smartAnalysis(wellId, deviceType);
        /**
         * 封装
         */
        SuccessResponseData resultData = new SuccessResponseData();
        resultData.setData(smartAnalysisDto);
        return resultData;
    }
}
