package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Request body for preparing the release of an ICCID.
 */
public class PrepareReleaseIccidRequest {

    /**
     * Gson writes this enum through ChannelAdapter3 as its value string, e.g. CARRIERAPP as
     * "carrierApp".
     */
    @JsonAdapter(ChannelAdapter3.class)
    public enum Channel2 {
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

        Channel2(final String value0) {
            value = value0;
        }

        /**
         * This method overrides the toString() method of the Object class and returns the value of the object as a string.
         * @return A string representation of the object's value.
         */
        @Override
        public final String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("channel")
    private Channel2 channel;

    /**
     * organizationId, transactionId, timeStamp and correlationId have no setters, so a request
     * built in code leaves them null. Gson omits null fields unless configured to serialize nulls.
     */
    @SerializedName("organizationId")
    private String organizationId;

    /**
     * Declared as Object so any JSON-serializable structure can be sent; the only setter stores a
     * Map.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("correlationId")
    private String correlationId;

    /**
     * Starts as an empty list, so a request built without setActionList serializes an empty array
     * instead of omitting the key.
     */
    @SerializedName("actionList")
    private List<ActionRequest> actionList = new ArrayList<>();

    // Field name sets are built here but never kept.
    static {
        HashSet<String> set = new HashSet<>();
        set.add("primaryImsi");
        set.add("primaryMsisdn");
        set.add("customerId");
        set.add("channel");
        set.add("organizationId");
        set.add("carrierSpecific");
        set.add("transactionId");
        set.add("timeStamp");
        set.add("correlationId");
        set.add("actionList");
        new HashSet<>().add("actionList");
    }

    /**
     * Sets the customer id.
     *
     * @param customerId0 The customer ID to set.
     */
    public final void setCustomerId(final String customerId0) {
        customerId = customerId0;
    }

    /**
     * Sets the primary IMSI.
     *
     * @param primaryImsi0 The primary IMSI to set.
     */
    public final void setPrimaryImsi(final String primaryImsi0) {
        primaryImsi = primaryImsi0;
    }
    /**
     * Sets the primary MSISDN.
     *
     * @param primaryMsisdn0 The primary MSISDN to set.
     */
    public final void setPrimaryMsisdn(final String primaryMsisdn0) {
        primaryMsisdn = primaryMsisdn0;
    }
    /**
     * Sets the carrier-specific data.
     *
     * @param carrierSpecific0 A map of carrier-specific data to set.
     */
    public final void setCarrierSpecific(final Map carrierSpecific0) {
        // Stores the caller's map itself. Later changes to that map show up in the serialized
        // request and in equals and hashCode.
        carrierSpecific = carrierSpecific0;
    }
    /**
     * Sets the channel to CARRIERAPP.
     */
    public final void setCarrierAppChannel() {
        // CARRIERAPP is the only channel this class can set. Other channels arrive only through
        // deserialization.
        channel = Channel2.CARRIERAPP;
    }

    public final void setActionList(final ArrayList actionList0) {
        // Stores the given list itself. Passing null makes toString print null for actionList, and
        // Gson's default settings then drop the key.
        actionList = actionList0;
    }

    /**
     * Returns a string representation of the object, indented for nesting.
     *
     * @param obj The object to return a string representation of.
     * @return A string representation of the object.
     */
    public static String toIndentedString(final Object obj) {
        if (obj == null) {
            return "null";
        }
        // Null prints as the text null. Each newline gains four spaces so nested output sits under
        // its label.
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Checks if the object is equal to another object.
     *
     * @param obj The object to compare.
     * @return True if the objects are equal, false otherwise.
     */
    @Override
    public final boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        // getClass rather than instanceof, so a subclass instance never equals an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PrepareReleaseIccidRequest prepareReleaseIccidRequest = (PrepareReleaseIccidRequest) obj;
        // Compares all ten fields. carrierSpecific and actionList compare by their own equals, so
        // content, not identity, decides.
        return Objects.equals(this.primaryImsi, prepareReleaseIccidRequest.primaryImsi)
                && Objects.equals(this.primaryMsisdn, prepareReleaseIccidRequest.primaryMsisdn)
                && Objects.equals(this.customerId, prepareReleaseIccidRequest.customerId)
                && Objects.equals(this.channel, prepareReleaseIccidRequest.channel)
                && Objects.equals(this.organizationId, prepareReleaseIccidRequest.organizationId)
                && Objects.equals(this.carrierSpecific, prepareReleaseIccidRequest.carrierSpecific)
                && Objects.equals(this.transactionId, prepareReleaseIccidRequest.transactionId)
                && Objects.equals(this.timeStamp, prepareReleaseIccidRequest.timeStamp)
                && Objects.equals(this.correlationId, prepareReleaseIccidRequest.correlationId)
                && Objects.equals(this.actionList, prepareReleaseIccidRequest.actionList);
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return A hash code value for the object.
     */
    @Override
    public final int hashCode() {
        // Same ten fields as equals. Mutating the stored map or list afterwards changes the hash
        // of an object already held in a HashSet.
        return Objects.hash(this.primaryImsi, this.primaryMsisdn, this.customerId, this.channel, this.organizationId,
                this.carrierSpecific, this.transactionId, this.timeStamp, this.correlationId, this.actionList);
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    @Override
    public final String toString() {
        // Fields print in declaration order. Nested values go through toIndentedString so
        // multi-line output stays aligned.
        return "class PrepareReleaseICCIDRequest {\n" + "    primaryImsi: " + toIndentedString(this.primaryImsi)
                + "\n" + "    primaryMsisdn: " + toIndentedString(this.primaryMsisdn) + "\n" + "    customerId: "
                + toIndentedString(this.customerId) + "\n" + "    channel: " + toIndentedString(this.channel) + "\n"
                + "    organizationId: " + toIndentedString(this.organizationId) + "\n" + "    carrierSpecific: "
                + toIndentedString(this.carrierSpecific) + "\n" + "    transactionId: "
                + toIndentedString(this.transactionId) + "\n" + "    timeStamp: " + toIndentedString(this.timeStamp)
                + "\n" + "    correlationId: " + toIndentedString(this.correlationId) + "\n" + "    actionList: "
                + toIndentedString(this.actionList) + "\n" + "}";
    }
}
