/*
 * Manages a single shared pool of fusion DNS server entries and turns them into signed resolve
 * requests and config fetches. init stores the caller's local, public and fusion IP arrays and
 * rebuilds the live server lists from them through addServers. It then checks the credentials and
 * the health-check path, resets active servers, puts fusion first in DNSServerManager and starts
 * the health-check timer. buildParams picks a server for a retry count and forms the base URL, and
 * buildPath adds a query string signed with SHA-256. fetchConfig uses the inherited enabled flag
 * as a one-at-a-time guard around an asynchronous /conf request on the shared thread pool.
 */
package com.alibaba.pdns.manager;

import android.text.TextUtils;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.HashUtil;
import com.alibaba.pdns.IpListUtils;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.DnsServerIp;
import com.alibaba.pdns.net.HttpRequests;
import com.alibaba.pdns.net.networktype.NetworkTypeUtils;
import com.alibaba.pdns.pools.ThreadPoolHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 融合DNS服务管理
 */
public class FusionDnsProvider extends AbstractServerPool {
    private static final String TAG = "f";
    
    /**
     * 融合 DNS 服务端口
     */
    private String port = "443";
    
    /**
     * This flag is separate from the inherited enabled field. Only isEnabled and setEnabled read
     * or write it, and fetchConfig does not consult it.
     */
    private boolean enabled2 = true;
    
    /**
     * volatile is what lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile FusionDnsProvider instance;

    
    private FusionDnsProvider() {
        // fetchConfig only starts a request while enabled is true, so this makes the first refresh
        // possible.
        markReady();
    }
    
    /**
     * 标记该Provider已就绪
     */
    private void markReady() {
        this.enabled = true;
    }
    
    private static String extractHost(String ip) {
        if (ip == null || ip.isEmpty()) {
            return null;
        }
        
        int colonIndex = ip.indexOf(':');
        if (colonIndex != -1 && !ip.startsWith("[") && ip.indexOf(':', colonIndex + 1) == -1) {
            int schemeIndex = ip.indexOf("://");
            if (schemeIndex != -1 && colonIndex > schemeIndex + 3) {
                ip = ip.substring(0, colonIndex);
            } else if (schemeIndex == -1) {
                ip = ip.substring(0, colonIndex);
            }
        }
        
        if (ip.startsWith("[") && ip.endsWith("]")) {
            ip = ip.substring(1, ip.length() - 1);
        }
        
        return ip;
    }
    
    /**
     * Returns true when the cleaned host equals the ip of any entry in the other, IPv4 or IPv6
     * lists. For IPv6 entries it also matches the bracketed form. Null or empty input gives false,
     * and calling this creates the singleton if none exists yet.
     */
    public static boolean containsHost(String ipOnly) {
        if (ipOnly == null || ipOnly.isEmpty()) {
            return false;
        }
        
        AbstractServerPool pool = FusionDnsProvider.getInstance();
        String cleanIp = extractHost(ipOnly);
        
        for (DnsServerIp server : pool.getOtherServers()) {
            if (server != null && cleanIp != null && cleanIp.equals(server.ip)) {
                return true;
            }
        }
        
        for (DnsServerIp server : pool.getIpv4Servers()) {
            if (server != null && cleanIp != null && cleanIp.equals(server.ip)) {
                return true;
            }
        }
        
        for (DnsServerIp server : pool.getIpv6Servers()) {
            if (server != null && cleanIp != null) {
                if (cleanIp.equals(server.ip) || cleanIp.equals("[" + server.ip + "]")) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    public static FusionDnsProvider getInstance() {
        // Copying the field to a local saves a second volatile read on the common path where the
        // instance already exists.
        FusionDnsProvider localInstance = instance;
        if (localInstance == null) {
            synchronized (FusionDnsProvider.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new FusionDnsProvider();
                }
            }
        }
        return localInstance;
    }
    
    /**
     * Each addServers call fills a spare list, and the live list reference is then pointed at that
     * same list object, so the fill must come first. If an IP array is empty, the spare list keeps
     * its old entries and still becomes the live list.
     */
    private void swapTempServers() {
        this.addServers(this.localServers, "temp_ipv4");
        this.ipv4Servers = this.spareIpv6Servers;
        this.addServers(this.publicServers, "temp_ipv6");
        this.ipv6Servers = this.spareOtherServers;
        this.addServers(this.fusionServers, "temp_host");
        this.otherServers = this.fallbackServers;
    }
    
    /**
     * 设置服务端口
     *
     * @param port 端口号
     */
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * 刷新融合 DNS 配置信息。<br />
     * 【注意】多次重复调用该 API 不会引起缓存刷新；必须等待上次请求请求超时或拿到结果后才能再次刷新
     * <p>
     */
    public void refreshConfig() {
        // With a null callback the outcome is not reported. A call made while a fetch is running
        // returns at once, because enabled is still false.
        this.fetchConfig(null);
    }
    
    /**
     * 该 Provider 是否可用
     *
     * @return true 可用，false 不可用
     */
    public boolean isEnabled() {
        return this.enabled2;
    }
    
    /**
     * 获得融合 DNS 服务的端口
     *
     * @return 端口
     */
    public String getPort() {
        return this.port;
    }
    
    /**
     * 设置该 Provider
     *
     * @param enabled true 可用，false 不可用
     */
    public void setEnabled(boolean enabled) {
        this.enabled2 = enabled;
    }
    
    /**
     * 设置融合DNS与LocalDNS的IP地址
     * @param localDnsIps LocalDNS IP列表
     * @param publicDnsIps PublicDns IP列表
     * @param fusionDnsIps FusionDns IP列表
     * @param fusionPort Fusion端口
     * @param healthCheck 健康检查域名
     */
    public void init(String[] localDnsIps, String[] publicDnsIps, String[] fusionDnsIps, String fusionPort, String healthCheck, String account, String accessKey, String secretKey) {
        // Every Exception and Error is caught and printed, so the IllegalArgumentExceptions below
        // never reach the caller and init returns normally. A failed check only skips the later
        // steps. For example, with an empty account, the lists are already swapped and the port
        // set, but no keys are stored and no timer starts.
        try {
            // 优先使用新传入的 IP 列表
            if (IpListUtils.isNotEmpty(localDnsIps)) {
                // Arrays from an earlier init are kept when the new ones are empty, so a second
                // call with nulls reuses them.
                this.localServers = localDnsIps;
            }
            if (IpListUtils.isNotEmpty(publicDnsIps)) {
                this.publicServers = publicDnsIps;
            }
            if (IpListUtils.isNotEmpty(fusionDnsIps)) {
                this.fusionServers = fusionDnsIps;
            }

            // 校验：三个列表不能同时为空
            if (!IpListUtils.isNotEmpty(this.localServers) && !IpListUtils.isNotEmpty(this.publicServers) && !IpListUtils.isNotEmpty(this.fusionServers)) {
                HttpDnsLog.e("Init:Please set the fusion DNS server address");
                throw new IllegalArgumentException("阿里融合DNS提醒您：请设置融合 DNS 服务器地址");
            }

            // 用临时列表内容替换当前的服务列表
            this.swapTempServers();

            // 端口处理：只有新端口有效才更新
            if (IpListUtils.isNotEmpty(fusionPort)) {
                this.port = fusionPort;
            }

            // accountID
            if (!TextUtils.isEmpty(account) && !TextUtils.equals(account, "")) {
                this.setAccountId(account);
            }else {
                HttpDnsLog.e("Init:"+"accountID"+" can not be empty please fill in the correct"+"none"+" on the console!");
                throw new IllegalArgumentException( "DNSResolver Init" + " accountID" +" can not be empty please fill in the correct"+"none"+" on the console!");
            }

            // accessKeyId
            if (!TextUtils.isEmpty(accessKey) && !TextUtils.equals(accessKey, "")) {
                this.setAccessKey(accessKey);
            }else {
                HttpDnsLog.e("Init:"+"accessKeyId"+" can not be empty please fill in the correct"+"none"+" on the console!");
                throw new IllegalArgumentException( "DNSResolver Init" + " accessKeyId" +" can not be empty please fill in the correct"+"none"+" on the console!");
            }

            // accessKeySecret
            if (!TextUtils.isEmpty(secretKey) && !TextUtils.equals(secretKey, "")) {
                this.setSecretKey(secretKey);
            }else {
                HttpDnsLog.e("Init:"+"accessKeySecret"+" can not be empty please fill in the correct"+"none"+" on the console!");
                throw new IllegalArgumentException( "DNSResolver Init" + " accessKeySecret" +" can not be empty please fill in the correct"+"none"+" on the console!");
            }

            HttpDnsLog.d("Init:Init FusionDNSProvider success。 | accountID:" + account + " | accessKeyId:" + accessKey + " | accessKeySecret:***");


            // This is checked after the keys are stored, so a missing domain leaves the keys set
            // but skips the reset, the fusion-first switch and the timer.
            if (TextUtils.isEmpty(healthCheck) || TextUtils.equals(healthCheck, "")) {
                HttpDnsLog.e("阿里融合DNS提醒您：请设置融合 DNS 健康检查域名");
                throw new IllegalArgumentException("阿里融合DNS提醒您：请设置融合 DNS 健康检查域名");
            }

            // 重置健康状态
            this.resetActiveServers();
            DNSServerManager.getInstance().setFusionFirst();

            // 初始化健康检查器
            HealthChecker.getInstance().setPath(healthCheck);
            HttpDnsLog.d("setHealthCheckDomain:" + healthCheck);
            startHealthCheckTimer();

        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据 IP 列表构建服务节点，并加入对应的服务列表中
     *
     * @param ips   原始 IP 列表
     * @param type  节点类型（temp_ipv4 / temp_ipv6 / temp_host）
     */
    private void addServers(String[] ips, String type) {
        // A null or empty array leaves the target list untouched. The type picks the list:
        // "temp_ipv4" fills spareIpv6Servers, "temp_ipv6" fills spareOtherServers and "temp_host"
        // fills fallbackServers. Any other type builds entries but stores none.
        if (IpListUtils.isNotEmpty(ips)) {

            if (TextUtils.equals(type, "temp_ipv4")) {
                // Clearing first means the list holds only the new array's entries, with no
                // duplicates left from a previous init.
                this.spareIpv6Servers.clear();
            }else if(TextUtils.equals(type, "temp_ipv6")){
                this.spareOtherServers.clear();
            }
            else if(TextUtils.equals(type, "temp_host")){
                this.fallbackServers.clear();
            }

            for (String ip : ips) {
                DnsServerIp server = new DnsServerIp();
                server.source = this.getProviderName();  // 来源标识
                server.ttl = 60;                         // 默认 TTL
                // nanoTime is only meaningful as a difference within this process, not as
                // wall-clock time.
                server.timeNanos = System.nanoTime();    // 记录生成时间
                server.ip = ip;                          // 原始 IP
                server.type = type;
                server.score = 0.0f;                     // 初始评分

                if (TextUtils.equals(type, "temp_ipv4")) {
                    this.spareIpv6Servers.add(server);
                } else if(TextUtils.equals(type, "temp_ipv6")){
                    this.spareOtherServers.add(server);
                } else if(TextUtils.equals(type, "temp_host")){
                    this.fallbackServers.add(server);
                }
            }
        }
    }


    @Override
    public Map<String, Object> buildParams(int retry) {

        // Returns null when selectServer has nothing for this retry count, so callers must check
        // for null before using the map.
        DnsServerIp dnsServerIPModel = selectServer(retry);

        if(dnsServerIPModel == null) {
            return null;
        }

        String host = dnsServerIPModel.getIp();
        StringBuffer url = new StringBuffer();

        // A schema other than "http" or "https" adds no prefix, so the URL then starts with the
        // host.
        if (DNSResolver.getSchemaType().equals("http")) {
            url.append("http://");
        }else if (DNSResolver.getSchemaType().equals("https")) {
            url.append("https://");
        }

        url.append(host)
                .append(":"+this.port).append("/resolve?");

        // Consumers look the values up by these exact key strings.
        Map<String, Object> pendingRequest = new HashMap<>();
        pendingRequest.put("DNSServerIPModel", dnsServerIPModel);
        pendingRequest.put("URL", url.toString());
        pendingRequest.put("Source", this.getProviderName());

        return pendingRequest;
    }

    @Override
    public String buildPath(String host, String type) {
        StringBuffer fusionUrlBuffer = new StringBuffer();

        // 生成时间戳
        long ts = System.currentTimeMillis() / 1000 + DNSResolver.atomicLong.longValue();
        String accountId = this.getAccountId();
        String accessKeySecret = this.getSecretKey();
        String accessKeyId = this.getAccessKey();

        // The secret only enters the request through this digest. Changing the order or the
        // members changes every key value sent.
        String key = new StringBuffer().append(accountId).append(accessKeySecret).append(ts).append(host).append(accessKeyId).toString();
        String encryptKey = HashUtil.digest(key, "SHA-256");

        return buildQuery(fusionUrlBuffer, host, type, ts, accountId, accessKeyId, encryptKey);
    }

    /**
     * Parameters are appended in a fixed order. "short" is added only when enabled, and the EDNS
     * subnet only when it is non-empty.
     */
    private String buildQuery(StringBuffer urlBuffer, String host, String type, Long ts, String accountId, String accessKeyId, String encryptKey) {
        urlBuffer.append("&name=");
        urlBuffer.append(host);
        urlBuffer.append("&type=");
        urlBuffer.append(type);
        urlBuffer.append("&uid=");
        urlBuffer.append(accountId);

        // 平台与版本号
        urlBuffer.append("&pf=");
        urlBuffer.append("android");
        urlBuffer.append("&sv=");
        urlBuffer.append("2.3.3");
        urlBuffer.append("&ts=");
        urlBuffer.append(ts);
        urlBuffer.append("&key=");
        urlBuffer.append(encryptKey);
        urlBuffer.append("&ak=");
        urlBuffer.append(accessKeyId);
        urlBuffer.append("&did=");
        urlBuffer.append(DNSResolver.getSessionId()); // 会话 ID

        if (DNSResolver.getEnableShort()) {
            urlBuffer.append("&short=1");
        }

        if (DNSResolver.getEdnsSubnet().length() > 0) {
            urlBuffer.append("&edns_client_subnet="); // 携带子网信息
            urlBuffer.append(DNSResolver.getEdnsSubnet());
        }

        return urlBuffer.toString();
    }

    
    @Override
    public String getProviderName() {
        return "FusionDNS";
    }

    /**
     * With no network, the callback gets false synchronously on the caller's thread. Otherwise the
     * result arrives later on a pool thread.
     */
    public void fetchConfig(ResultCallback callback) {
        // 无网络时直接中断载入
        if (!NetworkTypeUtils.NetworkState.isConnected()) {
            String error = "Please check the network and use it after confirming it is normal!";
            Logger.e("-------------------->>", error);
            HttpDnsLog.d("getDNSConfigList:" + error);
            if(callback != null) {
                callback.onResult(false, new Exception(error));
            }
            return;
        }

        // Checking and clearing enabled under one lock lets only one fetch run at a time. A
        // concurrent caller gets the "Already reloading" error instead.
        synchronized (this) {
            if (!this.enabled) {
                if (callback != null) {
                    callback.onResult(false, new Exception("Already reloading or not ready"));
                }
                return;
            }
            this.enabled = false;
        }
        ThreadPoolHolder.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                Exception error = null;
                try {
                    // A config fetch always uses the server chosen for retry 0.
                    DnsServerIp ipModel = selectServer(0);
                    if (ipModel == null) {
                        error = new Exception("Failed to get DNS server IP");
                        // Returning inside try still runs the finally block, so enabled is
                        // restored and the callback receives false with this error.
                        return;
                    }

                    String serverIP = ipModel.ip;
                    if (!IpListUtils.isNotEmpty(serverIP) || !IpListUtils.isNotEmpty(getAccountId())
                            || !IpListUtils.isNotEmpty(getAccessKey())
                            || !IpListUtils.isNotEmpty(getSecretKey())) {
                        error = new Exception("Missing required parameters (ip/account/ak)");
                        return;
                    }

                    StringBuffer urlBuffer = new StringBuffer();
                    if (DNSResolver.getSchemaType().equals("http")) {
                        urlBuffer.append("http://");
                    }else if (DNSResolver.getSchemaType().equals("https")) {
                        urlBuffer.append("https://");
                    }

                    urlBuffer.append(serverIP).append(":"+port)
                            .append("/conf?uid=").append(getAccountId())
                            .append("&v=").append("2.3.3")
                            .append("&p=").append("android")
                            .append("&ak=").append(getAccessKey())
                            .append("&ev=").append(10000);

                    HttpRequests.HttpResult httpResult = HttpRequests.request(urlBuffer.toString(),FusionDnsProvider.this);
                    isSuccess = httpResult.success;
                    error = httpResult.error;
                } catch (Exception | Error e) {
                    // An Error is wrapped so that the callback always receives an Exception.
                    error = e instanceof Exception ? (Exception) e : new Exception(e);
                    if (Logger.IS_DEBUG) {
                        e.printStackTrace();
                    }
                } finally {
                    // Restoring the flag under the same lock used for the check lets the next
                    // fetchConfig see it. This runs whether the request succeeded, failed or
                    // returned early.
                    synchronized (FusionDnsProvider.this) {
                        enabled = true;
                    }
                    if (callback != null) {
                        callback.onResult(isSuccess, error);
                    }
                }
            }
        });

    }
}
