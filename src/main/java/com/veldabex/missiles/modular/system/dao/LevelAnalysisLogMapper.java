/*
 * Data access for level analysis logs and related valve and block lookups, built on the
 * MyBatis-Plus base mapper. The three log queries take a page, a condition wrapper and a data
 * scope under the parameter names page, ew and scope, and return screen-ready DTO rows. They carry
 * no SQL annotation, so MyBatis binds their SQL by method name. The remaining queries are
 * annotated and read valves by well, child valve codes, and the blocks affected by a set of
 * valves.
 */
package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.modular.system.dto.BlockDto;
import com.veldabex.missiles.modular.system.dto.DigAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.LevelAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.RtuAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.ValveDto;
import com.veldabex.missiles.modular.system.model.LevelAnalysisLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 分析日志 Mapper 接口
 * </p>
 *
 */
public interface LevelAnalysisLogMapper extends BaseMapper<LevelAnalysisLog> {

    //液位分析日志
    public List<LevelAnalysisLogDto> selectLevelAnalysisLogs(@Param("page") Page<LevelAnalysisLogDto> page,
                                                             @Param("ew") EntityWrapper<LevelAnalysisLogDto> ew,
                                                             @Param("scope") DataScope dataScope
    );

    //rtu分析日志
    public List<RtuAnalysisLogDto> selectRtuAnalysisLogs(@Param("page") Page<RtuAnalysisLogDto> page,
                                                         @Param("ew") EntityWrapper<RtuAnalysisLogDto> ew,
                                                         @Param("scope") DataScope dataScope
    );

    //开挖分析日志
    public List<DigAnalysisLogDto> selectDigAnalysisLogs(@Param("page") Page<DigAnalysisLogDto> page,
                                                         @Param("ew") EntityWrapper<DigAnalysisLogDto> ew,
                                                         @Param("scope") DataScope dataScope
    );

    //获取井对应的阀门信息
    @Select("select id,valveCode,coordinateX,coordinateY,latBaidu,lngBaidu,latGaode,lngGaode from  valves_view where id = #{wellId}")
    public List<ValveDto> valvesByWell(@Param("wellId") Long wellId);

    /**
     * Calls the database function getValveChildLst with the given code and returns its single
     * result column as one string, in whatever format that function produces.
     */
    @Select(" SELECT getValveChildLst(#{valveCode})")
    public String findSubValveCode(@Param("valveCode") String valveCode);

    /**
     * The foreach expands valveCodes into bound parameters, so two codes give IN (?, ?). Blocks
     * are matched through the valve-to-block link table, and POSITION is aliased to positionstr so
     * the column maps onto that DTO property.
     */
    @Select("<script>SELECT id,area,NAME,POSITION as positionstr,BLOCK_CODE as blockCode from bus_block_information where BLOCK_CODE in( SELECT BLOCK_CODE from bus_valve_block where VALVE_CODE in " +
            "<foreach collection='valveCodes' item='valveCode' open='(' separator=',' close=')'>" +
            "#{valveCode}" +
            "</foreach>" +
            ")</script>")
    public List<BlockDto> findAffectAreas(@Param("valveCodes") List<String> valveCodes);
}
