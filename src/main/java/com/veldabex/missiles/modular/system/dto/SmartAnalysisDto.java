/*
 * Alarm detail for one well, with plain and map-specific coordinates, the analysis result, and the
 * affected area and radius.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

@Data
public class SmartAnalysisDto {
    private Long id;
    private String wellId;
    private String wellCode;
    private String position;
    private String coordinateX;//x坐标
    private String coordinateY;//y坐标
    private String latBaidu;//百度地图y坐标
    private String lngBaidu;//百度地图x坐标
    private String latGaode;//高德地图y坐标
    private String lngGaode;//高德地图x坐标
    /**
     * Values and coordinates are held as strings, so callers must parse them before doing
     * arithmetic.
     */
    private String analysisValue;
    private String affectArea;//影响区域
    private String radius;//辐射半径
    private String alarmTime;
    private String devcode;
}
