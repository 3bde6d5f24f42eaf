/*
 * Holds one app id, three encrypted credential strings, and a login, execute-actions and
 * additional-actions path for each of an inbound and a demo environment; DemoEndpoints and
 * InboundEndpoints read these field by field. The no-argument constructor gives the two
 * environments distinct /sdk/inbound and /sdk/demodev paths. The int constructor points both
 * environments at the same /demo/dev paths and is the only one that sets suffix. The
 * eight-argument constructor takes everything from the caller and derives the additional-actions
 * paths.
 */
package app.sdk.environment;

public final class EndpointConfig {
    public final String appId;
    public final String encryptedKey;
    public final String encryptedSecret;
    public final String encryptedToken;
    public final String demoLoginPath;
    public final String demoExecuteActionsPath;
    public final String inboundLoginPath;
    public final String inboundExecuteActionsPath;
    public final String inboundAdditionalActionsPath;
    public final String demoAdditionalActionsPath;
    /**
     * The only mutable field. It stays null unless the int constructor ran, which sets it to nxt.
     */
    public String suffix;

    /**
     * Path arguments come inbound first, then demo, for each path pair. Swapping them silently
     * swaps the environments. The additional-actions paths are the execute-actions paths with
     * executeDeviceActions turned into executeDeviceAdditionalActions, as in the other constructors.
     */
    public EndpointConfig(String appId, String encryptedKey, String encryptedSecret, String encryptedToken, String inboundLoginPath, String demoLoginPath, String inboundExecuteActionsPath, String demoExecuteActionsPath) {
        this.appId = appId;
        this.encryptedKey = encryptedKey;
        this.encryptedSecret = encryptedSecret;
        this.encryptedToken = encryptedToken;
        this.inboundLoginPath = inboundLoginPath;
        this.demoLoginPath = demoLoginPath;
        this.inboundExecuteActionsPath = inboundExecuteActionsPath;
        this.demoExecuteActionsPath = demoExecuteActionsPath;
        // String.replace swaps every occurrence, so /sdk/inbound/executeDeviceActions/v1 becomes
        // /sdk/inbound/executeDeviceAdditionalActions/v1. A path without executeDeviceActions is
        // copied unchanged, and a null execute path throws NullPointerException here.
        this.inboundAdditionalActionsPath = inboundExecuteActionsPath.replace("executeDeviceActions", "executeDeviceAdditionalActions");
        this.demoAdditionalActionsPath = demoExecuteActionsPath.replace("executeDeviceActions", "executeDeviceAdditionalActions");
    }

    public EndpointConfig() {
        this.appId = "Il9UC1ES";
        this.encryptedKey = "c20d2ac4f15f752d2b27401b58164ef5ca9f2a91e28fc659f7c42d950ab29033d36152d2958d63c8a0d1eaea999f7ca26ce1f7a13f7c1fc4672de937de607ba4";
        this.encryptedSecret = "wl8MrSND8uJhW1sY+b0UNHKA2Pq+Xg0uTBJsqSzjG2Y+nDUDpmckd5TJTHVk6lPZmOMrSPgqK1iMKajUCx5Aqpw80cMSvHuN/3rneqtW/mrxcR+5X85tPWucNtGAWob9r5N9hLNY26TJLO3Z2BGg2FhRTQlmHgQMgcxOvGzaQh5=";
        this.encryptedToken = "oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=";
        this.inboundLoginPath = "/sdk/inbound/sdkLogin/v1";
        this.demoLoginPath = "/sdk/demodev/sdkLogin/v1";
        this.inboundExecuteActionsPath = "/sdk/inbound/executeDeviceActions/v1";
        this.demoExecuteActionsPath = "/sdk/demodev/executeDeviceActions/v1";
        // These are written out in full, but they equal what the replace rule would derive from
        // the execute paths above.
        this.inboundAdditionalActionsPath = "/sdk/inbound/executeDeviceAdditionalActions/v1";
        this.demoAdditionalActionsPath = "/sdk/demodev/executeDeviceAdditionalActions/v1";
    }

    // Demo/dev configuration; the argument only selects this overload
    public EndpointConfig(int marker) {
        this.appId = "Il9UC1ES";
        this.encryptedKey = "c20d2ac4f15f752d2b27401b58164ef5ca9f2a91e28fc659f7c42d950ab29033d36152d2958d63c8a0d1eaea999f7ca26ce1f7a13f7c1fc4672de937de607ba4";
        this.encryptedSecret = "wl8MrSND8uJhW1sY+b0UNHKA2Pq+Xg0uTBJsqSzjG2Y+nDUDpmckd5TJTHVk6lPZmOMrSPgqK1iMKajUCx5Aqpw80cMSvHuN/3rneqtW/mrxcR+5X85tPWucNtGAWob9r5N9hLNY26TJLO3Z2BGg2FhRTQlmHgQMgcxOvGzaQh5=";
        this.encryptedToken = "oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=";
        // Inbound and demo values are identical here, so the inbound and demo getters see the same
        // paths for this configuration.
        this.inboundLoginPath = "/demo/dev/sdkLogin/v1";
        this.demoLoginPath = "/demo/dev/sdkLogin/v1";
        this.inboundExecuteActionsPath = "/demo/dev/executeDeviceActions/v1";
        this.demoExecuteActionsPath = "/demo/dev/executeDeviceActions/v1";
        this.inboundAdditionalActionsPath = "/demo/dev/executeDeviceAdditionalActions/v1";
        this.demoAdditionalActionsPath = "/demo/dev/executeDeviceAdditionalActions/v1";
        this.suffix = "nxt";
    }
}
