/*
 * Enum of ten channel codes, each paired with the exact string used in JSON; ChannelCodeAdapter
 * converts between the two, and toString returns that string, e.g. SELFSERVICE gives
 * "selfService".
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ChannelCodeAdapter.class)
public enum ChannelCode {
    MDM("MDM"),
    SELFSERVICE("selfService"),
    POS("POS"),
    CARRIERAPP("carrierApp"),
    OEMAPP("OEMApp"),
    ENTERPRISECLIENT("enterpriseClient"),
    BSS("BSS"),
    CARRIERPORTAL("CarrierPortal"),
    POSBULK("POSBULK"),
    ES("ES");
    
    public final String wireValue;

    private ChannelCode(String wireValue) {
        this.wireValue = wireValue;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.wireValue);
    }
}
