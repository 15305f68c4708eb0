/*
 * OkHttp Dns that resolves hostnames through DNSResolver, trying its cache, then an IPv4 list
 * lookup, then a single IPv4 lookup. It falls back to the system resolver when none of these
 * yields an address or any step throws.
 */
package com.ixvavia.library.http;

import android.text.TextUtils;

import com.alibaba.pdns.DNSResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public final class AliHttpDns implements Dns {
    private static final String TAG = "AliHttpDns";
    /**
     * The instance holds no fields, so one shared object can serve every OkHttp client.
     */
    private static final AliHttpDns INSTANCE = new AliHttpDns();

    private AliHttpDns() {
    }

    public static AliHttpDns getInstance() {
        return INSTANCE;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (TextUtils.isEmpty(hostname)) {
            return Dns.SYSTEM.lookup(hostname);
        }
        try {
            DNSResolver resolver = DNSResolver.getInstance();
            String[] ips = resolver.getIpv4ByHostFromCache(hostname, true);
            if (ips == null || ips.length == 0) {
                ips = resolver.getIPsV4ByHost(hostname);
            }
            if (ips == null || ips.length == 0) {
                String ip = resolver.getIPV4ByHost(hostname);
                if (!TextUtils.isEmpty(ip)) {
                    ips = new String[]{ip};
                }
            }
            if (ips != null && ips.length > 0) {
                List<InetAddress> list = new ArrayList<>();
                for (String ip : ips) {
                    if (!TextUtils.isEmpty(ip)) {
                        // For an IPv4 literal, getByName only parses the text and does no second
                        // lookup.
                        list.add(InetAddress.getByName(ip));
                    }
                }
                // If every returned string was empty, the list stays empty and control falls
                // through to system DNS.
                if (!list.isEmpty()) {
                    return list;
                }
            }
        } catch (Throwable t) {
            // AliDNS lookup failed, fall back to system DNS
        }
        // Reached for a non-empty hostname only when no usable address came back or a step threw.
        return Dns.SYSTEM.lookup(hostname);
    }
}
