/*
 * Tests valve lookups by well and the blocks affected by a valve, on a chain V1, V2, V3 in which
 * each valve owns one block. A valve's affected areas are its own block plus the blocks of every
 * valve below it, and a well's are those of its valves. The service is also called directly to
 * check the block set for each valve.
 */
package com.veldabex.missiles.modular.system;

import com.veldabex.missiles.WebTestBase;
import com.veldabex.missiles.modular.system.dto.BlockDto;
import com.veldabex.missiles.modular.system.service.ILevelAnalysisLogService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;
import java.util.stream.Collectors;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ValveControllerTest extends WebTestBase {

    @Autowired
    private ILevelAnalysisLogService levelAnalysisLogService;

    @BeforeEach
    void rows() {
        // W-NONE has no valve and serves the empty case.
        jdbc.update("INSERT INTO bus_well_info (ID, WELL_CODE) VALUES (10, 'W-V'), (11, 'W-NONE')");
        // Only V1 is tied to a well; V2 and V3 hang beneath it through PARENT_CODE.
        jdbc.update("INSERT INTO bus_valve_info (VALVE_CODE, PARENT_CODE, WELL_CODE, COORDINATE_X, COORDINATE_Y) VALUES "
                + "('V1', NULL, 'W-V', '116.1', '39.9'), ('V2', 'V1', NULL, '116.2', '39.9'), ('V3', 'V2', NULL, '116.3', '39.9')");
        // Positions are JSON arrays of coordinate pairs, and B1's third point ends in 40.0.
        jdbc.update("INSERT INTO bus_block_information (BLOCK_CODE, NAME, POSITION) VALUES "
                + "('B1', 'one', '[[116.1,39.9],[116.2,39.9],[116.2,40.0]]'), ('B2', 'two', '[[1,2]]'), ('B3', 'three', '[[3,4]]')");
        jdbc.update("INSERT INTO bus_valve_block (VALVE_CODE, BLOCK_CODE) VALUES ('V1', 'B1'), ('V2', 'B2'), ('V3', 'B3')");
    }

    private List<String> blockCodes(String valveCode) {
        // Sorting makes the comparison independent of query order.
        return levelAnalysisLogService.affectAreas(valveCode).stream().map(BlockDto::getBlockCode).sorted().collect(Collectors.toList());
    }

    @Test
    void valvesByWellListsTheWellsValves() throws Exception {
        mvc.perform(get("/smartAnalysis/valvesByWell").param("wellId", "10"))
                .andExpect(jsonPath("$.data[*].valveCode", contains("V1")))
                .andExpect(jsonPath("$.data[0].coordinateX").value("116.1"));
    }

    @Test
    void affectAreasOfAWellCoverEveryValveBelowWithParsedPositions() throws Exception {
        mvc.perform(get("/smartAnalysis/valve/affectAreas").param("wellId", "10"))
                .andExpect(jsonPath("$.data[*].blockCode", containsInAnyOrder("B1", "B2", "B3")))
                .andExpect(jsonPath("$.data[?(@.blockCode == 'B1')].position[2][1]", contains(40.0)));
        // A well without valves gives an empty list, not null or missing data.
        mvc.perform(get("/smartAnalysis/valve/affectAreas").param("wellId", "11")).andExpect(jsonPath("$.data", empty()));
    }

    @Test
    void affectAreasOfAValveHoldItsBlockAndThoseBelow() {
        assertEquals(List.of("B1", "B2", "B3"), blockCodes("V1"));
    }

    @Test
    void childValveLeavesOutItsParentsBlock() {
        // The walk goes downward only, so V2's parent V1 and its block B1 are left out.
        assertEquals(List.of("B2", "B3"), blockCodes("V2"));
    }
}
