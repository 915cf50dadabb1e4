package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.RtuAnalysisLog;

/**
 * <p>
 * 分析日志 Mapper 接口
 * </p>
 *
 */
public interface RtuAnalysisLogMapper extends BaseMapper<RtuAnalysisLog> {

}
