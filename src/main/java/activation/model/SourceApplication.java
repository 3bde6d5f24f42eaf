/*
 * Enum of ten constants, each carrying the mixed-case JSON text that SourceApplicationAdapter
 * matches exactly, for example "selfService" for SELFSERVICE and "OEMApp" for OEMAPP.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(SourceApplicationAdapter.class)
public enum SourceApplication {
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
    
    public final String value;

    SourceApplication(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
