/*
 * Holds one valve's code and its coordinate pairs, all as strings, with accessors generated by
 * Lombok's @Data.
 */
package com.veldabex.missiles.modular.system.dto;

import lombok.Data;

@Data
public class ValveDto {
    private String valveCode;
    private String coordinateX;
    private String coordinateY;
    private String latBaidu;
    private String lngBaidu;
    private String lngGaode;
    private String latGaode;
}
