package app.sdk.environment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EndpointConfigTest {

    @Test
    public void givenPathsLeadAdditionalActionsToTheirOwnEndpoint() {
        EndpointConfig config = new EndpointConfig("app", "key", "secret", "token",
                "/sdk/inbound/sdkLogin/v1", "/sdk/demodev/sdkLogin/v1",
                "/sdk/inbound/executeDeviceActions/v1", "/sdk/demodev/executeDeviceActions/v1");
        assertEquals("/sdk/inbound/executeDeviceAdditionalActions/v1", config.inboundAdditionalActionsPath);
        assertEquals("/sdk/demodev/executeDeviceAdditionalActions/v1", config.demoAdditionalActionsPath);
        assertEquals("/sdk/inbound/executeDeviceActions/v1", config.inboundExecuteActionsPath);
    }
}
