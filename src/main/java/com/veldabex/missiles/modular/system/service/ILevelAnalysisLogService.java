package com.veldabex.missiles.modular.system.service;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.modular.system.dto.BlockDto;
import com.veldabex.missiles.modular.system.dto.DigAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.LevelAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.RtuAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.ValveDto;
import com.veldabex.missiles.modular.system.model.LevelAnalysisLog;

import java.util.List;

/**
 * <p>
 * 液位数据服务类
 * </p>
 *
 */
public interface ILevelAnalysisLogService extends IService<LevelAnalysisLog> {

    /**
     * 查询液位所有日志数据
     *
     * @param page
     * @param entityWrapper
     * @param dataScope
     * @return
     */
    List<LevelAnalysisLogDto> selectLevelAnalysisLogs(Page<LevelAnalysisLogDto> page, EntityWrapper<LevelAnalysisLogDto> entityWrapper, DataScope dataScope);

    /**
     * 查询电子表所有日志数据
     *
     * @param page
     * @param entityWrapper
     * @param dataScope
     * @return
     */
    List<RtuAnalysisLogDto> selectRtuAnalysisLogs(Page<RtuAnalysisLogDto> page, EntityWrapper<RtuAnalysisLogDto> entityWrapper, DataScope dataScope);

    /**
     * 查询井盖所有日志数据
     *
     * @param page
     * @param entityWrapper
     * @param dataScope
     * @return
     */
    List<DigAnalysisLogDto> selectDigAnalysisLogs(Page<DigAnalysisLogDto> page, EntityWrapper<DigAnalysisLogDto> entityWrapper, DataScope dataScope);

    /**
     * 井 影响阀门
     *
     * @param wellId
     * @return
     */
    List<ValveDto> valvesByWell(Long wellId);

    /**
     * 阀门 =》 分区
     *
     * @param valveCode
     * @return
     */
    List<BlockDto> affectAreas(String valveCode);

    /**
     * 井号 =》 分区
     *
     * @param wellId
     * @return
     */
    List<BlockDto> affectAreasWellId(Long wellId);
}
