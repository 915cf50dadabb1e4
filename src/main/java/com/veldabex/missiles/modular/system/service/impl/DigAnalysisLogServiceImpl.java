package com.veldabex.missiles.modular.system.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.system.dao.DigAnalysisLogMapper;
import com.veldabex.missiles.modular.system.model.DigAnalysisLog;
import com.veldabex.missiles.modular.system.service.IDigAnalysisLogService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 井盖服务实现类
 * </p>
 *
 */
@Service
public class DigAnalysisLogServiceImpl extends ServiceImpl<DigAnalysisLogMapper, DigAnalysisLog> implements IDigAnalysisLogService {

}
