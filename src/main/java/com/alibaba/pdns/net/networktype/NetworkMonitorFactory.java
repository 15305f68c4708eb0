/*
 * Builds a NetworkMonitorImpl bound to the given context.
 */
package com.alibaba.pdns.net.networktype;

import android.content.Context;

final class NetworkMonitorFactory implements NetworkMonitor.Factory {
    @Override
    public NetworkMonitor create(Context context) {
        return new NetworkMonitorImpl(context);
    }
}
