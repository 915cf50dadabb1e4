/*
 * Fills display fields on a level analysis-log DTO. The list goes to the BaseDtoWarpper
 * constructor, and warpDto sets the department name from the dept id, the formatted create time,
 * and the area normalised by convAcc.
 */
package com.veldabex.missiles.modular.system.wrapper;

import com.veldabex.missiles.core.base.warpper.BaseDtoWarpper;
import com.veldabex.missiles.core.common.factory.CommonPermissionFactory;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dto.LevelAnalysisLogDto;

import java.math.BigDecimal;

/**
 * 解析记录表的包装类
 */
public class LevelAnalysisLogDtoWarpper extends BaseDtoWarpper<LevelAnalysisLogDto> {

    public LevelAnalysisLogDtoWarpper(Object list) {
        super(list);
    }

    @Override
    protected void warpDto(LevelAnalysisLogDto dto) {
        dto.setDeptName(CommonPermissionFactory.me().getDeptName(dto.getDeptId()));
        dto.setCreateTimeFmt(DateUtil.format(dto.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // The area is replaced in place, so an area that ToolUtil.isNotEmpty rejects reads back as
        // an empty string.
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
            // A non-numeric area makes this constructor throw NumberFormatException.
            BigDecimal b = new BigDecimal(area);
            return b.setScale(3, BigDecimal.ROUND_HALF_UP).toString();
        }
        return "";
    }
}
