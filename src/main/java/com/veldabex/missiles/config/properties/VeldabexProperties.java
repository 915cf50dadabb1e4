package com.veldabex.missiles.config.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 项目配置（前缀 veldabex）
 */
@Data
@Component
@ConfigurationProperties(prefix = "veldabex")
public class VeldabexProperties {

    /**
     * 导出模板所在目录，可带 classpath: 前缀
     */
    private String exportTempPath;
}
