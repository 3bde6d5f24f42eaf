/*
 * Enum with the same ten constants and JSON texts as SourceApplication, converted by its own
 * SourceApplicationKindAdapter. Its constants are distinct Java values from SourceApplication's,
 * even where the text is equal.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(SourceApplicationKindAdapter.class)
public enum SourceApplicationKind {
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

    SourceApplicationKind(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
