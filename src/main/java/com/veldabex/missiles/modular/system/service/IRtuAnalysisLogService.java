package com.veldabex.missiles.modular.system.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.RtuAnalysisLog;

/**
 * <p>
 * 电子表服务类
 * </p>
 *
 */
public interface IRtuAnalysisLogService extends IService<RtuAnalysisLog> {

}
