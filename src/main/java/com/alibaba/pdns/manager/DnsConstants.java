/*
 * Shared constants for the manager package: type strings, DNS record type codes, timeouts, URL
 * prefixes and query-parameter fragments that are concatenated into resolve and probe URLs.
 */
package com.alibaba.pdns.manager;

/**
 * DNS相关常量定义
 */
public final class DnsConstants {
    private DnsConstants() {
        // Utility class, no instances
    }

    // DNS查询参数与临时类型常量
    public static final String EDNS_CLIENT_SUBNET_PARAM = "&edns_client_subnet=";
    /**
     * Same values as the constants in AbstractServerPool, whose switches match DnsServerIp.type
     * against them.
     */
    public static final String TEMP_IPV4_TYPE = "temp_ipv4";
    public static final String TEMP_IPV6_TYPE = "temp_ipv6";
    /**
     * Matches neither the IPv4 nor the IPv6 case there, so servers of this type land in the other
     * lists.
     */
    public static final String TEMP_HOST_TYPE = "temp_host";
    
    // 默认TTL时间（秒）
    public static final int DEFAULT_TTL_SECONDS = 60;
    
    // HTTP协议常量
    public static final String HTTP_SCHEME = "http";
    /**
     * HealthChecker compares DNSResolver.getSchemaType() with this constant to choose HTTPS_PREFIX
     * over HTTP_PREFIX.
     */
    public static final String HTTPS_SCHEME = "https";
    
    // 服务商提供商名称常量
    public static final String LOCAL_DNS_NAME = "LocalDNS";
    public static final String PUBLIC_DNS_NAME = "PublicDNS";
    public static final String FUSION_DNS_NAME = "FusionDNS";
    
    // 业务状态码常量
    public static final int STATUS_CODE_SUCCESS = 100;
    public static final int STATUS_CODE_FAILURE = 101;
    
    // 网络超时常量（毫秒）
    public static final int READ_TIMEOUT_MS = 5000;
    /**
     * HealthChecker uses READ_TIMEOUT_MS for reads but takes its connect timeout from
     * DNSResolver.getTimeout() rather than this value.
     */
    public static final int CONNECT_TIMEOUT_MS = 5000;
    public static final int CACHE_TTL_MS = 60000; // 1分钟
    
    // 重试相关常量
    public static final int MAX_RETRY_COUNT = 5;
    public static final int MAX_RETRIES = 3;
    public static final int MAX_ATTEMPTS = 3;
    
    // 服务优先级常量
    public static final int DEFAULT_PRIORITY = 1;
    
    // 默认超时时间（毫秒）
    public static final int DEFAULT_TIMEOUT_MS = 10000; // 10秒
    
    // 网络连接相关常量
    public static final int MAX_REQUEST_ATTEMPTS = 3;
    /**
     * Used as the fixed delay between health-check rounds in AbstractServerPool, measured from the
     * end of one round to the start of the next.
     */
    public static final long HEALTH_CHECK_INTERVAL_SECONDS = 60L;  // 健康检查间隔（秒）

    // 平台相关常量
    public static final String PLATFORM_NAME = "android";
    public static final String SDK_VERSION = "2.3.3";
    
    // URL前缀常量
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    
    // API路径常量
    public static final String RESOLVE_PATH = "/resolve?";

    // 默认DNS服务器配置
    public static final String DEFAULT_DNS_HOST_NAME = "dns.alidns.com";
    public static final String SRV_RESOLVE_PATH = "/resolve?name=auto.sdk.alidns.com&type=SRV&uid=9999";
    public static final String CONF_PATH = "/conf?uid=";
    public static final String INFO_PATH = "/i?uid=";
    public static final String DOT_SEPARATOR = ".";
    // 默认认证信息 - Default authentication constants
     public static final String DEFAULT_ACCESS_KEY = "";
     public static final String DEFAULT_SECRET_KEY = "";
     public static final String DEFAULT_ACCOUNT_ID = "";
     public static final String DEFAULT_REGION = "";

    // DNS 类型定义
    public static final int TYPE_IPV4 = 1;
    /**
     * 1 and 28 are the DNS record type codes for A and AAAA; TYPE_NONE (0) makes
     * AbstractServerPool pick from its other list.
     */
    public static final int TYPE_IPV6 = 28;
    public static final int TYPE_NONE = 0;
    // 参数分隔符常量
    public static final String SHORT_PARAM = "&short=1";
    /**
     * Each fragment begins with '&', so it goes after an existing first parameter in the query
     * string.
     */
    public static final String TYPE_PARAM = "&type=";
    public static final String NAME_PARAM = "&name=";
    public static final String UID_PARAM = "&uid=";
    public static final String KEY_PARAM = "&key=";
    public static final String DEFAULT_SIGN = "";
    public static final String DEFAULT_PREFIX = "";
    public static final String DEFAULT_SUFFIX = "";
    public static final String DEFAULT_QUERY = "";
    public static final String DID_PARAM = "&did=";
}
