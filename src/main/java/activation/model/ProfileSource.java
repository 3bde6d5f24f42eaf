/*
 * Same ten constants and wire strings as ProfileOrigin, but a separate type whose JSON handling
 * comes from TypeEnumAdapter; toString yields the wire string, e.g. "carrierApp" for CARRIERAPP.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(TypeEnumAdapter.class)
public enum ProfileSource {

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

    ProfileSource (String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

}
