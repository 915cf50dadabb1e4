/*
 * One block row; position stays null until positionStr is parsed, and the valve tests read it back
 * as numbers.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 分区；positionStr 是库里的 JSON 多边形，position 是解析后的坐标
 */
@Data
public class BlockDto {
    private Long id;
    private String area;
    private String name;
    private String positionStr;
    private String blockCode;
    private List<List<BigDecimal>> position;
}
