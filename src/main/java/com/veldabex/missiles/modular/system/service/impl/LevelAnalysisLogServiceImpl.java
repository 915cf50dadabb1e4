/*
 * Serves the liquid-level, RTU and dig log listings by passing the page, query wrapper and data
 * scope straight to LevelAnalysisLogMapper, and works out which blocks a valve or a well affects.
 * For a valve the mapper returns a string of related valve codes, which is split on commas and
 * handed back to the mapper to fetch blocks; for a well, each valve of the well is expanded the
 * same way and the codes are pooled into one block query.
 */
package com.veldabex.missiles.modular.system.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dao.LevelAnalysisLogMapper;
import com.veldabex.missiles.modular.system.dto.BlockDto;
import com.veldabex.missiles.modular.system.dto.DigAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.LevelAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.RtuAnalysisLogDto;
import com.veldabex.missiles.modular.system.dto.ValveDto;
import com.veldabex.missiles.modular.system.model.LevelAnalysisLog;
import com.veldabex.missiles.modular.system.service.ILevelAnalysisLogService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 液位服务实现类
 * </p>
 *
 */
@Service
public class LevelAnalysisLogServiceImpl extends ServiceImpl<LevelAnalysisLogMapper, LevelAnalysisLog> implements ILevelAnalysisLogService {

    @Override
    public List<LevelAnalysisLogDto> selectLevelAnalysisLogs(Page<LevelAnalysisLogDto> page, EntityWrapper<LevelAnalysisLogDto> entityWrapper, DataScope dataScope) {
        return baseMapper.selectLevelAnalysisLogs(page, entityWrapper, dataScope);
    }

    @Override
    public List<RtuAnalysisLogDto> selectRtuAnalysisLogs(Page<RtuAnalysisLogDto> page, EntityWrapper<RtuAnalysisLogDto> entityWrapper, DataScope dataScope) {
        return baseMapper.selectRtuAnalysisLogs(page, entityWrapper, dataScope);
    }

    @Override
    public List<DigAnalysisLogDto> selectDigAnalysisLogs(Page<DigAnalysisLogDto> page, EntityWrapper<DigAnalysisLogDto> entityWrapper, DataScope dataScope) {
        return baseMapper.selectDigAnalysisLogs(page, entityWrapper, dataScope);
    }

    @Override
    public List<ValveDto> valvesByWell(Long wellId) {
        return baseMapper.valvesByWell(wellId);
    }

    @Override
    public List<BlockDto> affectAreas(String valveCode) {
        String valveCodestr = baseMapper.findSubValveCode(valveCode);
        //处理字符串
        String[] valveCodes = valveCodestr.replaceAll("$,", null).split(",");
        // Arrays.asList gives a fixed-size view over the split codes, and the mapper receives all
        // of them in a single query.
        return baseMapper.findAffectAreas(Arrays.asList(valveCodes));
    }

    @Override
    public List<BlockDto> affectAreasWellId(Long wellId) {
        List<ValveDto> dtos = baseMapper.valvesByWell(wellId);
        // A well with no valves returns an empty list without reaching findAffectAreas.
        if (ToolUtil.isNotEmpty(dtos)) {
            List<String> allValves = new ArrayList<>();
            for (ValveDto dto : dtos) {
                String valveCodestr = baseMapper.findSubValveCode(dto.getValveCode());
                //处理字符串
                allValves.addAll(Arrays.asList(valveCodestr.replaceAll("$,", null).split(",")));
            }
            // Codes from different valves are pooled without removing duplicates, so a sub-valve
            // shared by two valves appears twice in the list given to the mapper.
            return baseMapper.findAffectAreas(allValves);
        }
        return new ArrayList<>();
    }
}
