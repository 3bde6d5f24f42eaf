/*
 * Sends a fixed number of UDP probe packets at a paced rate over a connected channel, one per run
 * of a self-rescheduling PacketSendTask. Each run builds a probe with newProbe and buildPacket,
 * sends it to the channel's peer and records it. It may also pass a per-packet result to the
 * session's task. After packetCount runs, the task writes each sent packet's elapsed time into the
 * test's sendTimes by sequence, counts down the test's latch and cancels scheduledTask. Otherwise
 * it schedules itself again with a delay derived from the packet interval.
 */
package com.raltatia;

import java.io.IOException;
import java.net.DatagramPacket;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class UdpPingSender extends ProbePacketSender {
    public final ThreadFactory threadFactory;
    /**
     * Must be assigned before the last run, which calls cancel on it.
     */
    public ScheduledFuture scheduledTask;

    public UdpPingSender(UdpTestConfig config, DatagramChannel channel, byte[] payload, UdpPingTest.SenderCallback result, PingSession session, TimeSource clock, VideoTestLogger videoTestLogger) {
        super(config, channel, payload, result, session, clock);
        this.threadFactory = videoTestLogger;
    }

    public final class PacketSendTask implements Runnable {
        public final ProbeContext context;
        public final int packetCount;
        public final long startNanos;
        public final ScheduledExecutorService executor;
        public int sentCount = 0;
        /**
         * A value of 0 means not started; the first run stores the wall-clock millis that every
         * later target time is measured from.
         */
        public final AtomicLong startTime = new AtomicLong(0);
        /**
         * Holds only probes that were actually sent; skipped or failed sends are not added.
         */
        public final ArrayList packets;

        public PacketSendTask(ScheduledExecutorService executorService, int packetCount, ProbeContext probeContext, long startNanos) {
            this.executor = executorService;
            this.packetCount = packetCount;
            this.context = probeContext;
            this.packets = new ArrayList(packetCount);
            this.startNanos = startNanos;
        }

        @Override // java.lang.Runnable
        public final void run() {
            UdpTestConfig config = UdpPingSender.this.config;
            UdpPingTest.SenderCallback result = UdpPingSender.this.result;
            double interval = UdpPingSender.this.packetIntervalMs;
            AtomicLong start = startTime;
            if (start.get() == 0) {
                start.set(System.currentTimeMillis());
            }
            // Target time for this packet is start + sentCount × interval, with the interval
            // truncated to whole ms; an interval of 12.5 becomes 12, so packet 4 is due at start +
            // 48.
            long intervalMultiplier = start.get() + (sentCount * ((long) interval));
            long currentTimeMillis = System.currentTimeMillis();
            // Positive lateness means this send is behind its target.
            long lateness = currentTimeMillis - intervalMultiplier;
            ProbePacket currentPacket = null;
            try {
                DatagramChannel channel = UdpPingSender.this.channel;
                // When the channel is not connected, nothing is sent and currentPacket stays null,
                // yet sentCount still advances below.
                if (channel.isConnected() && channel.socket().getInetAddress() != null) {
                    currentPacket = UdpPingSender.this.newProbe(config.packetSize, sentCount, startNanos);
                    DatagramPacket buildPacket = UdpPingSender.buildPacket(currentPacket);
                    buildPacket.setAddress(channel.socket().getInetAddress());
                    buildPacket.setPort(channel.socket().getPort());
                    currentPacket.toString();
                    channel.socket().send(buildPacket);
                }
            } catch (IOException | NullPointerException e) {
                e.toString();
                result.outer.errorReporter.report(e, null);
                // A failed send is dropped from both the sent record and progress reporting.
                currentPacket = null;
            } catch (Exception e) {
                PingSession senderSession = UdpPingSender.this.session;
                if (senderSession != null) {
                    senderSession.config.getClass();
                }
                e.toString();
                result.outer.errorReporter.report(e, null);
                currentPacket = null;
            }
            ArrayList sentPackets = packets;
            if (currentPacket != null) {
                sentPackets.add(currentPacket);
            }
            Objects.toString(currentPacket);
            PingSession session = result.outer.collector.session;
            // Per-packet results reach the session's task only when a packet was sent and
            // reportProgress is set.
            if (currentPacket != null && session.reportProgress) {
                PacketResult packetResult = PingSession.toResult(session, true, currentPacket);
                ScheduledTask task = session.task;
                if (task != null) {
                    task.onResult(session.taskName, packetResult);
                }
            }
            // sentCount counts runs, including skipped and failed sends, so sending ends after
            // packetCount runs whatever their outcome.
            int i = sentCount + 1;
            sentCount = i;
            if (i >= packetCount) {
                start.get();
                ProbeContext probeContext = context;
                probeContext.getClass();
                sentPackets.toString();
                UdpPingTest socketResult = probeContext.sender.result.outer;
                sentPackets.size();
                sentPackets.toString();
                Iterator it = sentPackets.iterator();
                while (it.hasNext()) {
                    ProbePacket packet = (ProbePacket) it.next();
                    // sendTimes is indexed by the probe's sequence, which equals sentCount at send
                    // time, so it needs at least packetCount slots; slots of unsent sequences are
                    // not written.
                    socketResult.sendTimes[packet.sequence] = packet.elapsedMicros;
                }
                // The countdown releases whoever waits on the test's latch; cancel(false) does not
                // interrupt a running execution.
                socketResult.latch.countDown();
                UdpPingSender.this.scheduledTask.cancel(false);
                return;
            }
            long nextDelay = 0;
            if (config.compensateDelay) {
                // Shift the next send by how late this one was
                nextDelay = ((sentCount * ((long) interval)) + start.get()) - lateness - currentTimeMillis;
            } else {
                // Without compensation the next run aims at its nominal slot: target 30 at now 25
                // waits 5 ms, and a slot already past waits 0.
                long fixedDelay = ((sentCount * ((long) interval)) + start.get()) - currentTimeMillis;
                if (fixedDelay > 0) {
                    nextDelay = fixedDelay;
                }
            }
            // Rescheduling this same runnable carries sentCount, startTime and packets across
            // runs, so only one instance may drive a sequence.
            this.executor.schedule(this, nextDelay, TimeUnit.MILLISECONDS);
        }
    }
}
