/*
 * Keeps a DNS provider's server addresses in three families (IPv4, IPv6 and other) and moves each
 * server between an active list and a health-check list. A reported failure removes the server
 * from its active list and queues it for checking. A scheduled task then probes the queued servers
 * through HealthChecker, and a successful probe puts the server back at the head of its active
 * list. Both moves run on one single-thread executor, so they apply one at a time in submission
 * order. selectServer picks the family from DNSResolver.addressMode, the caller's failure count
 * and which active lists are empty, then returns the head of that list, re-sorting it first when
 * more than 70 seconds have passed since the last pick.
 */
package com.alibaba.pdns.manager;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.IpListUtils;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.DnsServerIp;
import com.alibaba.pdns.net.networktype.NetworkMonitor;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 服务提供商抽象基类
 */
public abstract class AbstractServerPool implements ServerPool {

    // 默认认证信息常量 - Default authentication constants
    protected static final String DEFAULT_ACCESS_KEY = "";
    protected static final String DEFAULT_SECRET_KEY = "";
    protected static final String DEFAULT_DNS_HOST = "dns.alidns.com";
    protected static final String DEFAULT_ACCOUNT_ID = "";
    /**
     * Kept in bracketed form; HealthChecker strips surrounding brackets from a server ip before
     * putting it in a probe URL.
     */
    protected static final String IPV6_DNS_ADDRESS = "[2400:3200:baba::1]";
    // 失败阈值，达到后启用备用 IP - Failure threshold, backup IP is enabled after this is reached
    private static int maxFailureCount = 3;

    /**
     * Compared with DnsServerIp.type to route a server to the IPv4 or IPv6 lists; every other
     * non-null type string goes to the other lists.
     */
    public static final String TEMP_IPV4_TYPE = "temp_ipv4";
    public static final String TEMP_IPV6_TYPE = "temp_ipv6";
    /**
     * 调度器：每 60 秒检测 healthCheckList
     */
    private ScheduledExecutorService healthCheckScheduler;

    // 默认区域常量 - Default region constant
    public static final String DEFAULT_REGION = "";

    protected String accountId;
    protected String accessKey;
    protected String secretKey;
    protected double sampleRatio;
    protected String[] localServers;
    protected String[] publicServers;
    protected String[] fusionServers;
    public CopyOnWriteArrayList<DnsServerIp> spareIpv4Servers = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> spareIpv6Servers = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> spareOtherServers = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> fallbackServers = new CopyOnWriteArrayList<>();
    /**
     * Configured servers per family; resetActiveServers copies them into the active lists, and
     * hasServers looks only at these, not at the active ones.
     */
    public CopyOnWriteArrayList<DnsServerIp> ipv4Servers = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> ipv6Servers = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> otherServers = new CopyOnWriteArrayList<>();
    /**
     * Servers that selectServer can return; reportFailedServer removes entries and a successful
     * probe inserts them back at index 0.
     */
    public CopyOnWriteArrayList<DnsServerIp> activeIpv4Servers = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> activeIpv6Servers = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> activeOtherServers = new CopyOnWriteArrayList<>();

    /**
     * Servers taken out of rotation and waiting for a probe; each health-check round probes a
     * snapshot of these lists.
     */
    public CopyOnWriteArrayList<DnsServerIp> ipv4HealthCheckList = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> ipv6HealthCheckList = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DnsServerIp> otherHealthCheckList = new CopyOnWriteArrayList<>();

    /**
     * One worker thread, so a failure move and a recovery move for the same server never
     * interleave between their remove and add steps.
     */
    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    /**
     * Set by pickServer on every pick and read by isRefreshDue.
     */
    public long lastResolveNanos = 0L;
    public boolean enabled = true;

    protected int ttlSeconds = 60;
    public boolean initialized = false;

    /**
     * 结果回调
     */
    public interface ResultCallback {
        void onResult(boolean success, Exception e);
    }

    /**
     * 构造函数 - 初始化活动服务器列表
     */
    public AbstractServerPool() {
        // Field initializers have already run, but the configured lists are still empty here, so
        // the active lists start empty until resetActiveServers is called again after they are
        // filled.
        resetActiveServers();
    }

    /**
     * 健康检查定时任务逻辑
     */
    private void performHealthCheck() {
        // While offline no probe runs, so queued servers stay out of rotation until a later round
        // finds the network up.
        if (!NetworkMonitor.NetworkState.isNetworkAvailable()) {
            HttpDnsLog.d("[熔断系统] performHealthCheck:Please check the network and use it after confirming it is normal!");
            return;
        }
        // Without a probe path HealthChecker has no host to build the resolve path from, so the
        // whole round is skipped.
        if (HealthChecker.getInstance().getPath() == null || HealthChecker.getInstance().getPath().isEmpty()) {
            return;
        }

        // 复制各待检测列表的快照
        CopyOnWriteArrayList<DnsServerIp> ipv4Copy = new CopyOnWriteArrayList<>(ipv4HealthCheckList);
        // Snapshots fix which servers are probed this round; probe results remove servers from the
        // live lists on the serial executor while this method may still be iterating.
        CopyOnWriteArrayList<DnsServerIp> ipv6Copy = new CopyOnWriteArrayList<>(ipv6HealthCheckList);
        CopyOnWriteArrayList<DnsServerIp> otherCopy = new CopyOnWriteArrayList<>(otherHealthCheckList);

        // 根据地址模式检测不同类型的服务器
        int mode = DNSResolver.addressMode;
        // Mode 1 probes IPv4, mode 2 IPv6 and mode 3 both; the other list is probed in all three
        // with the IPv4 record type, and any other mode value probes nothing.
        if (mode == 1) {
            probeServers(ipv4Copy, DnsConstants.TYPE_IPV4);
            probeServers(otherCopy, DnsConstants.TYPE_IPV4);
        } else if (mode == 2) {
            probeServers(ipv6Copy, DnsConstants.TYPE_IPV6);
            probeServers(otherCopy, DnsConstants.TYPE_IPV4);
        } else if (mode == 3) {
            probeServers(ipv4Copy, DnsConstants.TYPE_IPV4);
            probeServers(ipv6Copy, DnsConstants.TYPE_IPV6);
            probeServers(otherCopy, DnsConstants.TYPE_IPV4);
        }
    }


    public void setActiveIpv6Servers(CopyOnWriteArrayList<DnsServerIp> activeIpv6Servers) {
        this.activeIpv6Servers = activeIpv6Servers;
    }

    public void setOtherHealthCheckList(CopyOnWriteArrayList<DnsServerIp> otherHealthCheckList) {
        this.otherHealthCheckList = otherHealthCheckList;
    }

    public void setIpv4HealthCheckList(CopyOnWriteArrayList<DnsServerIp> ipv4HealthCheckList) {
        this.ipv4HealthCheckList = ipv4HealthCheckList;
    }

    public void setIpv6HealthCheckList(CopyOnWriteArrayList<DnsServerIp> ipv6HealthCheckList) {
        this.ipv6HealthCheckList = ipv6HealthCheckList;
    }

    public CopyOnWriteArrayList<DnsServerIp> getActiveOtherServers() {
        return activeOtherServers;
    }

    public CopyOnWriteArrayList<DnsServerIp> getActiveIpv4Servers() {
        return activeIpv4Servers;
    }

    public CopyOnWriteArrayList<DnsServerIp> getActiveIpv6Servers() {
        return activeIpv6Servers;
    }
    public CopyOnWriteArrayList<DnsServerIp> getOtherHealthCheckList() {
        return otherHealthCheckList;
    }

    public CopyOnWriteArrayList<DnsServerIp> getIpv4HealthCheckList() {
        return ipv4HealthCheckList;
    }

    public CopyOnWriteArrayList<DnsServerIp> getIpv6HealthCheckList() {
        return ipv6HealthCheckList;
    }
    public CopyOnWriteArrayList<DnsServerIp> getOtherServers() {
        return otherServers;
    }

    public CopyOnWriteArrayList<DnsServerIp> getIpv4Servers() {
        return ipv4Servers;
    }

    public CopyOnWriteArrayList<DnsServerIp> getIpv6Servers() {
        return ipv6Servers;
    }
    /**
     * 检查是否需要刷新
     */
    public boolean isRefreshDue() {
        long currentNanos = System.nanoTime();
        // Elapsed time is truncated to whole seconds and must exceed 70: 70.9 s gives 70 and
        // false, while 71.2 s gives 71 and true.
        int elapsedSeconds = (int) ((currentNanos - lastResolveNanos) / 1E09);
        int refreshIntervalSeconds = 70;
        return elapsedSeconds > refreshIntervalSeconds;
    }

    /**
     * 重置活动服务器列表
     */
    public void resetActiveServers() {
        // The lists are cleared and refilled in place, so references already returned by the
        // getters keep seeing the current active set; a setter that swaps in a new list leaves
        // those references on the old one.
        activeIpv4Servers.clear();
        activeIpv4Servers.addAll(ipv4Servers);

        activeIpv6Servers.clear();
        activeIpv6Servers.addAll(ipv6Servers);

        activeOtherServers.clear();
        activeOtherServers.addAll(otherServers);

        // 重置状态字段
        resetServerState(activeIpv4Servers);
        // addAll copies references, so the DnsServerIp objects are shared with the configured
        // lists and their counters are reset there too.
        resetServerState(activeIpv6Servers);
        resetServerState(activeOtherServers);
    }

    /**
     * 启动健康检查定时器
     */
    protected void startHealthCheckTimer() {
        // Returns once a scheduler exists, so repeated calls keep a single timer thread.
        if (healthCheckScheduler != null) {
            return; 
        }
        healthCheckScheduler = Executors.newScheduledThreadPool(1);
        // A delay of 0 runs the first round immediately; later rounds start
        // HEALTH_CHECK_INTERVAL_SECONDS after the previous one returns, which is quick because
        // each probe only submits work to HealthChecker.
        healthCheckScheduler.scheduleWithFixedDelay(this::performHealthCheck,
                0,
                DnsConstants.HEALTH_CHECK_INTERVAL_SECONDS,
                TimeUnit.SECONDS);
        HttpDnsLog.d("[熔断系统] 健康检查定时器已启动，间隔" + DnsConstants.HEALTH_CHECK_INTERVAL_SECONDS + "s");
    }

    /**
     * 设置访问密钥
     */
    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    /**
     * 设置密钥
     */
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setActiveOtherServers(CopyOnWriteArrayList<DnsServerIp> activeOtherServers) {
        this.activeOtherServers = activeOtherServers;
    }

    public void setActiveIpv4Servers(CopyOnWriteArrayList<DnsServerIp> activeIpv4Servers) {
        this.activeIpv4Servers = activeIpv4Servers;
    }

    /**
     * 检查提供商是否准备就绪
     */
    @Override
    public boolean isReady() {
        // Needs both credentials and at least one configured server; the active lists are not
        // consulted.
        return hasRequiredConfig() && hasServers();
    }

    /**
     * 获取访问密钥
     */
    public String getAccessKey() {
        return accessKey;
    }

    /**
     * 获取密钥
     */
    public String getSecretKey() {
        return secretKey;
    }

    /**
     * 获取账户ID
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * 设置账户ID
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * 检查是否有可用的服务器
     */
    @Override
    public boolean hasServers() {
        return ipv4Servers.size() > 0 || ipv6Servers.size() > 0 || otherServers.size() > 0;
    }

    /**
     * 检查是否有必要的配置信息
     */
    @Override
    public boolean hasRequiredConfig() {
        // 检查必要的认证信息
        return accountId != null && !accountId.isEmpty() &&
                accessKey != null && !accessKey.isEmpty() &&
                secretKey != null && !secretKey.isEmpty();
    }

    /**
     * 检查是否有可用的活动服务器
     */
    @Override
    public boolean hasActiveServers() {
        // The other list counts in every mode; in mode 3 IPv6 counts only when
        // DNSResolver.getEnableIPv6() is true, and unknown modes are handled like mode 1.
        boolean noIpv4Servers = activeIpv4Servers.isEmpty();
        boolean noIpv6Servers = activeIpv6Servers.isEmpty();
        boolean noOtherServers = activeOtherServers.isEmpty();

        // 根据地址模式检查相应的服务器
        int mode = DNSResolver.addressMode;
        if (mode == 1) {
            return !noIpv4Servers || !noOtherServers;
        } else if (mode == 2) {
            return !noIpv6Servers || !noOtherServers;
        } else if (mode == 3) {
            if (DNSResolver.getEnableIPv6()) {
                return !noIpv6Servers || !noIpv4Servers || !noOtherServers;
            } else {
                return !noIpv4Servers || !noOtherServers;
            }
        } else {
            return !noIpv4Servers || !noOtherServers;
        }
    }

    /**
     * Null is ignored; otherwise the move is only queued, so selectServer can still return this
     * server until the executor runs it.
     */
    public void reportFailedServer(DnsServerIp server) {
        if (server == null) return;
        serialExecutor.execute(() -> moveToHealthCheck(server));
    }

    private void moveToHealthCheck(DnsServerIp server) {
        // 根据类型选择对应列表
        CopyOnWriteArrayList<DnsServerIp> active;
        CopyOnWriteArrayList<DnsServerIp> healthCheck;
        // A null type makes the string switch throw NullPointerException inside the executor task,
        // and the server stays where it was.
        switch (server.type) {
            case TEMP_IPV4_TYPE:
                healthCheck = ipv4HealthCheckList;
                active = activeIpv4Servers;
                break;
            case TEMP_IPV6_TYPE:
                healthCheck = ipv6HealthCheckList;
                active = activeIpv6Servers;
                break;
            default:
                healthCheck = otherHealthCheckList;
                active = activeOtherServers;
                break;
        }
        // 移出 active
        boolean removed = active.remove(server);
        HttpDnsLog.d("" + server.ip + "" + removed);
        if (!removed) {
            HttpDnsLog.d("" + server.ip + "" + active);
            for (DnsServerIp s : active) {
                HttpDnsLog.d("" + s.ip);
            }
            return;
        }
        // 加入 healthCheckList
        if (!healthCheck.contains(server)) {
            boolean rem = healthCheck.add(server);
            HttpDnsLog.d("" + server.ip + "" + rem);
        }
        HttpDnsLog.d("" + server.ip + " 已移入 healthCheckList");
    }
    /**
     * Marks every server available and zeroes both counters; score is left unchanged.
     */
    private void resetServerState(CopyOnWriteArrayList<DnsServerIp> servers) {
        for (DnsServerIp server : servers) {
            server.available = true;
            server.failCount = 0;
            server.successCount = 0;
        }
    }

    /**
     * Each probe completes on a HealthChecker thread, and its callback hands the result to
     * onProbeResult, which queues it on the serial executor.
     */
    private void probeServers(CopyOnWriteArrayList<DnsServerIp> servers, int type) {
        for (DnsServerIp s : servers) {
            HealthChecker.getInstance().probeServer(s, type, (success,elapsed) -> onProbeResult(s, success,elapsed));
        }
    }

    /**
     * The list is chosen by the server's own type string, not by the record type the probe used,
     * so an other-type server probed as IPv4 returns to the other list.
     */
    private void onProbeResult(DnsServerIp server, boolean success, int resTime) {
        handleProbeResult(server, success, resTime,server.type);
    }

    private void handleProbeResult(DnsServerIp server, boolean success, long resTime,String type) {
        // With one required success, a single good probe restores the server; a larger value would
        // keep it queued until that many successes arrive in a row, since any failure resets
        // successCount.
        int requiredConsecutive = 1;  // 连续成功次数
        serialExecutor.execute(() -> {
            if (success) {
                server.successCount++;
                server.failCount = 0;
                if (server.successCount >= requiredConsecutive) {
                    CopyOnWriteArrayList<DnsServerIp> active;
                    CopyOnWriteArrayList<DnsServerIp> healthCheck;
                    switch (type) {
                        case TEMP_IPV4_TYPE:
                            healthCheck = ipv4HealthCheckList;
                            active = activeIpv4Servers;
                            break;
                        case TEMP_IPV6_TYPE:
                            healthCheck = ipv6HealthCheckList;
                            active = activeIpv6Servers;
                            break;
                        default:
                            healthCheck = otherHealthCheckList;
                            active = activeOtherServers;
                            break;
                    }
                    // Inserted at index 0 so the restored server is the next pick, unless
                    // pickServer re-sorts the list first.
                    healthCheck.remove(server);
                    active.add(0, server);
                    server.available = true;
                    server.successCount = 0;
                    server.score = 0;
                    HttpDnsLog.d("" + server.ip + "");
                }
            } else {
                // A failed probe leaves the server in the health-check list, so it is probed again
                // next round.
                server.successCount = 0;
                server.failCount++;
            }
        });
    }
    /**
     * 选择最佳服务器
     */
    public DnsServerIp selectServer(Integer failCount) {
        // failCount is unboxed, so null throws NullPointerException. At 3 or more failures the
        // other list is preferred: with failCount 3 and an empty other list, the IPv4 list is
        // used.
        if (failCount >= maxFailureCount) {
            // 当失败次数达到阈值时，优先使用备用IP地址
            if (activeOtherServers.isEmpty()) {
                return pickServerByType(DnsConstants.TYPE_IPV4);
            } else {
                return pickServerByType(DnsConstants.TYPE_NONE);
            }
        } else {
            // 根据地址模式选择服务器类型
            int mode = DNSResolver.addressMode;
            int type;
            // TYPE_NONE selects the other list in pickServerByType. In mode 3 with failCount 0,
            // IPv6 enabled, active IPv6 empty and other non-empty, the result is TYPE_NONE; the
            // same call with failCount 1 takes the IPv4 branch.
            if (mode == 1) {
                type = activeIpv4Servers.isEmpty() ? DnsConstants.TYPE_NONE : DnsConstants.TYPE_IPV4;
            } else if (mode == 2) {
                type = activeIpv6Servers.isEmpty() ? DnsConstants.TYPE_NONE : DnsConstants.TYPE_IPV6;
            } else if (mode == 3) {
                if (failCount == 0 && DNSResolver.getEnableIPv6()) {
                    type = activeIpv6Servers.isEmpty() ? 
                            (activeOtherServers.isEmpty() ? DnsConstants.TYPE_IPV4 : DnsConstants.TYPE_NONE) : 
                            DnsConstants.TYPE_IPV6;
                } else {
                    type = activeIpv4Servers.isEmpty() ? DnsConstants.TYPE_NONE : DnsConstants.TYPE_IPV4;
                }
            } else {
                // Unknown modes use the other list when it has entries and fall back to IPv4
                // otherwise.
                type = activeOtherServers.isEmpty() ? DnsConstants.TYPE_IPV4 : DnsConstants.TYPE_NONE;
            }
            return pickServerByType(type);
        }
    }

    /**
     * Returns the list head, first re-sorting the shared active list in place when isRefreshDue is
     * true; any exception or Error yields null, with a stack trace printed only when
     * Logger.IS_DEBUG is set.
     */
    private DnsServerIp pickServer(CopyOnWriteArrayList<DnsServerIp> serverList) {
        try {
            if (!IpListUtils.isValidList(serverList)) {
                return null;
            }
            // lastResolveNanos is updated on every pick, so a re-sort happens only after more than
            // 70 seconds with no pick at all, not every 70 seconds.
            if (isRefreshDue()) {
                DNSServerManager.getInstance().sortIpList(serverList);
            }
            // 更新最后解析时间
            lastResolveNanos = System.nanoTime();
            return serverList.get(0);
        } catch (Exception | Error error) {
            if (Logger.IS_DEBUG) {
                error.printStackTrace();
            }
            return null;
        }
    }


    /**
     * TYPE_NONE and any unrecognised value map to the other list; an empty list is logged and
     * yields null without calling pickServer.
     */
    private DnsServerIp pickServerByType(int recordType) {
        CopyOnWriteArrayList<DnsServerIp> serverList;
        switch (recordType) {
            case DnsConstants.TYPE_IPV4:
                serverList = activeIpv4Servers;
                break;
            case DnsConstants.TYPE_IPV6:
                serverList = activeIpv6Servers;
                break;
            default:
                serverList = activeOtherServers;
                break;
        }
        if (serverList.isEmpty()) {
            HttpDnsLog.d("[熔断系统] getServerIPWithType: " + recordType + "");
            return null;
        }
        return pickServer(serverList);
    }

    /**
     * 抽象方法：获取提供商名称
     * 子类必须实现此方法
     */
    @Override
    public abstract String getProviderName();

    /**
     * 构建解析路径
     * 子类必须实现此方法
     */
    @Override
    public abstract String buildPath(String host, String clientIp);

    /**
     * 构建请求参数
     * 子类必须实现此方法
     */
    @Override
    public abstract Map<String, Object> buildParams(int recordType);
}
