// Stand-in for Tencent HTTP DNS (not served by the registry): answers through the JVM's own
// resolver (so the hosts setting of the test and start JVMs applies), the addresses joined by ';',
// "0" when there are none.
package com.tencent.msdk.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class MSDKDnsResolver {

    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public String getAddrByName(String domain) {
        try {
            StringBuilder ips = new StringBuilder();
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (ips.length() > 0) {
                    ips.append(';');
                }
                ips.append(address.getHostAddress());
            }
            return ips.length() > 0 ? ips.toString() : "0";
        } catch (UnknownHostException e) {
            return "0";
        }
    }
}
