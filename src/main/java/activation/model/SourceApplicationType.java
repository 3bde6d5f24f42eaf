/*
 * Enum with the same ten constants and JSON texts as SourceApplication and SourceApplicationKind,
 * converted by SourceApplicationTypeAdapter. Its constants cannot stand in for either of those
 * enums.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(SourceApplicationTypeAdapter.class)
public enum SourceApplicationType {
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

    SourceApplicationType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
