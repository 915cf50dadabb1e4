package com.veldabex.missiles.modular.system.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.dto.AlarmListDto;
import com.veldabex.missiles.modular.system.dto.SmartAnalysisDto;
import com.veldabex.missiles.modular.system.model.BusWellInfo;

import java.util.List;

/**
 * Alarm lookups for wells, and the affected radius and area derived from one alarm. The accepted
 * device type strings are the ones listed on each method.
 */
public interface ISmartAnalysisService extends IService<BusWellInfo> {

    /**
     * 查询报警的井接口
     *
     * @param deviceType：level 液位设备；gas电子表设备；hot井盖设备
     * @return
     */
    List<AlarmListDto> selectAlarmList(String deviceType);

    /**
     * 智能预警
     *
     * @param wellId：     井ID
     * @param deviceType：
     *                （1）waterlogging 水浸（液位）；
     *        <p>
     *                （2）电子表：
     *                gasLeakage 燃气泄漏；hotLeakage  热力泄漏
     * @return
     */
    SmartAnalysisDto smartAnalysis(String wellId, String deviceType);
}
