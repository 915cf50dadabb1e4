/*
 * Maps one row of device_level_analysis_log as a MyBatis-Plus active-record entity, pairing the
 * analysis value with rainfall readings, well depth and installation height. The Model base class
 * locates the row by the id returned from pkVal, and Lombok's @Data supplies the accessors.
 */
package com.veldabex.missiles.modular.system.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.veldabex.missiles.core.base.json.DateDeserializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@TableName("device_level_analysis_log")
@Data
public class LevelAnalysisLog extends Model<LevelAnalysisLog> {

    private static final long serialVersionUID = 1L;

        /**
         * ID_WORKER lets MyBatis-Plus generate a numeric id on insert when none is set.
         */
        @TableId(value="ID", type= IdType.ID_WORKER)
    private Long id;
        @TableField("WELL_CODE")
    private String wellCode;
        /**
         * Unlike DigAnalysisLog, this holds a java.util.Date; fastjson writes it through
         * DateDeserializer.
         */
        @TableField(value = "CREATETIME")
        @JSONField(serializeUsing = DateDeserializer.class)
    private Date createTime;
        @TableField("ANALYSIS_VALUE")
    private String analysisValue;
        @TableField("AREA")
    private String area;
        @TableField("VALVE_CODE")
    private String valveCode;
    private BigDecimal radius;
        @TableField("REALTIME_RAINFALL1")
    private BigDecimal realtimeRainfall1;
        @TableField("REALTIME_RAINFALL2")
    private BigDecimal realtimeRainfall2;
        @TableField("DAILY_RAINFALL1")
    private BigDecimal dailyRainfall1;
        @TableField("DAILY_RAINFALL2")
    private BigDecimal dailyRainfall2;
        @TableField("PEC_WELL_DEEP")
    private BigDecimal pecWellDeep;
        @TableField("INSTALLATION_HEIGHT")
    private BigDecimal installationHeight;
    @TableField("ALARM_ID")
    private Long alarmId;


    /**
     * Model's by-id operations such as updateById and deleteById use this value to find the row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Includes createTime but leaves out radius, the rainfall and height figures, and alarmId.
     */
    @Override
    public String toString() {
        return "LevelAnalysisLog{" +
        "id=" + id +
        ", wellCode=" + wellCode +
        ", createTime=" + createTime +
        ", analysisValue=" + analysisValue +
        ", area=" + area +
        ", valveCode=" + valveCode +
        "}";
    }
}
