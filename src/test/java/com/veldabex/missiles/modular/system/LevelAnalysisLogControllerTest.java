/*
 * Tests the CRUD endpoints for level analysis logs against the real table. Each test seeds rows
 * with insertLogs, calls one endpoint, then checks the table through jdbc or reads the JSON. The
 * rows cover binding of form parameters, generated id and create time, paging through limit and
 * offset, date text in the detail, and single and comma-separated deletes.
 */
package com.veldabex.missiles.modular.system;

import com.veldabex.missiles.WebTestBase;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class LevelAnalysisLogControllerTest extends WebTestBase {

    private void insertLogs(String... wellCodes) {
        for (int i = 0; i < wellCodes.length; i++) {
            // Ids start at 1 in argument order, so the tests can address the first row as id 1,
            // and all rows share one create time.
            jdbc.update("INSERT INTO device_level_analysis_log (ID, WELL_CODE, CREATETIME, AREA) VALUES (?, ?, '2026-01-02 03:04:05', '1')",
                    i + 1, wellCodes[i]);
        }
    }

    private long count() {
        return jdbc.queryForObject("SELECT COUNT(*) FROM device_level_analysis_log", Long.class);
    }

    @Test
    void addStoresBoundFieldsWithGeneratedIdAndCreateTime() throws Exception {
        // Only three fields are posted; the server must fill ID and CREATETIME itself.
        mvc.perform(post("/levelAnalysisLog/add").param("wellCode", "W-ADD").param("analysisValue", "1.5").param("radius", "2.5"))
                .andExpect(jsonPath("$.success").value(true));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM device_level_analysis_log WHERE WELL_CODE = 'W-ADD'");
        assertNotNull(row.get("ID"));
        assertNotNull(row.get("CREATETIME"));
        // The column holds text, so the bound 1.5 comes back as the string 1.5.
        assertEquals("1.5", row.get("ANALYSIS_VALUE"));
    }

    @Test
    void listReturnsEveryRow() throws Exception {
        insertLogs("W-A", "W-B");
        // No order is expected from the plain list, hence containsInAnyOrder.
        mvc.perform(get("/levelAnalysisLog/list")).andExpect(jsonPath("$.data[*].wellCode", containsInAnyOrder("W-A", "W-B")));
    }

    @Test
    void listPageReadsLimitAndOffset() throws Exception {
        insertLogs("W-A", "W-B", "W-C");
        // Limit 2 with offset 2 is page 2 of size 2, which holds one of the three rows, while the
        // total still counts all three.
        mvc.perform(get("/levelAnalysisLog/listPage").param("limit", "2").param("offset", "2"))
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.rows", hasSize(1)));
    }

    @Test
    void detailWritesCreateTimeAsText() throws Exception {
        insertLogs("W-A");
        mvc.perform(get("/levelAnalysisLog/detail/1"))
                .andExpect(jsonPath("$.data.wellCode").value("W-A"))
                .andExpect(jsonPath("$.data.createTime").value("2026-01-02 03:04:05"));
    }

    @Test
    void updateChangesTheRowOfTheBoundId() throws Exception {
        insertLogs("W-A");
        // Only id and area are posted, and the row with that id must change.
        mvc.perform(post("/levelAnalysisLog/update").param("id", "1").param("area", "9"));
        assertEquals("9", jdbc.queryForObject("SELECT AREA FROM device_level_analysis_log WHERE ID = 1", String.class));
    }

    @Test
    void deleteRemovesOneRow() throws Exception {
        insertLogs("W-A", "W-B");
        // The parameter is named levelAnalysisLogId, not id.
        mvc.perform(post("/levelAnalysisLog/delete").param("levelAnalysisLogId", "1")).andExpect(jsonPath("$.success").value(true));
        assertEquals(1, count());
    }

    @Test
    void batchDeleteRemovesTheListedRows() throws Exception {
        insertLogs("W-A", "W-B", "W-C");
        // Ids are sent as one comma-separated value; removing two of three leaves one row.
        mvc.perform(post("/levelAnalysisLog/batchDelete").param("levelAnalysisLogIds", "1,2"));
        assertEquals(1, count());
    }
}
