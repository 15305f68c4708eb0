/*
 * Declares the DNS result cache contract. It covers lookups keyed by ISP, domain and region,
 * inserting server responses, per-entry stats, and expiry and size-based eviction. Lists of cached
 * results come back as CopyOnWriteArrayList.
 */
package com.alibaba.pdns.cache;

import com.alibaba.pdns.model.DnsResult;
import com.alibaba.pdns.model.DnsServerResult;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DnsCache {
    /**
     * 按运营商与域名查找缓存
     */
    DnsResult lookup(String isp, String domain, String region, boolean callBack);

    /**
     * 将服务端返回结果写入缓存
     */
    DnsResult insertFromResponse(DnsServerResult dnsFromServer);

    /**
     * 更新缓存条目的统计信息
     */
    void updateStats(DnsResult result);

    /**
     * 清空或清除缓存体系
     */
    void clearCache();

    /**
     * 淘汰过期条目
     */
    void evictExpired();

    /**
     * 基于条数上限淘汰
     */
    void evictToSize(int maxSize);


    /**
     * Stores a result under a key the caller has already built. DnsCacheManager may decline to
     * overwrite, depending on the result's source.
     */
    void putDomain(String domainKey, DnsResult domainModel);
    /**
     * 判断缓存是否过期
     */
    boolean isExpired(DnsResult domainModel);

    /**
     * Returns a snapshot list built at call time, not a live view of the cache.
     */
    CopyOnWriteArrayList<DnsResult> getCurrentIspDomains();


    CopyOnWriteArrayList<DnsResult> getCachedDomains();

}
