/*
 * Answers DNS lookups from a DnsCache. On a hit it bumps the entry's hit counter. On a miss for an
 * original hostname it fetches fresh data through DNSResolver and feeds it to the cache's stats.
 * Any exception or error yields null.
 */
package com.alibaba.pdns.query;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.cache.DnsCache;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.CacheEntry;
import com.alibaba.pdns.model.DnsResult;

public class DnsQueryExecutor implements DnsQueryService {
    private DnsCache cache;

    public DnsQueryExecutor(DnsCache cache) {
        this.cache = cache;
    }

    @Override
    public DnsResult queryAndCache(String hostname, String isp, String region, boolean useCache, boolean isOriginalHostname) {
        try {
            DnsResult dnsResult = query(hostname, isp, region, useCache);
            // A result counts as a hit only if it has records; a hit without a cacheEntry still
            // returns null.
            if (!isInvalid(dnsResult)) {
                CacheEntry entry = dnsResult.cacheEntry;
                if (entry != null) {
                    entry.hitCount.incrementAndGet();
                    HttpDnsLog.d("域名：" + dnsResult.domain + "|类型：" + dnsResult.type
                            + "|命中缓存的次数" + entry.hitCount.longValue());
                    return dnsResult;
                }
                return null;
            }
            // The fetched result is returned only when a cache exists; with a null cache the
            // method falls through to null.
            if (isOriginalHostname) {
                DnsResult dnsData = DNSResolver.getInstance().getPDnsData(isp, region);
                if (cache != null) {
                    cache.updateStats(dnsData);
                    return dnsData;
                }
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private boolean isInvalid(DnsResult dnsResult) {
        return dnsResult == null || dnsResult.records == null;
    }

    @Override
    public DnsResult query(String hostname, String isp, String region, boolean useCache) {
        // Without a cache every query returns null.
        if (cache != null) {
            return cache.lookup(hostname, isp, region, useCache);
        }
        return null;
    }
}
