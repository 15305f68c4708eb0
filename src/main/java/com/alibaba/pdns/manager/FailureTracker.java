/*
 * Counts DNS server failures per provider, type and server in a concurrent map keyed by their
 * colon-joined text. recordFailure creates a record at count 1 or increments it,
 * isFailureThresholdReached compares the count with a caller's limit, and clearFailure or
 * removeFailureRecord deletes it. A daemon thread started by the first getInstance wakes every 30
 * seconds and drops records whose last failure is more than a minute old, so counts reflect only
 * recent failures.
 */
package com.alibaba.pdns.manager;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DNS失败追踪器
 * 负责统一管理DNS服务器的失败记录，提供失败状态查询和记录功能
 */
public class FailureTracker {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile FailureTracker instance;
    private final ConcurrentHashMap<String, FailureRecord> failureRecords = new ConcurrentHashMap<>();

    // 失败记录过期时间：1分钟
    private static final long EXPIRE_MS = 60_000L;

    // 清理间隔：30秒
    private static final long CLEANUP_INTERVAL_MS = 30_000L;


    private FailureTracker() {
        // 启动后台清理任务
        startCleanupThread();
    }

    public static FailureTracker getInstance() {
        if (instance == null) {
            synchronized (FailureTracker.class) {
                if (instance == null) {
                    instance = new FailureTracker();
                }
            }
        }
        return instance;
    }


    /**
     * 清除指定服务器的失败计数
     *
     * @param serviceProvider DNS提供商名称
     * @param type DNS记录类型
     * @param server 服务器IP地址
     */
    public void clearFailure(String serviceProvider, String type, String server) {
        removeFailureRecord(serviceProvider, type, server);
    }

    /**
     * 移除指定服务器的失败记录
     *
     * @param serviceProvider DNS提供商名称
     * @param type DNS记录类型
     * @param server 服务器地址
     */
    public void removeFailureRecord(String serviceProvider, String type, String server) {
        // A null provider or empty server is ignored; a null server throws NullPointerException
        // from length(), and a null type is appended as the text "null".
        if (serviceProvider == null || server.length() == 0) return;
        String key = buildKey(serviceProvider, type, server);
        failureRecords.remove(key);
    }

    @NonNull
    private String buildKey(String serviceProvider, String type, String server) {
        StringBuilder keyBuilder = new StringBuilder();
        // Provider "PublicDNS" with type "temp_ipv4" gives "PublicDNS:temp_ipv4:" followed by the
        // server, so every call must pass the same three values to reach the same record.
        keyBuilder.append(serviceProvider).append(":")
                .append(type).append(":")
                .append(server);
        String key = keyBuilder.toString();
        return key;
    }

    /**
     * A record can outlive its last failure by up to about 90 seconds: 60 s of expiry plus up to
     * 30 s until the next scan.
     */
    private void runCleanupLoop() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(CLEANUP_INTERVAL_MS);
                evictExpiredRecords();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * 判断指定服务器的失败次数是否达到阈值
     *
     * @param serviceProvider DNS提供商名称
     * @param type            DNS记录类型
     * @param server          服务器地址
     * @param maxFailCount    最大失败次数
     * @return 是否达到最大失败次数
     */
    public boolean isFailureThresholdReached(String serviceProvider, String type, String server, int maxFailCount) {
        if (serviceProvider == null || server.length() == 0) return false;
        // A limit of 0 counts as reached even when no failure was recorded.
        if (maxFailCount == 0) return true;

        String key = buildKey(serviceProvider, type, server);
        FailureRecord rec = failureRecords.get(key);
        // The limit is inclusive: with maxFailCount 3, the third recorded failure makes this true.
        boolean isExcess = rec != null && rec.failureCount >= maxFailCount;
        return isExcess;
    }


    /**
     * 启动后台清理线程，定期清理过期记录
     */
    private void startCleanupThread() {
        // Daemon, so this thread never keeps the process alive.
        Thread cleanupThread = new Thread(this::runCleanupLoop, "DNSFailureTracker-Cleanup");
        cleanupThread.setDaemon(true);
        cleanupThread.start();
    }

    private void evictExpiredRecords() {
        long now = System.currentTimeMillis();
        long expireTime = now - EXPIRE_MS;

        // ConcurrentHashMap iterators tolerate concurrent puts and removes, so recordFailure may
        // run during a scan.
        Iterator<Map.Entry<String, FailureRecord>> it = failureRecords.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, FailureRecord> entry = it.next();
            FailureRecord rec = entry.getValue();
            if (rec.lastFailureTime < expireTime) {
                it.remove();
            }
        }
    }

    /**
     * 记录DNS服务器失败事件
     * 当DNS请求失败时调用此方法
     *
     * @param serviceProvider DNS提供商名称
     * @param type            DNS记录类型
     * @param server          服务器地址
     */
    public void recordFailure(String serviceProvider, String type, String server) {
        if (serviceProvider == null || server.length() == 0) {
            return;
        }

        String key = buildKey(serviceProvider, type, server);
        // The first failure inserts a record at count 1; later ones increment under the record's
        // lock, because ++ on a volatile field is not atomic.
        FailureRecord rec = failureRecords.putIfAbsent(key, new FailureRecord(1));
        if (rec != null) {
            synchronized (rec) {
                rec.incrementFailure();
            }
        }
    }

    private static class FailureRecord {
        volatile int failureCount;// 失败次数
        volatile long lastFailureTime;// 最后一次失败时间

        FailureRecord(int count) {
            failureCount = count;
            lastFailureTime = System.currentTimeMillis();
        }

        void incrementFailure() {
            failureCount++;
            lastFailureTime = System.currentTimeMillis();
        }
    }


}
