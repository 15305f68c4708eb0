/*
 * Contract for looking up DNS results by hostname, ISP and region, optionally refreshing cache
 * stats.
 */
package com.alibaba.pdns.query;

import com.alibaba.pdns.model.DnsResult;

public interface DnsQueryService {
    DnsResult query(String hostname, String isp, String region, boolean allowStale);
    DnsResult queryAndCache(String hostname, String isp, String region, boolean allowStale, boolean updateStats);
}
