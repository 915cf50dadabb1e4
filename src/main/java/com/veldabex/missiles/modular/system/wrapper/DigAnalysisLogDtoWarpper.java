/*
 * Fills display fields on an analysis-log DTO. The list goes to the BaseDtoWarpper constructor,
 * and warpDto sets the department name looked up by dept id, a create time formatted as a
 * date-time string, and an area rounded by convAcc.
 */
package com.veldabex.missiles.modular.system.wrapper;

import com.veldabex.missiles.core.base.warpper.BaseDtoWarpper;
import com.veldabex.missiles.core.common.factory.CommonPermissionFactory;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dto.DigAnalysisLogDto;

import java.math.BigDecimal;

/**
 * 解析记录表的包装类
 */
public class DigAnalysisLogDtoWarpper extends BaseDtoWarpper<DigAnalysisLogDto> {

    public DigAnalysisLogDtoWarpper(Object list) {
        super(list);
    }

    @Override
    protected void warpDto(DigAnalysisLogDto dto) {
        dto.setDeptName(CommonPermissionFactory.me().getDeptName(dto.getDeptId()));
        dto.setCreateTimeFmt(DateUtil.format(dto.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        dto.setArea(convAcc(dto.getArea()));
    }

    /**
     * 转换字符串保留3位小数
     *
     * @param area
     * @return
     */
    private String convAcc(String area) {
        if (ToolUtil.isNotEmpty(area)) {
            BigDecimal b = new BigDecimal(area);
            // HALF_UP rounding to scale 3 turns "2.34567" into "2.346" and pads "5" to "5.000".
            return b.setScale(3, BigDecimal.ROUND_HALF_UP).toString();
        }
        return "";
    }
}
