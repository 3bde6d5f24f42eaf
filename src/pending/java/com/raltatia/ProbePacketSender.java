/*
 * Base for UDP probe senders that holds the channel, config, header bytes, callback, session and
 * clock. newProbe stamps a ProbePacket with its sequence, the elapsed time since a start instant
 * and the wall-clock send time. buildPacket serializes those fields big-endian and pads the packet
 * to its size with random bytes. The constructor derives the spacing between packets from the
 * bitrate and the packet size.
 */
package com.raltatia;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.DatagramChannel;
import java.util.concurrent.TimeUnit;

public abstract class ProbePacketSender {
    public final byte[] payload;
    public final PingSession session;
    public final DatagramChannel channel;
    public final UdpTestConfig config;
    public final UdpPingTest.SenderCallback result;
    public final double packetIntervalMs;
    public final TimeSource clock;

    public static DatagramPacket buildPacket(ProbePacket probe) {
        // The buffer is probe.size bytes, and the fixed fields take the header length plus
        // 2+2+8+8+1 = 21 bytes; a smaller size makes put throw BufferOverflowException.
        byte[] data = new byte[probe.size];
        DatagramPacket datagramPacket = new DatagramPacket(data, data.length);
        ByteBuffer buffer = ByteBuffer.allocate(data.length).order(ByteOrder.BIG_ENDIAN);
        buffer.put(probe.header);
        // Sequence and flags are cut to 16 bits, so sequence 70000 is written as 4464.
        buffer.putShort((short) probe.sequence);
        buffer.putShort((short) probe.flags);
        buffer.putLong(probe.elapsedMicros);
        buffer.putLong(probe.sentAtNanos);
        buffer.put((byte) probe.trafficClass);
        // The rest of the packet is filled with random padding
        byte[] padding = new byte[buffer.remaining()];
        ProbePacket.random.nextBytes(padding);
        buffer.put(padding);
        datagramPacket.setData(buffer.array());
        return datagramPacket;
    }

    public final ProbePacket newProbe(int size, int sequence, long startNanos) {
        this.clock.getClass();
        // Wall-clock send time in nanoseconds at millisecond precision: 5 ms becomes 5,000,000 ns.
        long wallClockNanos = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        // Elapsed time uses the monotonic clock, so startNanos must also come from
        // SystemClock.elapsedRealtimeNanos; 2,500,900 ns truncates to 2500 µs.
        long elapsedNanos = SystemClock.elapsedRealtimeNanos() - startNanos;
        long elapsedMicros = TimeUnit.MICROSECONDS.convert(elapsedNanos, TimeUnit.NANOSECONDS);
        ProbePacket probe = new ProbePacket(size);
        // The header array is assigned by reference, so every probe from this sender carries the
        // same bytes; flags are always 0.
        probe.header = this.payload;
        probe.sequence = sequence;
        probe.flags = 0;
        probe.elapsedMicros = elapsedMicros;
        probe.sentAtNanos = wallClockNanos;
        probe.trafficClass = this.config.trafficClass;
        return probe;
    }

    public ProbePacketSender(UdpTestConfig config, DatagramChannel channel, byte[] payload, UdpPingTest.SenderCallback result, PingSession session, TimeSource clock) {
        this.channel = channel;
        this.config = config;
        this.payload = payload;
        this.result = result;
        this.session = session;
        this.clock = clock;
        // Interval in ms = 1000 / packets per second, where packets per second = bitrateKbps ×
        // 1000 / ((packetSize + headerSize) × 8). For 100 kbps with 100 + 25 byte packets, that is
        // 1000 bits per packet, 100 pps, so 10 ms. A bitrate of 0 gives an infinite interval.
        this.packetIntervalMs = 1000.0d / (config.bitrateKbps * 1000 * 1.0 / ((config.packetSize + config.headerSize) * 8));
    }
}
