/*
 * Tests the three analysis list endpoints and their Excel exports against shared seed data: two
 * departments, three wells of which one is invalid, and one log per well in each log table. Lists
 * and exports must drop the invalid well, join the well's department name, give the area to three
 * places and sort newest first. The filter test exercises PageFactory, and the header test
 * exercises the DataScope from CommonPermissionFactory.
 */
package com.veldabex.missiles.modular.system;

import com.veldabex.missiles.WebTestBase;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.io.ByteArrayInputStream;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class AnalysisControllerTest extends WebTestBase {

    @BeforeEach
    void rows() {
        // Department 2 sits under 1, so a user in 1 should see both departments and a user in 2
        // only the lower one.
        jdbc.update("INSERT INTO sys_dept (ID, PID, NAME) VALUES (1, 0, 'upper'), (2, 1, 'lower')");
        // W-OFF has VALID 0 and must never appear. W-UP belongs to department 1, while W-LOW and
        // W-OFF belong to 2.
        jdbc.update("INSERT INTO bus_well_info (ID, WELL_CODE, DEPTID, POSITION, VALID) VALUES "
                + "(1, 'W-UP', 1, 'P1', '1'), (2, 'W-LOW', 2, 'P2', '1'), (3, 'W-OFF', 2, 'P3', '0')");
        for (String table : new String[]{"device_level_analysis_log", "DEVICE_RTU_ANALYSIS_LOG", "DEVICE_DIG_ANALYSIS_LOG"}) {
            // The same three rows go into every log table, so one parameterized test covers them
            // all. W-UP is a month older than the other two, which share a time.
            jdbc.update("INSERT INTO " + table + " (ID, WELL_CODE, CREATETIME, AREA) VALUES (1, 'W-UP', '2026-01-01 10:00:00', '12.34567'), "
                    + "(2, 'W-LOW', '2026-02-01 10:00:00', '2.5'), (3, 'W-OFF', '2026-02-01 10:00:00', '1')");
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"levelAnalysisLogs", "rtuAnalysisLogs", "digAnalysisLogs"})
    void listsLogsOfValidWellsWithDeptNameAndAreaToThreePlaces(String list) throws Exception {
        // The order W-LOW then W-UP is newest first. Area 12.34567 rounds to 12.346 and 2.5 pads
        // to 2.500, returned as strings.
        mvc.perform(get("/analysis/" + list))
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.rows[*].wellCode", contains("W-LOW", "W-UP")))
                .andExpect(jsonPath("$.data.rows[*].deptName", contains("lower", "upper")))
                .andExpect(jsonPath("$.data.rows[*].area", contains("2.500", "12.346")))
                .andExpect(jsonPath("$.data.rows[0].createTimeFmt").value("2026-02-01 10:00:00"));
    }

    @Test
    void filtersOnKeywordsTimeDepartmentAndPage() throws Exception {
        String wells = "$.data.rows[*].wellCode";
        mvc.perform(get("/analysis/levelAnalysisLogs").param("keywords", "LOW")).andExpect(jsonPath(wells, contains("W-LOW")));
        // A beginTime between the two log times keeps only the newer row, and the same value as
        // endTime keeps only the older one.
        mvc.perform(get("/analysis/levelAnalysisLogs").param("beginTime", "2026-01-15")).andExpect(jsonPath(wells, contains("W-LOW")));
        mvc.perform(get("/analysis/levelAnalysisLogs").param("endTime", "2026-01-15")).andExpect(jsonPath(wells, contains("W-UP")));
        // deptId 1 gives only W-UP, so this filter matches the department exactly and, unlike the
        // signed-in scope, leaves out department 2.
        mvc.perform(get("/analysis/levelAnalysisLogs").param("deptId", "1")).andExpect(jsonPath(wells, contains("W-UP")));
        // Limit 1 with offset 1 is page 2 of size 1, which holds the second row, W-UP, while the
        // total still counts both rows.
        mvc.perform(get("/analysis/levelAnalysisLogs").param("limit", "1").param("offset", "1"))
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath(wells, contains("W-UP")));
    }

    @Test
    void signedInUserSeesOwnDepartmentAndThoseBelow() throws Exception {
        String wells = "$.data.rows[*].wellCode";
        // SignedInUser reads this header; department 1 expands to [1, 2] through the recursive
        // query.
        mvc.perform(get("/analysis/levelAnalysisLogs").header("X-Dept-Id", "1")).andExpect(jsonPath(wells, contains("W-LOW", "W-UP")));
        mvc.perform(get("/analysis/levelAnalysisLogs").header("X-Dept-Id", "2")).andExpect(jsonPath(wells, contains("W-LOW")));
        // The department scope applies to the gas list as well.
        mvc.perform(get("/analysis/rtuAnalysisLogs").header("X-Dept-Id", "2")).andExpect(jsonPath(wells, hasSize(1)));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Level", "Rtu", "Dig"})
    void exportsEveryMatchingRowThroughTheTemplate(String kind) throws Exception {
        // Limit 1 is sent to show that the export ignores paging and writes every matching row.
        byte[] xlsx = mvc.perform(get("/analysis/export" + kind + "AnalysisLogs").param("limit", "1"))
                .andExpect(header().string("Content-Disposition", "attachment;filename=" + kind.toLowerCase() + "AnalysisTemp.xlsx"))
                .andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(xlsx))) {
            Sheet sheet = workbook.getSheetAt(0);
            // getLastRowNum is zero-based, so 2 means a header row plus the two valid rows.
            assertEquals(2, sheet.getLastRowNum());
            Row first = sheet.getRow(1);
            // Column 0 holds the well code, 1 the department name, 4 the area and 7 the formatted
            // time; these positions follow the template layout.
            assertEquals("W-LOW", first.getCell(0).getStringCellValue());
            assertEquals("lower", first.getCell(1).getStringCellValue());
            assertEquals("2.500", first.getCell(4).getStringCellValue());
            assertEquals("2026-02-01 10:00:00", first.getCell(7).getStringCellValue());
        }
    }
}
