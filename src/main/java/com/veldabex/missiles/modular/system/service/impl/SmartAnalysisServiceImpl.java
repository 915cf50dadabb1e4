/*
 * Builds alarm lists and per-alarm impact estimates for wells. selectAlarmList maps a device type
 * to mapper arguments and then adds department and well type names to each row. smartAnalysis
 * loads the alarm of a well and, by device type, either reuses the radius and area already stored
 * in the matching log table for that alarm or computes them from a reading, the current rainfall
 * or a threshold, returns them and inserts a new log row, so the first request for an alarm fixes
 * the values seen by later ones. The three private radius functions hold the formulas.
 */
package com.veldabex.missiles.modular.system.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dao.SmartAnalysisMapper;
import com.veldabex.missiles.modular.system.dto.AlarmListDto;
import com.veldabex.missiles.modular.system.dto.SmartAnalysisDto;
import com.veldabex.missiles.modular.system.model.BusWellInfo;
import com.veldabex.missiles.modular.system.model.DigAnalysisLog;
import com.veldabex.missiles.modular.system.model.LevelAnalysisLog;
import com.veldabex.missiles.modular.system.model.RtuAnalysisLog;
import com.veldabex.missiles.modular.system.service.ISmartAnalysisService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * 智能预警实现接口
 * */
@Service
public class SmartAnalysisServiceImpl extends ServiceImpl<SmartAnalysisMapper, BusWellInfo> implements ISmartAnalysisService {

    @Autowired
    private ICommonPermissionService service;

    /**
     * Concrete service classes are injected so their inherited selectOne and insert can read and
     * write the three log tables.
     */
    @Autowired
    private LevelAnalysisLogServiceImpl levelAnalysisLogService;

    @Autowired
    private RtuAnalysisLogServiceImpl rtuAnalysisLogService;


    @Autowired
    private DigAnalysisLogServiceImpl digAnalysisLogService;

    @Override
    public List<AlarmListDto> selectAlarmList(String deviceType) {
        List<AlarmListDto> alarmListDtos = null;
        // A null device type makes the string switch throw NullPointerException; any other
        // unlisted type matches no case and leaves the list null.
        switch (deviceType) {
            case "level":
                // Each device type sends a fixed pair of values to the mapper, the second already
                // written as a parenthesised list.
                alarmListDtos = this.baseMapper.selectAlarmList("2", "(1,2)");
                break;
            case "gas":
                alarmListDtos = this.baseMapper.selectAlarmList("4", "(3)");
                break;
            case "hot":
                alarmListDtos = this.baseMapper.selectAlarmList("6", "(4)");
                break;
        }
        if (ToolUtil.isNotEmpty(alarmListDtos)) {
            //部门
            for (AlarmListDto alarmListDto : alarmListDtos) {
                // Each row triggers two lookups through the permission service, one for the
                // department name and one for the well type name in the sluicewellType dictionary.
                alarmListDto.setDeptName(service.getDeptName(alarmListDto.getDeptid()));
                alarmListDto.setWellTypeName(service.getDictNameByCode("sluicewellType", alarmListDto.getWellType()));
            }
        }

        return alarmListDtos;
    }

    @Override
    public SmartAnalysisDto smartAnalysis(String wellId, String deviceType) {
        SmartAnalysisDto smartAnalysisDto = this.baseMapper.selectAlarmInfo(wellId);
        // No alarm for the well means nothing to analyse, and null goes back instead of an empty
        // DTO.
        if (ToolUtil.isEmpty(smartAnalysisDto)) {
            return null;
        }
        switch (deviceType) {
            case "gasLeakage":
                //查询
                EntityWrapper<RtuAnalysisLog> rtuAnalysisLogEntityWrapper = new EntityWrapper<>();
                rtuAnalysisLogEntityWrapper.setEntity(new RtuAnalysisLog());
                // The alarm id is the key that ties a stored analysis to this alarm; finding a row
                // here skips every calculation below.
                rtuAnalysisLogEntityWrapper.eq("alarm_id", smartAnalysisDto.getId());
                RtuAnalysisLog rtuAnalysisLog = rtuAnalysisLogService.selectOne(rtuAnalysisLogEntityWrapper);
                if (ToolUtil.isNotEmpty(rtuAnalysisLog)) {
                    // Stored values are returned as they were saved, so later changes in the
                    // reading do not alter the radius for an alarm that already has a log.
                    smartAnalysisDto.setRadius(rtuAnalysisLog.getRadius().toString());
                    smartAnalysisDto.setAffectArea(rtuAnalysisLog.getArea());
                } else {
                    // Example: an analysis value of 62.5 gives radius 10 + 20 * 37.5 / 75 = 20 and
                    // area π * 400, shown as 1256.64; a value that is not a number makes
                    // parseDouble throw NumberFormatException before anything is saved.
                    Double radius = getGasLeakageRadius(Double.parseDouble(smartAnalysisDto.getAnalysisValue()));
                    smartAnalysisDto.setRadius(radius.toString());
                    Double area = Math.PI * radius * radius;
                    smartAnalysisDto.setAffectArea(String.format("%.2f", area));
                    //入库
                    rtuAnalysisLog = new RtuAnalysisLog();
                    rtuAnalysisLog.setWellCode(smartAnalysisDto.getWellCode());
                    rtuAnalysisLog.setValveCode(smartAnalysisDto.getWellCode());
                    rtuAnalysisLog.setAlarmId(smartAnalysisDto.getId());
                    rtuAnalysisLog.setAnalysisValue(smartAnalysisDto.getAnalysisValue());
                    rtuAnalysisLog.setArea(String.format("%.2f", area));
                    // new BigDecimal(double) keeps the exact binary value of the radius, so its
                    // digits can differ from the radius.toString() text sent in this response.
                    rtuAnalysisLog.setRadius(new BigDecimal(radius));
                    rtuAnalysisLogService.insert(rtuAnalysisLog);
                }
                break;
            case "hotLeakage":
                //查询
                EntityWrapper<DigAnalysisLog> digAnalysisLogEntityWrapper = new EntityWrapper<>();
                digAnalysisLogEntityWrapper.setEntity(new DigAnalysisLog());
                digAnalysisLogEntityWrapper.eq("alarm_id", smartAnalysisDto.getId());
                DigAnalysisLog digAnalysisLog = digAnalysisLogService.selectOne(digAnalysisLogEntityWrapper);
                if (ToolUtil.isNotEmpty(digAnalysisLog)) {
                    smartAnalysisDto.setRadius(digAnalysisLog.getRadius().toString());
                    smartAnalysisDto.setAffectArea(digAnalysisLog.getArea());
                } else {
                    String threshold = this.baseMapper.getThresholdByDevcode(smartAnalysisDto.getDevcode());
                    // A missing threshold falls back to 0, which getHotLeakageRadius turns into
                    // radius 0, so such a well gets area 0.00 and that result is stored for the
                    // alarm.
                    if (ToolUtil.isEmpty(threshold)) {
                        threshold = "0";
                    }
                    Double radius = getHotLeakageRadius(Double.parseDouble(smartAnalysisDto.getAnalysisValue()), Double.parseDouble(threshold));
                    smartAnalysisDto.setRadius(radius.toString());
                    Double area = Math.PI * radius * radius;
                    smartAnalysisDto.setAffectArea(String.format("%.2f", area));
                    //入库
                    digAnalysisLog = new DigAnalysisLog();
                    digAnalysisLog.setWellCode(smartAnalysisDto.getWellCode());
                    digAnalysisLog.setValveCode(smartAnalysisDto.getWellCode());
                    digAnalysisLog.setAlarmId(smartAnalysisDto.getId());
                    digAnalysisLog.setAnalysisValue(smartAnalysisDto.getAnalysisValue());
                    digAnalysisLog.setArea(String.format("%.2f", area));
                    digAnalysisLog.setRadius(new BigDecimal(radius));
                    digAnalysisLogService.insert(digAnalysisLog);
                }
                break;
            case "waterlogging":
                //查询
                EntityWrapper<LevelAnalysisLog> levelAnalysisLogEntityWrapper = new EntityWrapper<>();
                levelAnalysisLogEntityWrapper.setEntity(new LevelAnalysisLog());
                levelAnalysisLogEntityWrapper.eq("alarm_id", smartAnalysisDto.getId());
                LevelAnalysisLog levelAnalysisLog = levelAnalysisLogService.selectOne(levelAnalysisLogEntityWrapper);
                if (ToolUtil.isNotEmpty(levelAnalysisLog)) {
                    smartAnalysisDto.setRadius(levelAnalysisLog.getRadius().toString());
                    smartAnalysisDto.setAffectArea(levelAnalysisLog.getArea());
                } else {
                    String rainfall = this.baseMapper.getRealtimeRainfall();
                    // Without a current rainfall figure the rainfall counts as 0, which still
                    // gives radius 0.1 and area 0.03 (π * 0.01).
                    if (ToolUtil.isEmpty(rainfall)) {
                        rainfall = "0";
                    }
                    // Only the current rainfall decides the radius here; the level reading in the
                    // analysis value is stored with the log but not used in the formula.
                    Double radius = getWaterloggingRadius(Double.parseDouble(rainfall));
                    smartAnalysisDto.setRadius(radius.toString());
                    Double area = Math.PI * radius * radius;
                    smartAnalysisDto.setAffectArea(String.format("%.2f", area));
                    //入库
                    levelAnalysisLog = new LevelAnalysisLog();
                    levelAnalysisLog.setWellCode(smartAnalysisDto.getWellCode());
                    levelAnalysisLog.setValveCode(smartAnalysisDto.getWellCode());
                    levelAnalysisLog.setAlarmId(smartAnalysisDto.getId());
                    levelAnalysisLog.setAnalysisValue(smartAnalysisDto.getAnalysisValue());
                    levelAnalysisLog.setArea(String.format("%.2f", area));
                    levelAnalysisLog.setRadius(new BigDecimal(radius));
                    levelAnalysisLogService.insert(levelAnalysisLog);
                }
                break;
        }
        // An unlisted device type skips every case, returning the alarm information without radius
        // or affected area.
        return smartAnalysisDto;
    }

    /**
     * 燃气泄漏
     *
     * @param concentration
     * @return
     */
    private Double getGasLeakageRadius(double concentration) {
        // Readings under 25 give 0; from 25 the radius starts at 10 and climbs linearly, reaching
        // 30 at 100, and higher readings are capped at 100 so the radius never passes 30.
        if (concentration < 25.0) {
            return 0.0;
        } else {
            concentration = concentration > 100.0 ? 100.0 : concentration;
            return 10 + 20 * (concentration - 25.0) / 75.0;
        }
    }

    /**
     * 热力泄漏
     *
     * @param concentration
     * @param threshold
     * @return
     */
    private Double getHotLeakageRadius(double concentration, double threshold) {
        // A zero threshold or a reading under it gives 0. Otherwise the radius rises from 1 at the
        // threshold to 10 at 573.75, and readings at or above that give 10, also when the threshold
        // is there or above. Example: threshold 100 and reading 336.875 give 1 + 9 * 236.875 / 473.75 = 5.5.
        if (threshold == 0 || concentration < threshold) {
            return 0.0;
        } else if (concentration >= 573.75) {
            return 10.0;
        } else {
            return 1 + 9 * (concentration - threshold) / (573.75 - threshold);
        }
    }

    /**
     * 水浸
     *
     * @param rainfall
     * @return
     */
    private Double getWaterloggingRadius(double rainfall) {
        if (rainfall < 0) {
            return 0.0;
        } else {
            // Any non-negative rainfall gives at least 0.1, rising by 0.3828 per unit; for example
            // 10 gives 0.1 + 3.828 = 3.928, for an area of about 48.47.
            return 0.1 + 0.3828 * rainfall;
        }
    }
}
