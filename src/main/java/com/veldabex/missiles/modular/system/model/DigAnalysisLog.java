/*
 * Maps one row of DEVICE_DIG_ANALYSIS_LOG as a MyBatis-Plus active-record entity. Instances can
 * insert, update or delete themselves through the Model base class, which locates the row through
 * pkVal, and Lombok's @Data supplies the accessors.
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
import java.sql.Timestamp;

@TableName("DEVICE_DIG_ANALYSIS_LOG")
@Data
public class DigAnalysisLog extends Model<DigAnalysisLog> {

    private static final long serialVersionUID = 1L;

        /**
         * ID_WORKER has MyBatis-Plus generate a numeric id on insert when none is set.
         */
        @TableId(value="ID", type= IdType.ID_WORKER)
    private Long id;
        @TableField("WELL_CODE")
    private String wellCode;
        @TableField(value = "CREATETIME")
        @JSONField(serializeUsing = DateDeserializer.class)
    private Timestamp createTime;
        @TableField("ANALYSIS_VALUE")
    private String analysisValue;
    private String area;
        @TableField("VALVE_CODE")
    private String valveCode;
    private BigDecimal radius;
    @TableField("ALARM_ID")
    private Long alarmId;
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Lists only the id and the four text fields; createTime, radius and alarmId are left out.
     */
    @Override
    public String toString() {
        return "Device{" +
        "id=" + id +
        ", wellCode=" + wellCode +
        ", analysisValue=" + analysisValue +
        ", area=" + area +
        ", valveCode=" + valveCode +
        "}";
    }
}
