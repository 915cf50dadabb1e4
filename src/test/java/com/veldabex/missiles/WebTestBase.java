/*
 * Subclasses seed rows with jdbc and call endpoints through mvc inside one test transaction.
 * MockMvc runs on the same thread, so the endpoints see the seeded rows without a commit.
 */
package com.veldabex.missiles;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * The whole service on the test database (veldabex_test); each test's rows are rolled back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public abstract class WebTestBase {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;
}
