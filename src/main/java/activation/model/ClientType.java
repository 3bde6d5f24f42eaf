/*
 * Lists ten constants, each bound to a fixed, case-sensitive JSON string that ClientTypeAdapter
 * writes and reads and that toString returns.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ClientTypeAdapter.class)
public enum ClientType {
    MDM("MDM"),

    /**
     * Wire strings can differ in case from constant names, so SELFSERVICE travels as selfService.
     */
    SELFSERVICE("selfService"),

    POS("POS"),

    CARRIERAPP("carrierApp"),

    OEMAPP("OEMApp"),

    ENTERPRISECLIENT("enterpriseClient"),

    BSS("BSS"),

    CARRIERPORTAL("CarrierPortal"),

    POSBULK("POSBULK"),

    ES("ES");

    public final String value;

    ClientType(String value){
        this.value = value;
    }

    @Override
    public final String toString(){
        return String.valueOf(value);
    }
}
