package com.veldabex.missiles.modular.system.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.DigAnalysisLog;

/**
 * <p>
 * 井盖数据服务类
 * </p>
 *
 */
public interface IDigAnalysisLogService extends IService<DigAnalysisLog> {

}
