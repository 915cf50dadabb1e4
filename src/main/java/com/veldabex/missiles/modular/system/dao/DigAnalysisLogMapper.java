package com.veldabex.missiles.modular.system.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.system.model.DigAnalysisLog;

/**
 * <p>
 * 分析日志 Mapper 接口
 * </p>
 *
 */
public interface DigAnalysisLogMapper extends BaseMapper<DigAnalysisLog> {

}
