/*
 * Flattens a TestResult2 into a new HashMap under fixed THROUGHPUT_ICMP key names. Each field is
 * copied as-is, and only when it is non-null, so a missing key stands for a null field.
 * Configuration values and measured results such as latencies, packet counts and traceroute data
 * go into the same flat map.
 */
package com.raltatia

class ThroughputIcmpConfigMapper : Mapper<TestResult2, Map<String, Any?>> {
    /**
     * Every call builds a fresh map, so callers may change it without affecting other results; an
     * input whose fields are all null maps to an empty map.
     */
    override fun map(input: TestResult2): Map<String, Any?> =
        HashMap<String, Any?>().apply {
            // For example, an input with packetCount 10 and every other field null yields a map
            // holding just THROUGHPUT_ICMP_CONFIG_PACKET_COUNT to 10.
            input.packetCount?.let {
                put("THROUGHPUT_ICMP_CONFIG_PACKET_COUNT", it)
            }
            input.packetSize?.let {
                put("THROUGHPUT_ICMP_CONFIG_PACKET_SIZE", it)
            }
            input.packetDelay?.let {
                put("THROUGHPUT_ICMP_CONFIG_PACKET_DELAY", it)
            }
            input.arguments?.let {
                put("THROUGHPUT_ICMP_CONFIG_ARGUMENTS", it)
            }
            // The latency, packet, byte, status and server keys leave out the CONFIG segment that
            // the configuration keys carry, so lookups must use the exact names written here.
            input.maxLatency?.let {
                put("THROUGHPUT_ICMP_MAX_LATENCY", it)
            }
            input.minLatency?.let {
                put("THROUGHPUT_ICMP_MIN_LATENCY", it)
            }
            input.avgLatency?.let {
                put("THROUGHPUT_ICMP_AVG_LATENCY", it)
            }
            input.packetsSent?.let {
                put("THROUGHPUT_ICMP_PACKETS_SENT", it)
            }
            input.packetsLost?.let {
                put("THROUGHPUT_ICMP_PACKETS_LOST", it)
            }
            input.packetsLostPercentage?.let {
                put("THROUGHPUT_ICMP_PACKETS_LOST_PERCENTAGE", it)
            }
            input.bytesSent?.let {
                put("THROUGHPUT_ICMP_BYTES_SENT", it)
            }
            input.testStatus?.let {
                put("THROUGHPUT_ICMP_TEST_STATUS", it)
            }
            input.testServer?.let {
                put("THROUGHPUT_ICMP_TEST_SERVER", it)
            }
            // The traceroute status, node info and TTL are copied without conversion, so the map
            // holds whatever types TestResult2 exposes for them.
            input.tracerouteTestStatus?.let {
                put("THROUGHPUT_ICMP_TRACEROUTE_TEST_STATUS", it)
            }
            input.tracerouteNodeInfo?.let {
                put("THROUGHPUT_ICMP_TRACEROUTE_NODE_INFO", it)
            }
            input.tracerouteTtl?.let {
                put("THROUGHPUT_ICMP_TRACEROUTE_TTL", it)
            }
            input.events?.let {
                put("THROUGHPUT_ICMP_EVENTS", it)
            }
            input.tracerouteConfigPacketDelay?.let {
                put("THROUGHPUT_ICMP_TRACEROUTE_CONFIG_PACKET_DELAY", it)
            }
            input.tracerouteConfigPacketCount?.let {
                put("THROUGHPUT_ICMP_TRACEROUTE_CONFIG_PACKET_COUNT", it)
            }
            input.tracerouteConfigMaxHopCount?.let {
                put("THROUGHPUT_ICMP_TRACEROUTE_CONFIG_MAX_HOP_COUNT", it)
            }
            input.tracerouteConfigMaxNodeTimeout?.let {
                put("THROUGHPUT_ICMP_TRACEROUTE_CONFIG_MAX_NODE_TIMEOUT", it)
            }
            input.tracerouteConfigIpMaskCount?.let {
                put("THROUGHPUT_ICMP_TRACEROUTE_CONFIG_IP_MASK_COUNT", it)
            }
        }
}
