package com.veldabex.missiles.modular.system.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.system.dao.RtuAnalysisLogMapper;
import com.veldabex.missiles.modular.system.model.RtuAnalysisLog;
import com.veldabex.missiles.modular.system.service.IRtuAnalysisLogService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 电子表服务实现类
 * </p>
 *
 */
@Service
public class RtuAnalysisLogServiceImpl extends ServiceImpl<RtuAnalysisLogMapper, RtuAnalysisLog> implements IRtuAnalysisLogService {

}
