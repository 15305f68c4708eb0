/*
 * Probes one DNS server by sending an HTTP GET to its resolve endpoint and reports success and
 * elapsed milliseconds to a callback. probeServer uses FusionDnsProvider when the server's ip is
 * one of its hosts and PublicProvider otherwise, and checks that provider's credentials. It builds
 * the URL from the scheme, ip, optional port, RESOLVE_PATH and the provider's path for the
 * configured probe host. executeProbe then runs on a cached thread pool and counts only a 200
 * response as success.
 */
package com.alibaba.pdns.manager;

import android.text.TextUtils;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.model.DnsServerIp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class HealthChecker {
    /**
     * Passed as the host argument to the provider's buildPath; AbstractServerPool skips health
     * checks while it is null or empty.
     */
    private String path;
    private static final HealthChecker INSTANCE = new HealthChecker();

    /**
     * 私有构造函数，防止外部实例化
     */
    private HealthChecker() {
    }

    public String getPath() {
        return path;
    }

    public static HealthChecker getInstance() {
        return INSTANCE;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Cached pool: each probe gets an idle or new thread, so a round over many servers runs its
     * probes concurrently.
     */
    private final ExecutorService probeExecutor = Executors.newCachedThreadPool();

    public interface ProbeCallback {
        /**
         * resTime is wall time in milliseconds, 0 when the probe never started.
         */
        void onResult(boolean success, int resTime);
    }

    public void probeServer(DnsServerIp server, int type, ProbeCallback callback) {
        // With no server, the callback, if any, gets a failure synchronously on the caller thread.
        if (server == null || callback == null) {
            if (callback != null) {
                callback.onResult(false, 0);
            }
            return;
        }

        // 判断是主提供商还是备份提供商
        ServerPool provider;
        String providerName;
        if (FusionDnsProvider.containsHost(server.ip)) {
            provider = FusionDnsProvider.getInstance();
            providerName = provider.getProviderName();
        } else {
            provider = PublicProvider.getInstance();
            providerName = provider.getProviderName();
        }

        // 检查提供商是否可用
        if (!provider.hasRequiredConfig()) {
            HttpDnsLog.d("[HealthCheck] skip: provider not available or auth missing for " + server.ip);
            callback.onResult(false, 0);
            return;
        }

        // Only PublicProvider probes carry a Host header.
        String probeDomain = PublicProvider.class.getSimpleName().equals(providerName) ? "dns.alidns.com" : null;
        
        // 使用提供商的路径生成方法
        String path = provider.buildPath(getPath(), String.valueOf(type));
        if (TextUtils.isEmpty(path)) {
            HttpDnsLog.d("[HealthCheck] failed to generate path for " + server.ip);
            callback.onResult(false, 0);
            return;
        }

        StringBuilder urlBuilder = new StringBuilder();
        // HTTPS prefix when getSchemaType() returns the HTTPS_SCHEME constant itself, HTTP prefix
        // otherwise.
        String protocol = (DNSResolver.getSchemaType() == DnsConstants.HTTPS_SCHEME)
                ? DnsConstants.HTTPS_PREFIX : DnsConstants.HTTP_PREFIX;
        String ip = server.ip;
        // A bracketed IPv6 literal has its brackets removed before it is appended.
        if (ip.startsWith("[") && ip.endsWith("]")) {
            ip = ip.substring(1, ip.length() - 1);
        }
        urlBuilder.append(protocol)
                .append(ip);

        // 如果是融合提供商，添加端口号（如果存在且不是标准端口 443/80）
        if (FusionDnsProvider.class.getSimpleName().equals(providerName)) {
            FusionDnsProvider fusionProvider = (FusionDnsProvider) provider;
            String port = fusionProvider.getPort();
            // Port "8443" becomes ":8443"; empty, "443" and "80" add nothing.
            if (!TextUtils.isEmpty(port) && !port.equals("443") && !port.equals("80")) {
                urlBuilder.append(":").append(port);
            }
        }

        urlBuilder.append(DnsConstants.RESOLVE_PATH)
                .append(path);
        final String url = urlBuilder.toString();

        HttpDnsLog.d("[HealthCheck] probing: " + url + " (via " + providerName + ")");

        // 准备Host头（仅对公共提供商）
        final String hostHeader = (probeDomain != null && !"".equals(server.ip) && !"".equals(server.ip))
                ? probeDomain : null;

        // Returns before the probe finishes; the callback later runs on a pool thread.
        probeExecutor.execute(() -> executeProbe(url, hostHeader, server, callback));
    }

    private static void executeProbe(String url, String hostHeader, DnsServerIp server, ProbeCallback callback) {
        HttpURLConnection probeConnection = null;
        boolean success = false;

        long startNano = System.nanoTime();
        long elapsedMs;
        try {
            probeConnection = (HttpURLConnection) new URL(url).openConnection();
            // The connect timeout is DNSResolver.getTimeout() seconds converted to milliseconds;
            // the read timeout is fixed at READ_TIMEOUT_MS.
            probeConnection.setConnectTimeout(DNSResolver.getTimeout() * 1000);
            probeConnection.setReadTimeout(DnsConstants.READ_TIMEOUT_MS);
            probeConnection.setRequestMethod("GET");
            probeConnection.setUseCaches(false);
            // Redirects are not followed, so a 3xx response counts as failure.
            probeConnection.setInstanceFollowRedirects(false);
            if (hostHeader != null) {
                probeConnection.setRequestProperty("Host", hostHeader);
            }
            success = (probeConnection.getResponseCode() == HttpURLConnection.HTTP_OK);
        } catch (IOException e) {
            HttpDnsLog.d("[HealthCheck] IOException for " + server.ip + ": " + e.getMessage());
        } finally {
            long endNano = System.nanoTime();
            // Elapsed time is taken in finally, so failed probes also report how long they took.
            elapsedMs = TimeUnit.NANOSECONDS.toMillis(endNano - startNano);
            if (probeConnection != null) {
                probeConnection.disconnect();
            }
        }
        int resTime = (int) elapsedMs;
        HttpDnsLog.d("[HealthCheck] result: " + server.ip + " -> " +
                (success ? "" : "FAIL") + "" + resTime + "");
        // Called on the probe thread; after an IOException this is still reached and reports
        // failure with the elapsed time.
        callback.onResult(success, resTime);
    }

}
