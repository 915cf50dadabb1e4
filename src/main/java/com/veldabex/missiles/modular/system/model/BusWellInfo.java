/*
 * MyBatis-Plus active-record mapping for bus_well_info in which only the ID column is mapped;
 * pkVal tells the active-record methods which value is the key.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import lombok.Data;

import java.io.Serializable;

/**
 * 井
 */
@TableName("bus_well_info")
@Data
public class BusWellInfo extends Model<BusWellInfo> {

    private static final long serialVersionUID = 1L;

    /**
     * AUTO leaves the id to the database's auto-increment, so inserts omit it.
     */
    @TableId(value = "ID", type = IdType.AUTO)
    private Long id;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
