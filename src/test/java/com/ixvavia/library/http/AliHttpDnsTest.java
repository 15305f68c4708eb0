package com.ixvavia.library.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.pdns.DNSResolver;
import com.fenlatra.car.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.List;

/**
 * The API host is resolved over HTTP DNS (DNSResolver asking the stand-in's /resolve) and the
 * answer is cached; the hosts file would give the same address, so the cache shows the path taken.
 */
@RunWith(RobolectricTestRunner.class)
public class AliHttpDnsTest {

    @Test
    public void apiHostResolvesThroughHttpDns() throws Exception {
        AppTestSupport.startServer();
        AliDnsHelper.init(RuntimeEnvironment.getApplication());

        String server = InetAddress.getByName("dns.alidns.com").getHostAddress();
        List<InetAddress> addresses = AliHttpDns.getInstance().lookup(ServerKeys.getHost());

        assertEquals(server, addresses.get(0).getHostAddress());
        assertArrayEquals(new String[]{server},
                DNSResolver.getInstance().getIpv4ByHostFromCache("api.service.example", false));
    }
}
