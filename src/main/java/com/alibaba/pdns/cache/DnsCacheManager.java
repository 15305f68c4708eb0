/*
 * Caches DNS results from the server and serves them back by a key built from ISP, domain and
 * region. insertFromResponse turns a server response into a DnsResult with one IpRecord per IP.
 * When the startup ISP matches, it reuses RTTs from the previous entry under the same key, scores
 * the result, and starts one deduplicated async speed test per key. The result then goes into
 * memoryCache and, through putDomain, into DomainCacheStore. lookupInternal compares an entry's
 * age (from insertNanoTime) with its ttl, and either returns it, returns it while asking
 * DNSResolver for an async refresh, or returns null. Speed test tasks on ThreadPools write rtt and
 * counters directly into the shared IpRecord objects, and pendingTests is shared between insertion
 * and the completion callback.
 */
package com.alibaba.pdns.cache;

import android.text.TextUtils;

import com.alibaba.pdns.CacheKeys;
import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.CacheEntry;
import com.alibaba.pdns.model.DnsResult;
import com.alibaba.pdns.model.DnsServerResult;
import com.alibaba.pdns.model.IpRecord;
import com.alibaba.pdns.pools.ThreadPools;
import com.alibaba.pdns.score.DefaultScoreCalculator;
import com.alibaba.pdns.score.ScoreCalculator;
import com.alibaba.pdns.speedtest.DefaultSpeedTester;
import com.alibaba.pdns.speedtest.SpeedTester;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class DnsCacheManager implements DnsCache {
    // 缓存策略参数（默认）
    public static int freshSeconds = 30;      // 新鲜TTL窗口（秒）
    /**
     * Starting value of the ttl maximum in insertFromResponse. Server ttls can only raise it, so a
     * stored ttl is at least this value.
     */
    public static int defaultTtl = 60;        // TTL下限（秒）
    /**
     * RTT given to an IP with no earlier measurement, or to every IP when speed testing is off.
     */
    public static int defaultLatency = 5000;
    private volatile ScoreCalculator scoreCalculator = null;  // 评分计算器
    private volatile SpeedTester speedTester = null;  // 测速器
    private final MemoryCache memoryCache = new MemoryCache();  // 内存缓存
    /**
     * Holds keys of the form isp_domain_region for speed tests in flight. A key is added by
     * putIfAbsent in insertFromResponse and removed in onSpeedTestFinished, so at most one test
     * per key runs at a time.
     */
    private final ConcurrentHashMap<String, Boolean> pendingTests = new ConcurrentHashMap<>();  // 存储正在执行的测速任务

    public DnsCacheManager() {
            scoreCalculator = new DefaultScoreCalculator();
            speedTester = new DefaultSpeedTester();

    }

    @Override
    public void clearCache() {
        DNSResolver.statisticalMap.clear();
    }

    @Override
    public void evictExpired() {
       DomainCacheStore.removeExpired();
    }

    /**
     * Re-measures every IP of the result on the thread pool with no completion callback. Unlike
     * testSpeedAsync, nothing is rescored afterwards.
     */
    public void refreshSpeeds(DnsResult result) {
        if (result == null) {
            return;
        }
        try {


            CopyOnWriteArrayList<IpRecord> ips = result.ips;
            if (ips == null) {
                return;
            }
            if (ips.size() < 1) {
                return;
            }

            for (IpRecord ip : ips) {

                // One task per IP. The surrounding catch only covers the loop and task submission,
                // not exceptions thrown inside a task.
                ThreadPools.get().execute(new Runnable() {
                    @Override
                    public void run() {

                        if (ip != null) {
                            final long startTime = System.nanoTime();
                            // A value above -1 counts as success. A value of -1 or less records a
                            // failure and sets rtt to the sentinel 9999.
                            final float time = speedTester.test(ip.ip, DNSResolver.getSpeedPort());
                            if (time > -1) {
                                ip.rtt = time;
                                ip.testNanoTime = startTime;
                                // Counters are stored as decimal strings and are parsed and
                                // re-serialized on each update.
                                ip.successCount = String.valueOf(Integer.valueOf(ip.successCount) + 1);
                                ip.lastSuccessTime = String.valueOf(System.currentTimeMillis());
                            } else {
                                ip.rtt = 9999.0F;
                                ip.testNanoTime = startTime;
                                ip.failCount = String.valueOf(Integer.valueOf(ip.failCount) + 1);
                                ip.lastFailTime = String.valueOf(System.currentTimeMillis());
                            }
                        }

                    }
                });
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public CopyOnWriteArrayList<DnsResult> getCachedDomains() {


        // With caching disabled the resolver is cleared and null, not an empty list, is returned,
        // so callers must handle null.
        if (!DNSResolver.getEnableCache()) {
            DNSResolver.getInstance().clear();
            return null;
        }
        final CopyOnWriteArrayList<DnsResult> result = new CopyOnWriteArrayList<>();
        try {
            if (DomainCacheStore.getAll() != null) {
                for (DomainCacheStore.Entry entry : DomainCacheStore.getAll().values()) {
                    if (entry == null) {
                        continue;
                    }
                    DnsResult dr = (DnsResult) entry.getValue();
                    if (dr != null) {
                        result.add(dr);
                    }

                }
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }

        return result;
    }


    /**
     * True when fewer seconds remain than a tenth of ttl, with a floor of 1. Example: ttl 60 and
     * age 55 give r = 5 and unitTtl = 6, so true; at age 50, r = 10 and the result is false. It is
     * also true for expired entries, because r goes negative.
     */
    public boolean isNearExpiry(DnsResult domainModel) {
        if ((domainModel != null)) {
            int dValue = elapsedSeconds(domainModel.insertNanoTime);
            int r = domainModel.ttl - dValue;
            int unitTtl = (int) (domainModel.ttl * 0.1f);
            if (unitTtl < 1) {
                unitTtl = 1;
            }
            if (r < unitTtl) {
                return true;
            }
        }
        return false;
    }


    /**
     * Measures age against freshSeconds alone, ignoring ttl. lookupInternal uses it to keep
     * serving an expired entry.
     */
    public boolean isFresh(DnsResult domainModel) {
        return (domainModel != null) && (elapsedSeconds(domainModel.insertNanoTime) < freshSeconds);
    }

    @Override
    public DnsResult lookup(String isp, String domain, String region, boolean requiredServerIps) {
        // The public callBack flag is passed through as requiredServerIps.
        return lookupInternal(isp, domain, region, requiredServerIps, true);
    }

    /**
     * 查找域名的DnsResult，并根据缓存状态执行异步更新
     *
     * @param isp 运营商信息
     * @param domain 域名
     * @param region 区域信息
     * @param requiredServerIps 缓存过期时是否仍返回缓存
     * @param refreshIfNeeded 未使用
     * @return 查找到的DnsResult对象；缓存过期且不满足返回条件时返回null
     */
    private DnsResult lookupInternal(String isp, String domain, String region, boolean requiredServerIps, boolean refreshIfNeeded) {
        try {
            if (!DNSResolver.getEnableCache()) {
                DNSResolver.getInstance().clear();
                return null;
            }

            // Uses the same CacheKeys.build as insertFromResponse, so results inserted there are
            // found here.
            final String keyHost = CacheKeys.build(isp, domain, region);
            System.nanoTime();
            final DomainCacheStore.Entry hostEntry;
            DnsResult dr = null;

            // 尝试从内存缓存中获取DnsResult
            {
            hostEntry = DomainCacheStore.get(keyHost);
            if (hostEntry != null) {
                dr = (DnsResult) hostEntry.getValue();
            }

        }
            System.nanoTime();

            if (dr != null && dr.ips != null) {
                DomainCacheStore.touch(keyHost);
            }

            if (dr != null) {
                // Expiry must be tested before near-expiry, because isNearExpiry is also true for
                // expired entries. Expired means age above a ttl that is at least defaultTtl (60),
                // and isFresh needs age under 30, so with default values only requiredServerIps
                // keeps an expired entry. Example: ttl 60 and age 70 give null unless
                // requiredServerIps is set.
                if (isExpired(dr)) {
                    // 缓存过期时，若要求返回或仍新鲜则异步刷新并返回缓存，否则返回null
                    if (requiredServerIps || isFresh(dr)) {
                        DNSResolver.getInstance().getPDnsDataAsync(domain, region, 2);
                        return dr;
                    }
                    return null;
                } else if (isNearExpiry(dr)) {
                    // The refresh is skipped when MemoryCache.contains reports this result. The
                    // entry is returned either way.
                    if (!MemoryCache.contains(dr)) {
                        DNSResolver.getInstance().getPDnsDataAsync(domain, region, 2);
                    }
                    return dr;
                }
            }
            // Reached for entries that are neither expired nor near expiry, or with null on a
            // miss.
            return dr;
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
        // Any exception is treated the same as a miss.
        return null;
    }


    @Override
    public void updateStats(DnsResult result) {
        if (result == null) {
            return;
        }

        try {
            CacheEntry entry = result.stats;

            if (entry != null) {
                entry.hitCount.incrementAndGet();
                float avgScore = (result.latency + entry.getAverageLatency()) / 2;
                entry.setAverageLatency(avgScore);
                // 记录最大延迟
                entry.setMaxLatency(Math.max(result.latency, entry.getMaxLatency()));
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }

    }




    @Override
    public DnsResult insertFromResponse(DnsServerResult dnsServerResult) {
        // Responses that are null or have no IPs return null without touching either cache.
        if (dnsServerResult == null || dnsServerResult.ips == null || dnsServerResult.ips.length == 0) {
            return null;
        }

        int ttl = defaultTtl;
        final String rg = dnsServerResult.region;
        final String domain = dnsServerResult.domain;
        final String isp = dnsServerResult.isp;
        final DnsResult result = new DnsResult();
        result.serverCode = dnsServerResult.serverCode;
        result.region = dnsServerResult.region;
        result.isp = dnsServerResult.isp;
        result.domain = dnsServerResult.domain;
        result.latency = dnsServerResult.latency;
        result.source = dnsServerResult.source;
        result.clientInfo = dnsServerResult.clientInfo;
        result.extInfo = dnsServerResult.extInfo;
        result.stats = dnsServerResult.stats;
        // insertNanoTime is the basis for every age check in this class.
        result.insertNanoTime = System.nanoTime();
        result.insertTimeMillis = System.currentTimeMillis();



        result.ips = new CopyOnWriteArrayList<>();



        // 预先获取所有本地存储的测速结果映射（key: IP, value: ping时间）
        ConcurrentHashMap<String, Float> mapResult = null;
        if (DNSResolver.getEnableSpeedTest()) {
            // Reads the previous entry under the same key before it is overwritten. This goes
            // through the normal lookup path, so a near-expiry entry can also trigger an async
            // refresh. With false, an expired previous entry yields null and no RTTs are reused.
            DnsResult resultSpeed = lookupInternal(isp, domain, rg, false, false);
            // 运营商与上一次一致时才复用测速结果
            String startUpISP = DNSResolver.sdkStartUpISP;
            // RTTs measured under another ISP are not carried over.
            if ((resultSpeed != null )&& (TextUtils.equals(startUpISP, resultSpeed.isp))) {
                CopyOnWriteArrayList<IpRecord> localIps = resultSpeed.ips;
                if (localIps != null) {
                    mapResult = new ConcurrentHashMap<>();
                    if (localIps.size() > 0) {
                        for (IpRecord record : localIps) {
                            float ping = record.rtt;
                            mapResult.put(record.ip, ping);
                        }
                    }
                }
            }
        }

        ConcurrentHashMap<String, Float> pastRestult = mapResult;

        // 处理所有下发的IP信息
        String ips = "";
        for (DnsServerResult.ServerIp srvIp : dnsServerResult.ips) {
            if (srvIp == null) continue;
            // The ttl maximum also takes entries whose ip is empty. Example: with defaultTtl 60,
            // server ttls 30 and 120 give 120, and all ttls at 30 give 60.
            ttl = Math.max(ttl, srvIp.ttl); // 更新TTL
            if (!TextUtils.isEmpty(srvIp.ip)) {
                IpRecord ip = new IpRecord();
                ip.ip = srvIp.ip;
                ip.ttl = srvIp.ttl;
                ip.weight = srvIp.weight;
                ip.port = DNSResolver.getSpeedPort();
                ip.isp = result.isp;
                // 构建IP标识串
                ips += ip.ip + ";";
                // 获取ping值
                if (DNSResolver.getEnableSpeedTest()) {
                    // With speed testing on but no reusable map, rtt is not assigned here and
                    // keeps IpRecord's own default.
                    if (pastRestult != null && !pastRestult.isEmpty()) {
                        Float ping = pastRestult.get(srvIp.ip);
                        if (ping != null) {
                            ip.rtt = ping; // 使用历史记录中的ping值
                        } else {
                            ip.rtt = defaultLatency; // 默认ping值
                        }
                    }
                } else {
                    ip.rtt = defaultLatency;
                }

                result.ips.add(ip);
            }
        }

        // 更新TTL
        result.ttl = ttl;

        // Drops the trailing separator, so "a;b;" becomes "a;b". ipString stays unset when no IP
        // was non-empty.
        if (ips.length() > 1) {
            result.ipString = ips.substring(0, ips.length() - 1);
        }

        CopyOnWriteArrayList<IpRecord> ipsFromServer = result.ips;

        if (ipsFromServer != null && !ipsFromServer.isEmpty() && DNSResolver.getEnableSpeedTest()) {

            // Scores immediately only when earlier RTTs were reused. Otherwise scoring waits for
            // the speed test callback.
            if (pastRestult != null &&!pastRestult.isEmpty()) {
                scoreCalculator.score(result);
            }
            // 创建测速任务的唯一键
            String speedTestKey = isp + "_" + domain + "_" + rg;

            // 检查是否已经有相同的测速任务在执行
            if (pendingTests.putIfAbsent(speedTestKey, Boolean.TRUE) == null) {
                // 只有在没有相同任务执行时才发起测速
                final DnsResult domainModel = result;
                // testSpeedAsync passes back the same object, so scoring oldModel scores the
                // measured IPs. The key leaves pendingTests only when every task has finished.
                testSpeedAsync(domainModel, (updatedModel) -> onSpeedTestFinished(speedTestKey, domainModel, updatedModel));
            } else {
                HttpDnsLog.d("测速去重跳过: " + speedTestKey + " 当前已有测速任务执行中");
            }
        }

        // 更新内存缓存
        memoryCache.put(result);
        // 写入域名缓存
        final String hostKey = CacheKeys.build(isp, result.domain, dnsServerResult.region);
        // The result is returned, and is already in memoryCache, even when putDomain declines to
        // store it.
        putDomain(hostKey, result);
        return result;
    }





    /**
     * 测速完成后的回调处理
     */
    private void onSpeedTestFinished(String speedTestKey, DnsResult oldModel, DnsResult updatedModel) {
        // 清理任务状态
        pendingTests.remove(speedTestKey);

        // 评分计算
        scoreCalculator.score(oldModel);
        HttpDnsLog.d("测速完成 insertDnsCache=======domainModel\n" + oldModel);
    }





    @Override
    public CopyOnWriteArrayList<DnsResult> getCurrentIspDomains() {


        if (!DNSResolver.getEnableCache()) {
            DNSResolver.getInstance().clear();
            return null;
        }
        final CopyOnWriteArrayList<DnsResult> result = new CopyOnWriteArrayList<DnsResult>();
        try {
            if (DomainCacheStore.getAll() != null) {
                String userISP = DNSResolver.sdkStartUpISP;
                for (DomainCacheStore.Entry entry : DomainCacheStore.getAll().values()) {
                    if (entry == null) {
                        continue;
                    }
                    DnsResult dm = (DnsResult) entry.getValue();
                    // Collects only entries that isExpired reports as past their ttl and whose isp
                    // equals the startup ISP. A null value fails isExpired and is skipped.
                    if(isExpired(dm)) {
                        if (TextUtils.equals(userISP, dm.isp)) {
                            result.add(dm);

                        }
                    }
                }
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * 根据缓存大小进行剪枝。
     */

    @Override
    public void evictToSize(int maxSize) {
        DomainCacheStore.trimToSize(maxSize);
    }

    @Override
    public void putDomain(String hostKey, DnsResult value) {
        if(value==null){
            return;
        }
        // Storage rules: a non-empty source other than "LocalDNS" always overwrites. A "LocalDNS"
        // result is stored only when the key is absent or the existing entry is also "LocalDNS". A
        // null or empty source is never stored.
        String rg = value.source;
        if (!TextUtils.isEmpty(rg) && !TextUtils.equals(rg, "LocalDNS")) {
            DomainCacheStore.put(hostKey, value);
        }else if ((!TextUtils.isEmpty(rg)) && (TextUtils.equals(rg, "LocalDNS") == true)) {
            // LocalDNS结果不覆盖非LocalDNS的缓存
            DomainCacheStore.Entry dnsCache = DomainCacheStore.get(hostKey);
            if (dnsCache == null) {
                DomainCacheStore.put(hostKey, value);
                return;
            }
            DnsResult cacheDR = (DnsResult) dnsCache.getValue();
            // An entry with a null value blocks a LocalDNS write.
            if (cacheDR == null) {
                return;
            }
            String cacheRegion = cacheDR.source;
            if (!TextUtils.isEmpty(cacheRegion) && (TextUtils.equals(cacheRegion, "LocalDNS") == true)) {
                DomainCacheStore.put(hostKey, value);
                return;
            }

        }
    }

    /**
     * Returns whole seconds, truncated, so 59.9 s gives 59. When the immutable cache is enabled
     * the duration stays 0, so isExpired is false and isFresh is true while freshSeconds is
     * positive.
     */
    private int elapsedSeconds(long insertSystemNs) {
        long duration = 0;
        if (!DNSResolver.getImmutableCacheEnable()) {
            duration = System.nanoTime() - insertSystemNs;
        }
        return (int) (duration / 1000000000.0d);
    }

    @Override
    public boolean isExpired(DnsResult domainModel) {
        // The comparison is strict, so a ttl of 60 counts as expired only from 61 elapsed seconds.
        return (domainModel != null) && (elapsedSeconds(domainModel.insertNanoTime) > domainModel.ttl);
    }

    public interface SpeedTestCallback {
        void onFinished(DnsResult domainModel);
    }

    /**
     * 用线程池异步测速
     */
    public void testSpeedAsync(final DnsResult domainModel, final SpeedTestCallback callback) {
        // The callback runs synchronously on the calling thread when there is nothing to test.
        if (domainModel == null) {
            if (callback != null) callback.onFinished(domainModel);
            return;
        }
        final CopyOnWriteArrayList<IpRecord> ips = domainModel.ips;
        if (ips == null || ips.size() < 1) {
            if (callback != null) callback.onFinished(domainModel);
            return;
        }
        // The counter includes null entries, and each task decrements it in finally. The callback
        // therefore fires once, on the pool thread that finishes last, even if a test throws.
        final AtomicInteger counter = new AtomicInteger(ips.size());
        for (final IpRecord ip : ips) {
            ThreadPools.get().execute(() -> {
                try {
                    if (ip != null) {
                        final long startTime = System.nanoTime();
                        final float time = speedTester.test(ip.ip, DNSResolver.getSpeedPort());
                        if (time > -1) {
                            ip.rtt = time;
                            ip.testNanoTime = startTime;
                            ip.successCount = String.valueOf(Integer.valueOf(ip.successCount) + 1);
                            ip.lastSuccessTime = String.valueOf(System.currentTimeMillis());
                        } else {
                            ip.rtt = 9999.0F;
                            ip.testNanoTime = startTime;
                            ip.failCount = String.valueOf(Integer.valueOf(ip.failCount) + 1);
                            ip.lastFailTime = String.valueOf(System.currentTimeMillis());

                        }
                    }
                } finally {
                    if (counter.decrementAndGet() == 0 && callback != null) {
                        callback.onFinished(domainModel);
                    }
                }
            });
        }
    }


}
