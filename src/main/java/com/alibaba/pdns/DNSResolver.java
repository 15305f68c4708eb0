package com.alibaba.pdns;

import android.content.Context;

import com.alibaba.pdns.manager.DnsConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HTTP-DNS client. Asks the JSON resolve service at DnsConstants.DEFAULT_DNS_HOST_NAME for the A
 * records of a host over the schema set, and with the cache on keeps each answer for its TTL.
 */
public class DNSResolver {
    private static volatile DNSResolver instance;
    private static volatile String schemaType = DnsConstants.HTTPS_SCHEME;
    private static volatile boolean enableCache;

    private final Map<String, Answer> cache = new ConcurrentHashMap<>();

    private static final class Answer {
        final String[] ips;
        final long expiresAt;

        Answer(String[] ips, long expiresAt) {
            this.ips = ips;
            this.expiresAt = expiresAt;
        }
    }

    private DNSResolver() {
    }

    /**
     * The resolve service asks for no account, so the credentials are not used.
     */
    public static void Init(Context context, String accountId, String accessKeyId, String accessKeySecret) {
        getInstance();
    }

    public static DNSResolver getInstance() {
        if (instance == null) {
            synchronized (DNSResolver.class) {
                if (instance == null) {
                    instance = new DNSResolver();
                }
            }
        }
        return instance;
    }

    /**
     * "http" selects plain HTTP; anything else keeps HTTPS.
     */
    public static void setSchemaType(String type) {
        schemaType = DnsConstants.HTTP_SCHEME.equals(type) ? DnsConstants.HTTP_SCHEME : DnsConstants.HTTPS_SCHEME;
    }

    public static void setEnableCache(boolean enable) {
        enableCache = enable;
        if (!enable) {
            getInstance().cache.clear();
        }
    }

    /**
     * Resolves the hosts on a background thread so their answers are cached. Only IPv4 is asked
     * for, whatever ipType says.
     */
    public void preLoadDomains(String ipType, final String[] hosts) {
        if (hosts == null) {
            return;
        }
        new Thread(() -> {
            for (String host : hosts) {
                query(host);
            }
        }, "dns-preload").start();
    }

    /**
     * Null when nothing is cached. An expired answer is returned only when allowExpired is true, and
     * a fresh one is then fetched in the background.
     */
    public String[] getIpv4ByHostFromCache(String host, boolean allowExpired) {
        Answer answer = enableCache && host != null ? cache.get(host) : null;
        if (answer == null) {
            return null;
        }
        if (System.currentTimeMillis() < answer.expiresAt) {
            return answer.ips;
        }
        if (!allowExpired) {
            return null;
        }
        preLoadDomains(String.valueOf(DnsConstants.TYPE_IPV4), new String[]{host});
        return answer.ips;
    }

    public String[] getIPsV4ByHost(String host) {
        String[] ips = getIpv4ByHostFromCache(host, false);
        return ips != null ? ips : query(host);
    }

    public String getIPV4ByHost(String host) {
        String[] ips = getIPsV4ByHost(host);
        return ips != null && ips.length > 0 ? ips[0] : null;
    }

    /**
     * Reads {"Status":0,"Answer":[{"type":1,"TTL":60,"data":"1.2.3.4"}]}. Null on any error, a
     * non-zero status or no A record; the shortest TTL of the answer is kept.
     */
    private String[] query(String host) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            URL url = new URL(schemaType + "://" + DnsConstants.DEFAULT_DNS_HOST_NAME + DnsConstants.RESOLVE_PATH
                    + "name=" + URLEncoder.encode(host, "UTF-8") + DnsConstants.TYPE_PARAM + DnsConstants.TYPE_IPV4);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(DnsConstants.CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(DnsConstants.READ_TIMEOUT_MS);
            conn.setUseCaches(false);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            JSONArray answers = json.optJSONArray("Answer");
            if (json.optInt("Status", -1) != 0 || answers == null) {
                return null;
            }
            List<String> ips = new ArrayList<>();
            long ttl = Long.MAX_VALUE;
            for (int i = 0; i < answers.length(); i++) {
                JSONObject record = answers.optJSONObject(i);
                if (record != null && record.optInt("type") == DnsConstants.TYPE_IPV4) {
                    ips.add(record.optString("data"));
                    ttl = Math.min(ttl, record.optLong("TTL", DnsConstants.DEFAULT_TTL_SECONDS));
                }
            }
            if (ips.isEmpty()) {
                return null;
            }
            String[] result = ips.toArray(new String[0]);
            if (enableCache) {
                cache.put(host, new Answer(result, System.currentTimeMillis() + ttl * 1000));
            }
            return result;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
