/*
 * Boots the Spring Boot service and registers every MyBatis mapper interface in the system dao
 * package as a bean.
 */
package com.veldabex.missiles;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类
 */
@SpringBootApplication
@MapperScan("com.veldabex.missiles.modular.system.dao")
public class VeldabexApplication {

    public static void main(String[] args) {
        SpringApplication.run(VeldabexApplication.class, args);
    }
}
