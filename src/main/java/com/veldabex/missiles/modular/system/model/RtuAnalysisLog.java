/*
 * Holds one analysis result per alarm as a MyBatis-Plus active-record entity mapped to
 * DEVICE_RTU_ANALYSIS_LOG: the well code, the raw analysis value, the computed radius and area, a
 * valve code and the id of the alarm it belongs to. SmartAnalysisServiceImpl looks a row up by
 * ALARM_ID and, when none exists, fills one through the setters and inserts it, so later requests
 * for the same alarm reuse the stored radius and area. Extending Model lets an instance act on its
 * own row, with pkVal supplying the key, and equals and hashCode use the same eight fields so
 * equal objects hash alike.
 */
package com.veldabex.missiles.modular.system.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.veldabex.missiles.core.base.json.DateDeserializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

@TableName("DEVICE_RTU_ANALYSIS_LOG")
public class RtuAnalysisLog extends Model<RtuAnalysisLog> {

    /**
     * Fixed serialization version; Model is serializable, so this value has to stay the same for
     * stored or transmitted instances to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    @TableId(value = "ID", type = IdType.ID_WORKER)
    private Long id;
    /**
     * 井的编号
     */
    @TableField("WELL_CODE")
    private String wellCode;
    /**
     * 创建时间
     */
    @TableField("CREATETIME")
    @JSONField(serializeUsing = DateDeserializer.class)
    private Timestamp createTime;
    /**
     * 分析值
     */
    @TableField("ANALYSIS_VALUE")
    private String analysisValue;
    /**
     * 面积
     */
    private String area;
    /**
     * 阀门编号
     */
    @TableField("VALVE_CODE")
    private String valveCode;

    /**
     * 影响半径
     */
    private BigDecimal radius;

    /**
     * 报警实体的ID
     */
    @TableField("ALARM_ID")
    private Long alarmId;

    @Override
    protected Serializable pkVal() {
        // Supplies the primary key Model uses for its by-id operations; it is null until an id is
        // set or generated on insert, so by-id calls on a fresh instance have no key to work with.
        return this.id;
    }

    @Override
    public String toString() {
        // Prints only id, well code, analysis value, area and valve code under the label Device;
        // create time, radius and alarm id do not appear in the text.
        return "Device{" +
                "id=" + id +
                ", wellCode=" + wellCode +
                ", analysisValue=" + analysisValue +
                ", area=" + area +
                ", valveCode=" + valveCode +
                "}";
    }

    public Long getId() {
        return id;
    }

    public String getWellCode() {
        return wellCode;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getAnalysisValue() {
        return analysisValue;
    }

    public String getArea() {
        return area;
    }

    public String getValveCode() {
        return valveCode;
    }

    public BigDecimal getRadius() {
        return radius;
    }

    public Long getAlarmId() {
        return alarmId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWellCode(String wellCode) {
        this.wellCode = wellCode;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setAnalysisValue(String analysisValue) {
        this.analysisValue = analysisValue;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setValveCode(String valveCode) {
        this.valveCode = valveCode;
    }

    public void setRadius(BigDecimal radius) {
        this.radius = radius;
    }

    public void setAlarmId(Long alarmId) {
        this.alarmId = alarmId;
    }

    @Override
    public boolean equals(final Object o) {
        // Two instances are equal only when all eight fields match, with null matching only null;
        // the id takes part too, so an unsaved copy with a null id never equals a saved row that
        // has one.
        if (o == this) return true;
        if (!(o instanceof RtuAnalysisLog)) return false;
        final RtuAnalysisLog other = (RtuAnalysisLog) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to reject plain RtuAnalysisLog instances.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$wellCode = this.getWellCode();
        final Object other$wellCode = other.getWellCode();
        if (this$wellCode == null ? other$wellCode != null : !this$wellCode.equals(other$wellCode)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$analysisValue = this.getAnalysisValue();
        final Object other$analysisValue = other.getAnalysisValue();
        if (this$analysisValue == null ? other$analysisValue != null : !this$analysisValue.equals(other$analysisValue)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$valveCode = this.getValveCode();
        final Object other$valveCode = other.getValveCode();
        if (this$valveCode == null ? other$valveCode != null : !this$valveCode.equals(other$valveCode)) return false;
        final Object this$radius = this.getRadius();
        final Object other$radius = other.getRadius();
        // BigDecimal.equals also compares scale, so radii 5.5 and 5.50 make the objects unequal
        // although the values are numerically the same.
        if (this$radius == null ? other$radius != null : !this$radius.equals(other$radius)) return false;
        final Object this$alarmId = this.getAlarmId();
        final Object other$alarmId = other.getAlarmId();
        if (this$alarmId == null ? other$alarmId != null : !this$alarmId.equals(other$alarmId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RtuAnalysisLog;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals in the same order, each step multiplying by 59 and
        // adding the field hash or 43 for null; a null id then a null well code give 1*59+43 = 102
        // and 102*59+43 = 6061. Changing any field changes the hash, so an instance must not be
        // mutated while it sits in a hash-based set or serves as a map key.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $wellCode = this.getWellCode();
        result = result * PRIME + ($wellCode == null ? 43 : $wellCode.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $analysisValue = this.getAnalysisValue();
        result = result * PRIME + ($analysisValue == null ? 43 : $analysisValue.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $valveCode = this.getValveCode();
        result = result * PRIME + ($valveCode == null ? 43 : $valveCode.hashCode());
        final Object $radius = this.getRadius();
        result = result * PRIME + ($radius == null ? 43 : $radius.hashCode());
        final Object $alarmId = this.getAlarmId();
        result = result * PRIME + ($alarmId == null ? 43 : $alarmId.hashCode());
        return result;
    }
}
