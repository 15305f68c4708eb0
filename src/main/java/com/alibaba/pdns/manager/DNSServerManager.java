/*
 * Keeps one shared manager that picks which of two DNS server pools, a fusion pool and a public
 * pool, answers a lookup, and in what order. Calling setFusionFirst or setPublicFirst rebuilds the
 * provider list from whichever pools report ready. selectServer reads a snapshot of that list and,
 * when two pools exist, moves to the second once FailureTracker reports that the domain's failure
 * threshold is reached. getRequestUrlWithDomain wraps selectServer and appends a provider-specific
 * path to the chosen URL prefix. A scheduled task every 60 seconds swaps public temp servers and
 * refetches config once the refresh interval has passed, while success and failure reports adjust
 * per-server counters and score-ordered server lists, and two domain filters decide which names
 * are handled at all.
 */
package com.alibaba.pdns.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.pdns.DomainFilter;
import com.alibaba.pdns.IpListUtils;
import com.alibaba.pdns.IpSorter;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.DnsServerIp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public class DNSServerManager {
    private final static String TAG = "DNSServerManager";
    /**
     * Shared sorter used by sortIpList for every server list; it is static and public, so
     * replacing it changes the ordering everywhere, and setting it to null turns sorting off.
     */
    public static IpSorter ipSorter = new IpSorter();
    private static volatile DNSServerManager instance;
    /**
     * Holds a System.nanoTime value as a double, so isRefreshDue divides it by 1e9 in floating
     * point before truncating to whole seconds.
     */
    public volatile double lastRefreshNanos;
    /**
     * Created lazily by scheduleRefresh and set back to null by stopScheduler, so a later
     * scheduleRefresh can build a fresh executor.
     */
    private ScheduledExecutorService scheduler;

    /**
     * 接管域名过滤器
     */
    public DomainFilter primaryFilter;
    /**
     * 除外域名过滤器
     */
    public DomainFilter secondaryFilter;
    
    public volatile long lastUpdateTime = 0;
    public int requestCount = 0;
    /**
     * Number of whole seconds since lastRefreshNanos that must be exceeded before isRefreshDue
     * returns true; resetRefreshState puts it back to 60.
     */
    public int refreshIntervalSeconds = 60;
    /**
     * Used both as the initial delay and as the delay between runs, so the first periodic refresh
     * happens 60 seconds after construction.
     */
    private final int refreshPeriodMs;
    private final ServerPool fusionProvider;
    private final ServerPool publicProvider;
    public long scheduleStartNanos;
    /**
     * Changes only while it is still None, so the first setFusionFirst or setPublicFirst call wins
     * and later calls only rebuild the list.
     */
    private volatile DNSFirstConfiguredType firstConfiguredType;
    /**
     * Serves as both the bonus added in getFallbackScore and the failure count passed to
     * FailureTracker in selectServer; it is 4 or 2 after updateProviders sees both pools ready, or
     * 0..4 through setFallbackThreshold.
     */
    private int fallbackThreshold;
    /**
     * Held across the whole score update and re-sort in updateListScores, so two concurrent
     * updates cannot interleave their decay and ordering.
     */
    private final ReentrantLock listLock;
    /**
     * Guards the counter changes on DnsServerIp in onRequestSuccess and onRequestFailure.
     */
    private final Object modelLock;
    /**
     * Never changed in place: updateProviders swaps in a new list, and getProviders copies it
     * under the instance monitor.
     */
    private List<ServerPool> providers;
    /**
     * 额外允许的域名
     */
    public Map<String, Integer> domainHitCounts;
    /**
     * 额外排除的域名
     */
    public Map<String, Integer> domainMissCounts;

    /**
     * Resetting refresh state before scheduling makes the first staleness check count from
     * construction; the provider list stays empty until a priority setter runs.
     */
    private DNSServerManager() {
        domainHitCounts = new ConcurrentHashMap<>();
        domainMissCounts = new ConcurrentHashMap<>();
        primaryFilter = new DomainFilter();
        secondaryFilter = new DomainFilter();
        providers = new ArrayList<>();
        firstConfiguredType = DNSFirstConfiguredType.DNSFirstConfiguredTypeNone;
        modelLock = new Object();
        listLock = new ReentrantLock();
        fusionProvider = FusionDnsProvider.getInstance();
        publicProvider = PublicProvider.getInstance();
        refreshPeriodMs = 60 * 1000;
        scheduleStartNanos = 0L;
        resetRefreshState();
        scheduleRefresh();
    }

    /**
     * Double-checked locking: the volatile instance field ensures other threads see a fully built
     * manager once the reference is non-null.
     */
    public static DNSServerManager getInstance() {
        if (instance == null) {
            synchronized (DNSServerManager.class) {
                if (instance == null) {
                    instance = new DNSServerManager();
                }
            }
        }
        return instance;
    }

    /**
     * With both pools ready, Public priority gives [public, fusion] with threshold 4, and None or
     * Fusion gives [fusion, public] with threshold 2. With only one pool ready, the list has one
     * entry and fallbackThreshold keeps its old value. With neither ready, the list is empty.
     */
    private synchronized void updateProviders() {
        List<ServerPool> list = new ArrayList<>();
        boolean hasPublic = publicProvider.isReady();
        boolean hasFusion = fusionProvider.isReady();
        if (!hasPublic && !hasFusion) {
            // nothing ready yet
        } else if (hasPublic && !hasFusion) {
            list.add(publicProvider);
        } else if (!hasPublic && hasFusion) {
            list.add(fusionProvider);
        } else if (firstConfiguredType == DNSFirstConfiguredType.DNSFirstConfiguredTypePublic) {
            list.add(publicProvider);
            list.add(fusionProvider);
            fallbackThreshold = 4;
        } else {
            list.add(fusionProvider);
            list.add(publicProvider);
            fallbackThreshold = 2;
        }
        // Replacing the reference in one step means a snapshot from getProviders sees either the
        // old list or the new one, never a half-built list.
        this.providers = list;
    }

    private void refreshIfStale() {
        if (isRefreshDue()) {
            refreshConfList();
        }
    }

    private void resetRefreshState() {
        lastRefreshNanos = System.nanoTime();
        refreshIntervalSeconds = 60;
    }

    private void scheduleRefresh() {
        scheduleStartNanos = System.nanoTime();
        // An existing scheduler ends the call at once, so repeated calls never schedule a second
        // periodic task; otherwise the new executor is assigned inside the condition.
        // scheduleStartNanos is updated even on the early return.
        if (scheduler != null || (scheduler = createScheduler()).isShutdown()) {
            return;
        }

        scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // An exception escaping a scheduleWithFixedDelay task cancels all later runs, so
                // catching Exception and Error here keeps the 60-second cycle alive.
                try {
                    periodicRefresh();
                } catch (Exception | Error throwable) {
                    if (Logger.IS_DEBUG) {
                        throwable.printStackTrace();
                    }
                }
            }
        }, refreshPeriodMs, refreshPeriodMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Blocks the caller, repeating 60-second waits until every queued task ends; an interrupt ends
     * the wait early, and finally clears the field either way.
     */
    private void stopScheduler() {
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = null;
            return;
        }
        scheduler.shutdown();
        try {
            // 等待线程池结束所有任务
            while (!scheduler.awaitTermination(60, TimeUnit.SECONDS)) {
            }
        } catch (InterruptedException e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        } catch (Exception | Error throwable) {
            if (Logger.IS_DEBUG) {
                throwable.printStackTrace();
            }
        } finally {
            scheduler = null;
        }
        Logger.print("awaitTermination...");
        Logger.print("Finished all threads");
    }

    /**
     * Runs on a scheduler thread: the public pool swaps its temp servers first, then config is
     * refetched only if the interval has been exceeded.
     */
    private void periodicRefresh() {
        if (publicProvider.isReady()) {
            ((PublicProvider) publicProvider).swapTempServers();
        }
        refreshIfStale();
    }

    public int getFallbackThreshold() {
        return fallbackThreshold;
    }

    /**
     * Copies under the same monitor updateProviders holds, so callers get a stable, unmodifiable
     * snapshot even while the list is being replaced.
     */
    public List<ServerPool> getProviders() {
        synchronized (DNSServerManager.this) {
            return Collections.unmodifiableList(new ArrayList<ServerPool>(providers));
        }
    }

    /**
     * Elapsed seconds are truncated, so 60.9 s gives 60, which is not above 60; with the default
     * interval, a refresh is due only after 61 s.
     */
    public boolean isRefreshDue() {
        int elapsed = (int) ((System.nanoTime() - lastRefreshNanos) / 1e9);
        return elapsed > refreshIntervalSeconds;
    }

    /**
     * Example with threshold 2: two pools both active gives 3 + 2 = 5, only the primary active
     * gives 2, only the fallback gives 3, a single active pool gives 3, and no pools gives 0.
     */
    public int getFallbackScore() {
        List<ServerPool> list = getProviders();
        int score = 0;
        if (list.isEmpty()) {
            return score;
        }
        boolean firstActive = list.get(0).hasActiveServers();
        if (list.size() == 1) {
            if (firstActive) {
                score = 3;
            }
        } else {
            if (list.get(1).hasActiveServers()) {
                score = 3;
            }
            if (firstActive) {
                score += getFallbackThreshold();
            }
        }
        return score;
    }

    /**
     * Takes the instance monitor, which updateProviders also holds (reentrant), and rebuilds the
     * list even when the type is already set, so calling it again after a pool becomes ready picks
     * that pool up.
     */
    public void setFusionFirst() {
        synchronized (DNSServerManager.this) {
            if (firstConfiguredType == DNSFirstConfiguredType.DNSFirstConfiguredTypeNone) {
                firstConfiguredType = DNSFirstConfiguredType.DNSFirstConfiguredTypeFusion;
            }
            updateProviders();
        }
    }

    public void setPublicFirst() {
        synchronized (DNSServerManager.this) {
            if (firstConfiguredType == DNSFirstConfiguredType.DNSFirstConfiguredTypeNone) {
                firstConfiguredType = DNSFirstConfiguredType.DNSFirstConfiguredTypePublic;
            }
            updateProviders();
        }
    }

    /**
     * Five core threads at maximum priority; the threads are not daemons, so they keep the process
     * alive until stopScheduler shuts the executor down.
     */
    private ScheduledExecutorService createScheduler() {
        return new ScheduledThreadPoolExecutor(5, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread myThread = new Thread(r);
                myThread.setPriority(Thread.MAX_PRIORITY);
                myThread.setDaemon(false);
                return myThread;
            }
        });
    }

    /**
     * When the public pool is ready, the fusion fetch starts only inside the public callback,
     * after it completes whether or not it succeeded; otherwise fusion is fetched alone, and with
     * neither pool ready nothing happens.
     */
    public void refreshConfList() {
        if (publicProvider.isReady()) {
            ((PublicProvider) publicProvider).fetchConfig(new BaseDnsProvider.ConfigCallback() {
                @Override
                public void onComplete(boolean success, Exception error) {
                    HttpDnsLog.d("publicProvider:getConfList:onComplete" + (success ? "success" : "failed"));
                    if (fusionProvider.isReady()) {
                        ((FusionDnsProvider) fusionProvider).fetchConfig(new BaseDnsProvider.ConfigCallback() {
                            @Override
                            public void onComplete(boolean success, Exception error) {
                                HttpDnsLog.d("fusionProvider:getConfList:onComplete" + (success ? "success" : "failed"));
                            }
                        });
                    }
                }
            });
        } else if (fusionProvider.isReady()) {
            ((FusionDnsProvider) fusionProvider).fetchConfig(new BaseDnsProvider.ConfigCallback() {
                @Override
                public void onComplete(boolean success, Exception error) {
                    HttpDnsLog.d("fusionProvider:getConfList:onComplete" + (success ? "success" : "failed"));
                }
            });
        }
    }

    /**
     * Clears the FailureTracker entry keyed by domain, type and host, which is what selectServer
     * later asks isFailureThresholdReached about.
     */
    public void recordSuccess(String domain, String type, String host) {
        FailureTracker.getInstance().clearFailure(domain, type, host);
    }

    public void recordFailure(String domain, String type, String host) {
        FailureTracker.getInstance().recordFailure(domain, type, host);
    }

    /**
     * Does nothing unless HealthChecker has a non-empty path; only servers whose providerName
     * equals the fusion provider's name are counted, and any success resets the failure streak.
     */
    public void onRequestSuccess(DnsServerIp serverIP) {
        if (HealthChecker.getInstance().getPath() == null || HealthChecker.getInstance().getPath().isEmpty()) {
            return;
        }
        if (serverIP == null) return;
        String providerName = serverIP.providerName;
        if (providerName != null && !providerName.isEmpty()
                && serverIP.providerName.equals(FusionDnsProvider.getInstance().getProviderName())) {
            synchronized (modelLock) {
                serverIP.failureCount = 0;
                serverIP.successCount++;
            }
            HttpDnsLog.d(String.format("[\u7194\u65ad\u7cfb\u7edf] \u8bf7\u6c42\u6210\u529f: %s (\u8fde\u7eed\u6210\u529f %d)", serverIP.ip, serverIP.successCount));
        }
    }

    /**
     * Only consecutive failures count: fail, fail, success, fail leaves failureCount at 1. At
     * three or more, each further failure marks the server unavailable and calls degradeProvider
     * again, outside modelLock.
     */
    public void onRequestFailure(DnsServerIp serverIP) {
        if (HealthChecker.getInstance().getPath() == null || HealthChecker.getInstance().getPath().isEmpty()) {
            return;
        }
        if (serverIP == null) return;
        String providerName = serverIP.providerName;
        if (providerName != null && !providerName.isEmpty()
                && serverIP.providerName.equals(FusionDnsProvider.getInstance().getProviderName())) {
            boolean shouldDegrade = false;
            synchronized (modelLock) {
                serverIP.failureCount++;
                serverIP.successCount = 0;
                serverIP.setLastFailureTime(System.nanoTime());
                // 连续失败 3 次后标记为不可用
                if (serverIP.failureCount >= 3) {
                    serverIP.available = false;
                    shouldDegrade = true;
                }
            }
            if (shouldDegrade) {
                degradeProvider(serverIP);
            }
        }
    }

    /**
     * Clamps to the range 0..4, so -1 becomes 0 and 7 becomes 4; a later updateProviders call with
     * both pools ready overwrites it.
     */
    public void setFallbackThreshold(int threshold) {
        fallbackThreshold = Math.min(Math.max(threshold, 0), 4);
        HttpDnsLog.d("setFallbackThreshold:" + fallbackThreshold);
    }

    public enum DNSFirstConfiguredType {
        DNSFirstConfiguredTypeNone,   // 未设置
        DNSFirstConfiguredTypePublic, // PublicDNS 优先
        DNSFirstConfiguredTypeFusion  // FusionDNS 优先
    }

    public interface ResultCallback {
        void onResult(@Nullable Map<String, Object> params, String providerType);
    }

    /**
     * Removes one trailing dot only: "a.com." becomes "a.com" and "a.com.." becomes "a.com."; null
     * and empty input are returned unchanged.
     */
    private String stripTrailingDot(String domain) {
        if (domain == null || domain.isEmpty() || !domain.endsWith(".")) {
            return domain;
        }
        return domain.substring(0, domain.length() - 1);
    }

    /**
     * 选择DNS Server IP（阻塞式）
     *
     * @param domain   域名
     * @param queryType  查询类型
     * @param protocol 协议类型
     * @param callback 结果回调
     */
    public void selectServer(int remulativeNumber, final String domain, final String queryType, final String protocol,
                             final ResultCallback callback) {
        // In every branch below, the callback runs exactly once, on the calling thread, before
        // this method returns.
        List<ServerPool> list = getProviders();

        if (list == null || list.isEmpty()) {
            callback.onResult(null, "None");
            return;
        }

        if (list.size() == 1) {
            ServerPool single = list.get(0);
            Map<String, Object> params = single.buildParams(remulativeNumber);
            // Reports the provider name only when the pool produced params, and "None" otherwise.
            callback.onResult(params, params != null ? single.getProviderName() : "None");
        } else if (list.size() == 2) {
            // 存在 fallback：先查主节点是否触发失败阈值，一旦达到阈值，直接返回备用节点。
            ServerPool primaryPool = list.get(0);
            ServerPool fallbackPool = list.get(1);
            Map<String, Object> primaryParams = primaryPool.buildParams(remulativeNumber);
            if (primaryParams != null) {
                // The failure key is domain, queryType and protocol, compared against the current
                // fallbackThreshold.
                boolean failureReached = FailureTracker.getInstance().isFailureThresholdReached(domain, queryType, protocol, this.fallbackThreshold);
                if (!failureReached) {
                    callback.onResult(primaryParams, primaryPool.getProviderName());
                } else {
                    // Counts only the attempts beyond the threshold: remulativeNumber 5 with
                    // threshold 2 gives 3 for the fallback pool, and 1 gives -1, clamped to 0.
                    int remulative = remulativeNumber - getFallbackThreshold();
                    if (remulative < 0) {
                        remulative = 0;
                    }
                    Map<String, Object> fallbackParams = fallbackPool.buildParams(remulative);
                    if (fallbackParams != null) {
                        HttpDnsLog.d(String.format("[\u8c03\u5ea6] \u57df\u540d %s | type %s \u89e6\u53d1\u964d\u7ea7\uff0c\u5207\u6362\u81f3\u5907\u7528: %s", domain, queryType, fallbackPool.getProviderName()));
                        callback.onResult(fallbackParams, fallbackPool.getProviderName());
                    } else {
                        HttpDnsLog.d("[\u8c03\u5ea6] \u5e94\u964d\u7ea7\u4f46\u5907\u7528\u65e0\u6cd5\u63d0\u4f9b\u6709\u6548\u670d\u52a1");
                        callback.onResult(null, fallbackPool.getProviderName());
                    }
                }
            } else {
                // 主节点无可用，直接尝试备用节点。
                Map<String, Object> fallbackParams = fallbackPool.buildParams(remulativeNumber);
                if (fallbackParams != null) {
                    HttpDnsLog.d(String.format("[\u8c03\u5ea6] \u4e3b\u7528\u65e0\u6cd5\u63d0\u4f9b\u670d\u52a1\uff0c\u76f4\u8fde\u5907\u7528: %s", fallbackPool.getProviderName()));
                    callback.onResult(fallbackParams, fallbackPool.getProviderName());
                } else {
                    HttpDnsLog.d("[\u8c03\u5ea6] \u4e3b\u7528\u548c\u5907\u7528\u5747\u65e0\u6cd5\u63d0\u4f9b\u6709\u6548\u670d\u52a1");
                    callback.onResult(null, "None");
                }
            }
        } else {
            // providers 列表大小异常，返回空
            callback.onResult(null, "None");
        }
    }

    /**
     * A name passes only if it matches the inclusion rules and does not match the exclusion rules,
     * both checked after one trailing dot is stripped; null or empty fails.
     */
    public boolean isDomainAllowed(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        domain = stripTrailingDot(domain);
        if (!matchesPrimaryRules(domain)) {
            return false;
        }
        if (matchesSecondaryRules(domain)) {
            return false;
        }
        return true;
    }

    /**
     * With no filter domains and no hit-count entries, every domain is accepted; otherwise an
     * exact key in domainHitCounts or a primaryFilter match is required.
     */
    private boolean matchesPrimaryRules(String domain) {
        boolean hasPrimary = primaryFilter != null && !primaryFilter.domains.isEmpty();
        boolean hasHit = domainHitCounts != null && !domainHitCounts.isEmpty();
        if (!hasPrimary && !hasHit) {
            return true;
        }
        if (domainHitCounts != null && domainHitCounts.containsKey(domain)) {
            return true;
        }
        if (primaryFilter != null && primaryFilter.matches(domain)) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors the inclusion check: with no exclusion domains and no miss-count entries, nothing is
     * excluded; otherwise an exact key in domainMissCounts or a secondaryFilter match excludes the
     * domain.
     */
    private boolean matchesSecondaryRules(String domain) {
        boolean hasSecondary = secondaryFilter != null && !secondaryFilter.domains.isEmpty();
        boolean hasMiss = domainMissCounts != null && !domainMissCounts.isEmpty();
        if (!hasSecondary && !hasMiss) {
            return false;
        }
        if (domainMissCounts != null && domainMissCounts.containsKey(domain)) {
            return true;
        }
        if (secondaryFilter != null && secondaryFilter.matches(domain)) {
            return true;
        }
        return false;
    }

    /**
     * providerName and sdnsParams go into selectServer's queryType and protocol slots, so together
     * with domain they form the failure-tracking key. Because the shown selectServer invokes its
     * callback before returning, the await returns at once, and the 10-second timeout only limits
     * other cases.
     */
    public Map<String, Object> getRequestUrlWithDomain(final String domain, final String providerName, final String sdnsParams, final int remulativeNumber) {
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Map<String, Object>> result = new AtomicReference<Map<String, Object>>(null);
        // Defaults to "PublicDNS" and is also set to it when the callback passes a null provider
        // type.
        final AtomicReference<String> source = new AtomicReference<String>("PublicDNS");

        selectServer(remulativeNumber, domain, providerName, sdnsParams, new DNSServerManager.ResultCallback() {
            @Override
            public void onResult(@Nullable Map<String, Object> params, String providerType) {
                result.set(params);
                source.set(providerType != null ? providerType : "PublicDNS");
                latch.countDown();
            }
        });

        try {
            long timeoutMs = 10_000L;
            if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                HttpDnsLog.w("[DNSServerManager] getRequestUrlWithDomain timeout for domain: " + domain);
                return null;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that await cleared, so callers higher up can still see
            // the interruption.
            Thread.currentThread().interrupt();
            HttpDnsLog.e("[DNSServerManager] getRequestUrlWithDomain interrupted", e);
            return null;
        }

        Map<String, Object> params = result.get();

        if (params == null) {
            return null;
        }
        // A null map or a missing or null "URL" entry yields null; otherwise a new map is built
        // holding the full URL, the server model and the source.
        if (!params.containsKey("URL") || params.get("URL") == null) {
            return null;
        }

        String urlPrefix = (String) params.get("URL");
        String providerType = source.get();
        DnsServerIp serverIPModel = (DnsServerIp) params.get("DNSServerIPModel");

        // Any source other than the fusion provider's name uses the public pool's path builder.
        boolean isFusion = providerType.equals(FusionDnsProvider.getInstance().getProviderName());
        String fullUrl = isFusion
                ? urlPrefix + FusionDnsProvider.getInstance().buildPath(domain, providerName)
                : urlPrefix + PublicProvider.getInstance().buildPath(domain, providerName);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("URL", fullUrl);
        resultMap.put("DNSServerIPModel", serverIPModel);
        resultMap.put("Source", providerType);
        return resultMap;
    }

    /**
     * Records a failure in FailureTracker under the key domain, host, portString.
     */
    public void recordRequest(String domain, String host, String portString) {
        FailureTracker.getInstance().recordFailure(domain, host, portString);
    }

    /**
     * Picks the list to rescore by server type ("temp_ipv4", "temp_ipv6" or anything else), taken
     * from the fusion or public pool depending on whether providerType equals the fusion name.
     */
    public void updateIpScore(DnsServerIp server, String providerType) {
        if (server == null) {
            return;
        }

        boolean isFusion = providerType.equals(FusionDnsProvider.getInstance().getProviderName());
        CopyOnWriteArrayList<DnsServerIp> models = null;

        if ("temp_ipv4".equals(server.type)) {
            models = isFusion ? FusionDnsProvider.getInstance().getActiveIpv4Servers() : PublicProvider.getInstance().getActiveIpv4Servers();
        } else if ("temp_ipv6".equals(server.type)) {
            models = isFusion ? FusionDnsProvider.getInstance().getActiveIpv6Servers() : PublicProvider.getInstance().getActiveIpv6Servers();
        } else {
            models = isFusion ? FusionDnsProvider.getInstance().getActiveOtherServers() : PublicProvider.getInstance().getActiveOtherServers();
        }

        updateListScores(models, server);
    }

    /**
     * 提升命中 IP 的评分，其余 IP 评分按比例衰减，然后重新排序
     */
    private void updateListScores(CopyOnWriteArrayList<DnsServerIp> list, DnsServerIp serverIP) {
        listLock.lock();
        try {
            if (IpListUtils.isNotEmpty(list)) {
                for (Iterator<DnsServerIp> iterator = list.iterator(); iterator.hasNext(); ) {
                    DnsServerIp dnsServerIp = iterator.next();
                    if (dnsServerIp != null) {
                        float score = dnsServerIp.getScore();
                        if (TextUtils.equals(dnsServerIp.ip, serverIP.ip)) {
                            // Matching is by ip string, so every entry with that ip gains 200 (100
                            // becomes 300), while the others decay by 2% (100 becomes 98).
                            dnsServerIp.setScore(score + 200);
                        } else {
                            dnsServerIp.setScore((float) (score * 0.98));
                        }
                    }
                }
            }
            // Runs even when the list was empty or null; IpListUtils.canSort decides whether
            // sorting actually happens.
            sortIpList(list);
        } finally {
            listLock.unlock();
        }
    }

    public void sortIpList(CopyOnWriteArrayList<DnsServerIp> serverList) {
        if (IpListUtils.canSort(serverList)) {
            IpSorter sorter = DNSServerManager.ipSorter;
            if (sorter != null) {
                sorter.sort(serverList);
            }
        }
    }

    /**
     * Exponential smoothing that keeps 70% of the old score: a previous score of 100 and a new
     * sample of 200 give 70 + 60 = 130.
     */
    public void setIpScore(DnsServerIp serverIP, float score) {
        if (serverIP != null) {
            try {
                float previous = serverIP.getScore();
                serverIP.score = (float) (0.7 * previous + 0.3 * score);
            } catch (Exception | Error e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Chooses the fusion provider when the failed ip is one of its hosts, otherwise the public
     * provider, and reports the server to that provider.
     */
    private void degradeProvider(DnsServerIp badServer) {
        BaseDnsProvider provider = null;
        if (FusionDnsProvider.containsHost(badServer.ip)) {
            provider = FusionDnsProvider.getInstance();
        } else {
            provider = PublicProvider.getInstance();
        }
        if (provider != null) {
            provider.reportFailedServer(badServer);
        } else {
            HttpDnsLog.d("[\u7194\u65ad\u7cfb\u7edf] \u65e0\u6cd5\u89e6\u53d1\u7194\u65ad\uff1aprovider \u4e3a\u7a7a\uff0cIP: " + badServer.ip);
        }
    }
}
