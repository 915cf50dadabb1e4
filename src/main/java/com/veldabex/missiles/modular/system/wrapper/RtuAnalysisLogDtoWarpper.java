/*
 * Fills display fields on an RTU analysis-log DTO. The list goes to the BaseDtoWarpper
 * constructor, and warpDto sets the department name from the dept id, a create time formatted to
 * seconds, and the area as a three-decimal string.
 */
package com.veldabex.missiles.modular.system.wrapper;

import com.veldabex.missiles.core.base.warpper.BaseDtoWarpper;
import com.veldabex.missiles.core.common.factory.CommonPermissionFactory;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dto.RtuAnalysisLogDto;

import java.math.BigDecimal;

/**
 * RTU解析记录表的包装类
 */
public class RtuAnalysisLogDtoWarpper extends BaseDtoWarpper<RtuAnalysisLogDto> {

    public RtuAnalysisLogDtoWarpper(Object list) {
        super(list);
    }

    @Override
    protected void warpDto(RtuAnalysisLogDto dto) {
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
            // Ties round up, so "1.0005" becomes "1.001", and any input with more than three
            // decimal places is cut to three.
            return b.setScale(3, BigDecimal.ROUND_HALF_UP).toString();
        }
        return "";
    }
}
