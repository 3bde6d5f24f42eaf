/*
 * Carries the UdpPingSender whose result callback a finished PacketSendTask reports to.
 */
package com.raltatia;

public final class ProbeContext {
    public final UdpPingSender sender;

    public ProbeContext(UdpPingSender sender) {
        this.sender = sender;
    }
}
