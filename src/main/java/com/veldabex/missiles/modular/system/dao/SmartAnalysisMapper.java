/*
 * Smart-analysis queries keyed to the well entity, returning alarm lists, one well's alarm detail,
 * a device threshold and the current rainfall.
 */
package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.dto.AlarmListDto;
import com.veldabex.missiles.modular.system.dto.SmartAnalysisDto;
import com.veldabex.missiles.modular.system.model.BusWellInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 智能分析 Mapper 接口
 * </p>
 *
 */
public interface SmartAnalysisMapper extends BaseMapper<BusWellInfo> {

    /**
     * Well types arrive as one string rather than a list, so any splitting happens in the SQL.
     */
    public List<AlarmListDto> selectAlarmList(@Param("deviceType") String deviceType, @Param("wellTypes") String wellTypes);

    public SmartAnalysisDto selectAlarmInfo(@Param("wellId") String wellId);

    public String getThresholdByDevcode(@Param("devcode") String devcode);

    public  String getRealtimeRainfall();
}
