/*
 * Profile origins as JSON strings; ProfileOriginAdapter writes each value and matches it back
 * exactly, so "SelfService" does not read as SELFSERVICE.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ProfileOriginAdapter.class)
public enum ProfileOrigin {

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

    ProfileOrigin (String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

}
