package activation.model;

import com.google.gson.annotations.JsonAdapter;

/**
 * The ChannelType2 enum represents the different channel types available for use in a system.
 */
@JsonAdapter(ChannelTypeAdapter2.class)
public enum ChannelType2 {

    /**
     * Each constant carries its JSON text, and several differ from the name in case, e.g. OEMAPP
     * is "OEMApp". ChannelTypeAdapter2 matches these exactly, so editing one changes the accepted
     * input.
     */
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

    /**
     * This constructor initializes the value of the enum.
     * @param value0 the value to initialize the enum with
     */
    ChannelType2(final String value0) {
        value = value0;
    }

    /**
     * This method overrides the toString() method of the Object class and returns the string
     * representation of the value stored in the variable 'value'.
     *
     * @return the string representation of the value in the variable 'value'.
     */
    @Override
    public final String toString() {
        // Returns the wire value, so SELFSERVICE prints as selfService.
        return String.valueOf(value);
    }
}
