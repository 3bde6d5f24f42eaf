/*
 * Listens for connectivity-change broadcasts on behalf of a TaskScheduler listener. Setting a
 * non-null listener registers the receiver with the context, and setting null unregisters it. The
 * intent filter and the receiver are built once in the constructor, and the receiver holds a
 * back-reference to this monitor.
 */
package com.raltatia;

import android.content.Context;
import android.content.IntentFilter;

public final class ConnectivityMonitor extends BaseMonitor {
    public final LoggerFactory callbacks;
    public final Context context;
    public final IntentFilter filter;
    public TaskScheduler listener;
    public final ConnectivityChangeReceiver receiver;

    public ConnectivityMonitor(EventDispatcher dispatcher, LoggerFactory loggerFactory, Context context) {
        super(dispatcher, loggerFactory);
        this.callbacks = loggerFactory;
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.filter = filter;
        receiver = new ConnectivityChangeReceiver(this);
    }

    @Override
    public final void setListener(TaskScheduler listener) {
        this.listener = listener;
        ConnectivityChangeReceiver receiver = this.receiver;
        Context context = this.context;
        if (listener == null) {
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered, so a null listener must follow an earlier non-null one.
            context.unregisterReceiver(receiver);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public final TaskScheduler getListener() {
        return listener;
    }
}
