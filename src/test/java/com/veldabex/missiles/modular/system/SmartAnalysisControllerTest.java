/*
 * Tests the alarm lists per device type and the smart analysis that turns an alarm value into a
 * radius and an affected area. Seed data holds one department, well-type names in sys_dict, one
 * well per type and devices whose types pick the list. Each analysis call must store its radius in
 * the log table of its kind, and a second call must reuse that stored log. Missing input gives a
 * 400 error body, while a missing alarm gives success with no data.
 */
package com.veldabex.missiles.modular.system;

import com.veldabex.missiles.WebTestBase;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.hamcrest.Matchers.closeTo;
import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class SmartAnalysisControllerTest extends WebTestBase {

    @BeforeEach
    void rows() {
        jdbc.update("INSERT INTO sys_dept (ID, PID, NAME) VALUES (1, 0, 'upper')");
        // Well type codes 1, 3 and 4 have the names rain, gas and heat, which the list shows as
        // wellTypeName.
        jdbc.update("INSERT INTO sys_dict (DICT_TYPE, CODE, NAME) VALUES ('sluicewellType', '1', 'rain'), "
                + "('sluicewellType', '3', 'gas'), ('sluicewellType', '4', 'heat')");
        jdbc.update("INSERT INTO bus_well_info (ID, WELL_CODE, WELL_TYPE, DEPTID) VALUES (1, 'W-L', '1', 1), (2, 'W-G', '3', 1), (3, 'W-H', '4', 1)");
        // Device types 2, 4 and 6 pair with the level, gas and hot lists. Only the two hot devices
        // carry a threshold, 100 and 573.75.
        jdbc.update("INSERT INTO bus_device (DEVCODE, DEVICE_TYPE, THRESHOLD) VALUES ('D-L', '2', NULL), ('D-G', '4', NULL), ('D-H', '6', '100'), ('D-C', '6', '573.75')");
    }

    private void alarm(long id, String devcode, String wellCode, String value) {
        jdbc.update("INSERT INTO alarm_record (ID, DEVCODE, WELL_CODE, ALARM_VALUE) VALUES (?, ?, ?, ?)", id, devcode, wellCode, value);
    }

    @ParameterizedTest
    @CsvSource({"level, D-L, W-L, rain", "gas, D-G, W-G, gas", "hot, D-H, W-H, heat"})
    void alarmListHoldsTheDeviceTypeOnWellsOfItsTypes(String deviceType, String devcode, String wellCode, String wellTypeName) throws Exception {
        alarm(1, devcode, wellCode, "1");
        // A second alarm from the same device on a well of another type, which the list must leave
        // out; for gas that other well is W-L, otherwise W-G.
        alarm(2, devcode, "gas".equals(deviceType) ? "W-L" : "W-G", "1");
        mvc.perform(get("/" + deviceType + "/alarm/list"))
                .andExpect(jsonPath("$.data[*].wellCode", contains(wellCode)))
                .andExpect(jsonPath("$.data[0].wellTypeName").value(wellTypeName))
                .andExpect(jsonPath("$.data[0].deptName").value("upper"));
        // An unknown device type still succeeds, but without data.
        mvc.perform(get("/other/alarm/list")).andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data").doesNotExist());
    }

    /**
     * Each case gives the route, device, well, well id, alarm value, expected radius and log
     * table. The value 99 lies below D-H's threshold of 100 and expects radius 0.
     */
    @ParameterizedTest
    @CsvSource({
            "gasLeakage, D-G, W-G, 2, 62.5, 20, DEVICE_RTU_ANALYSIS_LOG",
            "gasLeakage, D-G, W-G, 2, 150, 30, DEVICE_RTU_ANALYSIS_LOG",
            "hotLeakage, D-H, W-H, 3, 336.875, 5.5, DEVICE_DIG_ANALYSIS_LOG",
            "hotLeakage, D-H, W-H, 3, 99, 0, DEVICE_DIG_ANALYSIS_LOG",
            "hotLeakage, D-C, W-H, 3, 573.75, 10, DEVICE_DIG_ANALYSIS_LOG",
            "waterlogging, D-L, W-L, 1, 10, 3.928, device_level_analysis_log",
            "waterlogging, D-L, W-L, 1, 0, 0.1, device_level_analysis_log"})
    void smartAnalysisComputesAndStoresRadiusAndArea(String deviceType, String devcode, String wellCode, long wellId,
                                                    String value, double radius, String logTable) throws Exception {
        alarm(1, devcode, wellCode, value);
        // The newer of the two rainfall rows holds the same value as the alarm.
        jdbc.update("INSERT INTO bus_rainfall (REALTIME_RAINFALL, LOGTIME) VALUES (99, '2026-01-01 00:00:00'), (?, '2026-02-01 00:00:00')", value);
        mvc.perform(get("/smartAnalysis/" + deviceType + "/detail").param("wellId", String.valueOf(wellId)))
                .andExpect(jsonPath("$.data.id").value(1))
                .andExpect(jsonPath("$.data.radius", closeTo(radius, 1e-9), Double.class))
                .andExpect(jsonPath("$.data.affectArea").value(String.format("%.2f", Math.PI * radius * radius)));
        // The radius is also stored in the matching log table under the alarm's id.
        assertEquals(radius, jdbc.queryForObject("SELECT RADIUS FROM " + logTable + " WHERE ALARM_ID = 1", Double.class), 1e-9);
    }

    @Test
    void secondCallReusesTheStoredLog() throws Exception {
        alarm(1, "D-G", "W-G", "62.5");
        mvc.perform(get("/smartAnalysis/gasLeakage/detail").param("wellId", "2"));
        // Changing the alarm value after the first call must not change the answer: the stored log
        // comes back, and no second row is written.
        jdbc.update("UPDATE alarm_record SET ALARM_VALUE = '100' WHERE ID = 1");
        mvc.perform(get("/smartAnalysis/gasLeakage/detail").param("wellId", "2"))
                .andExpect(jsonPath("$.data.radius", closeTo(20, 1e-9), Double.class))
                .andExpect(jsonPath("$.data.affectArea").value("1256.64"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM DEVICE_RTU_ANALYSIS_LOG", Integer.class));
    }

    @Test
    void missingWellIdOrAlarm() throws Exception {
        // Without wellId the response has status 400 with success false and code 400, the shape
        // GlobalExceptionHandler gives a GunsException.
        mvc.perform(get("/smartAnalysis/gasLeakage/detail"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.code").value(400));
        // A well with no alarm is not an error and gets success with no data.
        mvc.perform(get("/smartAnalysis/gasLeakage/detail").param("wellId", "2"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
