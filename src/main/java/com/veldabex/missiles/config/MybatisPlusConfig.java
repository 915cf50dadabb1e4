/*
 * Supplies the single interceptor bean through which MyBatis-Plus applies the Page objects built
 * by PageFactory to mapper queries.
 */
package com.veldabex.missiles.config;

import com.baomidou.mybatisplus.plugins.PaginationInterceptor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MybatisPlus 配置：分页插件，让 Page 参数带上 LIMIT 和总数
 */
@Configuration
public class MybatisPlusConfig {

    @Bean
    public PaginationInterceptor paginationInterceptor() {
        return new PaginationInterceptor();
    }
}
