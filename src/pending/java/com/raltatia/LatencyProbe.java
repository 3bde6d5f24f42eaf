/*
 * Measures latency to configured servers by running one ProbeTask per server, each collecting
 * pingCount timed samples. A sample comes either from a socket connect or from a HEAD request,
 * depending on the URL scheme. Each sample is stored in milliseconds in its server's sample list,
 * with intervalMillis between samples. A task that finishes all its pings without being stopped
 * decrements the shared remainingThreads counter through onProbeFinished. The last task to do so
 * replaces the timer and runs a DetailedRowMapper at once.
 */
package com.raltatia;

import android.os.SystemClock;

import com.dynatrace.android.callback.Callback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.channels.IllegalBlockingModeException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatencyProbe extends ConnectionTest {
    public final TimeSource clock;
    public final ArrayList resultList = new ArrayList();
    public final ArrayList endpoints;
    public final int pingCount;
    public final long intervalMillis;
    public final int timeoutMillis;
    public final VideoTestTimer tracker;
    public final VideoTestLogger listener;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public Timer timer;
    public int attemptCount = 0;

    /**
     * Sampling loop for one server entry; each sample is appended to source.samples.
     */
    public final class ProbeTask implements Runnable {
        public final LatencyTestState.ServerLatency source;

        public ProbeTask(LatencyTestState.ServerLatency source) {
            this.source = source;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // The thread name is attached to the start and finish log events so that parallel
            // probe threads can be told apart.
            ErrorReporter.ErrorEntry[] threadInfo = {new ErrorReporter.ErrorEntry(Thread.currentThread().getName(), "THREAD_NAME")};
            LatencyProbe.this.logEvent("THREAD_STARTED", threadInfo);
            int i = 0;
            // The loop ends on thread interruption, on the shared stopped flag, or after pingCount
            // samples; i counts every recorded sample, failed ones included.
            while (!Thread.currentThread().isInterrupted() && !LatencyProbe.this.stopped && i < LatencyProbe.this.pingCount) {
                String address = this.source.server.url;
                URL url = null;
                try {
                    // A malformed URL leaves url null, so control falls to the HEAD branch, where
                    // openHeadConnection throws again and the sample is recorded as failed.
                    url = new URL(address);
                } catch (MalformedURLException e) {
                    LatencyProbe.this.reportError(e);
                } catch (Exception e) {
                    LatencyProbe.this.reportError(e);
                }
                // -1 marks a failed sample and is replaced only when a measurement completes.
                long latencyNanos = -1;
                if (url != null && url.getProtocol().equals("https")) {
                    // For HTTPS only the TCP connect time is measured
                    Socket socket = new Socket();
                    try {
                        LatencyProbe.this.tracker.register(Thread.currentThread());
                        URL socketUrl = new URL(address);
                        // getClass() only null-checks the injected clock; timing itself reads
                        // SystemClock.elapsedRealtimeNanos, a monotonic clock that wall-clock
                        // changes do not affect.
                        LatencyProbe.this.clock.getClass();
                        long startNanos = SystemClock.elapsedRealtimeNanos();
                        socket.connect(new InetSocketAddress(socketUrl.getHost(), LatencyProbe.portOf(socketUrl)), LatencyProbe.this.timeoutMillis);
                        LatencyProbe.this.clock.getClass();
                        latencyNanos = SystemClock.elapsedRealtimeNanos() - startNanos;
                    } catch (SecurityException | MalformedURLException | UnknownHostException | IllegalArgumentException | IllegalBlockingModeException e) {
                        LatencyProbe.this.reportError(e);
                    } catch (IOException e) {
                        LatencyProbe.this.reportError(e);
                    } catch (Exception e) {
                        LatencyProbe.this.reportError(e);
                    } finally {
                        // Unregistering in finally takes the thread out of the tracker even when
                        // connect throws.
                        LatencyProbe.this.tracker.unregister(Thread.currentThread());
                        try {
                            socket.close();
                        } catch (IOException e) {
                            // a failed close does not affect the measurement
                        }
                    }
                } else {
                    HttpURLConnection httpURLConnection = null;
                    try {
                        LatencyProbe.this.tracker.register(Thread.currentThread());
                        httpURLConnection = LatencyProbe.this.openHeadConnection(address);
                        LatencyProbe.this.clock.getClass();
                        long startNanos = SystemClock.elapsedRealtimeNanos();
                        // The timed interval covers only this call; the response code is read
                        // after the second clock read and is not timed.
                        Callback.b(httpURLConnection);
                        LatencyProbe.this.clock.getClass();
                        long endNanos = SystemClock.elapsedRealtimeNanos();
                        // A response code of -1 leaves the sample at the failure value.
                        if (Callback.getResponseCode(httpURLConnection) != -1) {
                            latencyNanos = endNanos - startNanos;
                        }
                    } catch (IOException | ArrayIndexOutOfBoundsException | IllegalArgumentException | IllegalStateException e) {
                        LatencyProbe.this.reportError(e);
                    } catch (Exception e) {
                        LatencyProbe.this.reportError(e);
                    } finally {
                        LatencyProbe.this.tracker.unregister(Thread.currentThread());
                        if (httpURLConnection != null) {
                            // The null check covers the case where openHeadConnection threw before
                            // returning a connection.
                            httpURLConnection.disconnect();
                        }
                    }
                }
                // Nanoseconds to milliseconds: 23,500,000 ns gives 23.5 ms, and a failed -1 ns
                // becomes -0.000001 ms, so failures show as a tiny negative value.
                float latencyMs = latencyNanos / 1E06F;
                LatencyTestState.ServerLatency tee = this.source;
                String serverName = tee.server.name;
                // Samples are appended in ping order, one per iteration, whether or not it
                // succeeded.
                tee.samples.add(Float.valueOf(latencyMs));
                i++;
                LatencyProbe.this.onProgress();
                // The pause follows every sample, the last one included.
                ThreadUtils.sleep(LatencyProbe.this.intervalMillis);
            }
            // Only a task that ran all its pings and was not stopped counts toward completion;
            // interrupted or stopped tasks skip the shared counter but still call onFinished.
            if (i == LatencyProbe.this.pingCount && !LatencyProbe.this.stopped) {
                LatencyProbe.onProbeFinished(LatencyProbe.this);
            }
            LatencyProbe.this.logEvent("THREAD_FINISHED", threadInfo);
            LatencyProbe.this.onFinished(ConnectionTest.TestType.LATENCY);
        }
    }

    /**
     * Copies the endpoint list, ping count, interval and timeout out of the LatencyConfig; the
     * superclass receives the time, thread count and the config itself.
     */
    public LatencyProbe(long time, int threadCount, LatencyConfig latencyConfig, TimeSource clock, VideoTestTimer videoTestTimer, VideoTestLogger videoTestLogger) {
        super(time, threadCount, latencyConfig);
        this.endpoints = latencyConfig.endpoints;
        this.pingCount = latencyConfig.pingCount;
        this.intervalMillis = latencyConfig.intervalMillis;
        this.timeoutMillis = latencyConfig.timeoutMillis;
        this.clock = clock;
        this.tracker = videoTestTimer;
        this.listener = videoTestLogger;
    }

    /**
     * Static synchronized locks the LatencyProbe class, so concurrent tasks decrement
     * remainingThreads one at a time; with 3 threads, the third finishing task sees 0 and triggers
     * the follow-up while the first two return early.
     */
    public static synchronized void onProbeFinished(LatencyProbe latencyProbe) {
        int remaining = latencyProbe.remainingThreads - 1;
        latencyProbe.remainingThreads = remaining;
        if (remaining != 0) {
            return;
        }
        // When no timer was ever set, nothing is scheduled; otherwise the old timer is cancelled
        // and the DetailedRowMapper runs with delay 0 on a new timer thread.
        Timer timer = latencyProbe.timer;
        if (timer != null) {
            timer.cancel();
            Timer newTimer = new Timer();
            latencyProbe.timer = newTimer;
            try {
                newTimer.schedule(new DetailedRowMapper(latencyProbe), 0L);
            } catch (Exception e) {
            }
        }
    }

    public static int portOf(URL url) {
        int port = url.getPort();
        if (port != -1) {
            return port;
        }
        return url.getProtocol().equals("https") ? 443 : 80;
    }

    /**
     * Builds the request but does not connect; for non-HTTP schemes such as ftp the cast throws
     * ClassCastException, which the caller's catch-all reports.
     */
    public final HttpURLConnection openHeadConnection(String address) throws IOException {
        URL url = new URL(address);
        URLConnection connection = url.openConnection();
        Callback.openConnection(connection);
        HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
        httpURLConnection.setRequestProperty("User-Agent", "Android Application:");
        httpURLConnection.setRequestMethod("HEAD");
        httpURLConnection.setRequestProperty("Connection", "close");
        httpURLConnection.setConnectTimeout(this.timeoutMillis);
        // The read timeout is fixed at 1000 ms while the connect timeout follows timeoutMillis;
        // redirects are not followed, so a 3xx still yields a response code.
        httpURLConnection.setReadTimeout(1000);
        httpURLConnection.setInstanceFollowRedirects(false);
        return httpURLConnection;
    }
}
