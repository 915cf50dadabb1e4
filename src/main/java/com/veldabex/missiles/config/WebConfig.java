/*
 * Declares a fastjson HTTP message converter bean, which Spring Boot adds to MVC's converters, so
 * controller results such as ResponseData are written as JSON by fastjson.
 */
package com.veldabex.missiles.config;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;

import java.util.Collections;

/**
 * fastjson 作为 MVC 的 JSON 转换器，使模型上的 @JSONField 生效
 */
@Configuration
public class WebConfig {

    @Bean
    public FastJsonHttpMessageConverter fastJsonHttpMessageConverter() {
        FastJsonHttpMessageConverter converter = new FastJsonHttpMessageConverter();
        // Only application/json is claimed, so other media types stay with Spring's default
        // converters.
        converter.setSupportedMediaTypes(Collections.singletonList(MediaType.APPLICATION_JSON));
        return converter;
    }
}
