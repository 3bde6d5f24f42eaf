package com.mellano.iot.mobile.esim.sdk;

/**
 * The two platform environments whose paths EndpointConfig holds: the inbound set (served by
 * InboundEndpoints) and the demo set (served by DemoEndpoints).
 */
public enum PlatformEnvironment {
    INBOUND,
    DEMO
}
