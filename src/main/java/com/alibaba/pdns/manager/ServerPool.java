/*
 * Contract for a DNS provider's server pool: readiness and server-availability checks, plus the
 * provider name, resolve path and request parameters that callers such as HealthChecker use to
 * build requests.
 */
package com.alibaba.pdns.manager;

import java.util.Map;

public interface ServerPool {
    /**
     * 检查是否有可用的活动服务器
     */
    boolean hasActiveServers();

    /**
     * 检查提供商是否准备就绪
     */
    boolean isReady();

    /**
     * 检查是否有可用的服务器
     */
    boolean hasServers();

    /**
     * 检查是否有必要的配置信息
     */
    boolean hasRequiredConfig();

    /**
     * 获取提供商名称
     */
    String getProviderName();

    /**
     * 构建解析路径
     */
    String buildPath(String host, String clientIp);

    /**
     * 构建请求参数
     */
    Map<String, Object> buildParams(int recordType);

}
