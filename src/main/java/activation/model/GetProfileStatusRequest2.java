/*
 * Gson request model for a profile-status query, with ten fields keyed by their @SerializedName
 * names, including a Channel2 channel and a list of ActionRequest entries. Setters exist only for
 * customer id, primary MSISDN, action list and a fixed carrierApp channel. equals, hashCode and
 * toString all cover the same ten fields, and toString passes each field through formatValue so
 * nested multi-line values stay indented.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class GetProfileStatusRequest2 {
    @SerializedName("primaryImsi")
    private String primaryImsi;
    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("channel")
    private Channel2 channel;
    @SerializedName("organizationId")
    private String organizationId;
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("correlationId")
    private String correlationId;
    /**
     * Starts as an empty list, so a fresh instance serializes actionList as [] and toString shows
     * []; setActionList can replace it with null.
     */
    @SerializedName("actionList")
    private List<ActionRequest> actionList = new ArrayList();

    // Field name sets are built here but not kept anywhere.
    static {
        HashSet<String> fieldNames = new HashSet<>();
        fieldNames.add("primaryImsi");
        fieldNames.add("primaryMsisdn");
        fieldNames.add("customerId");
        fieldNames.add("channel");
        fieldNames.add("organizationId");
        StringSets.addAll(fieldNames, "carrierSpecific", "transactionId", "timeStamp", "correlationId");
        fieldNames.add("actionList");
        new HashSet<String>().add("actionList");
    }

    /**
     * Fixes channel to CARRIERAPP, whose wire string is "carrierApp"; no setter here takes any
     * other channel.
     */
    public final void setChannelCarrierApp() {
        this.channel = Channel2.CARRIERAPP;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in
     * equals, hashCode, toString and serialized output.
     */
    public final void setActionList(ArrayList<ActionRequest> arrayList) {
        this.actionList = arrayList;
    }

    public final void setPrimaryMsisdn(String primaryMsisdn) {
        this.primaryMsisdn = primaryMsisdn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // GetProfileStatusRequest2, even when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetProfileStatusRequest2 other = (GetProfileStatusRequest2) obj;
        return Objects.equals(this.primaryImsi, other.primaryImsi) && Objects.equals(this.primaryMsisdn, other.primaryMsisdn) && Objects.equals(this.customerId, other.customerId) && Objects.equals(this.channel, other.channel) && Objects.equals(this.organizationId, other.organizationId) && Objects.equals(this.carrierSpecific, other.carrierSpecific) && Objects.equals(this.transactionId, other.transactionId) && Objects.equals(this.timeStamp, other.timeStamp) && Objects.equals(this.correlationId, other.correlationId) && Objects.equals(this.actionList, other.actionList);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal requests always share a hash
        // code.
        return Objects.hash(new Object[]{this.primaryImsi, this.primaryMsisdn, this.customerId, this.channel, this.organizationId, this.carrierSpecific, this.transactionId, this.timeStamp, this.correlationId, this.actionList});
    }

    @Override
    public final String toString() {
        // Each field line is indented four spaces, and formatValue adds four more to every later
        // line of a multi-line field value.
        return "class GetProfileStatusRequest {\n    primaryImsi: " + formatValue(this.primaryImsi)
                + "\n    primaryMsisdn: " + formatValue(this.primaryMsisdn)
                + "\n    customerId: " + formatValue(this.customerId)
                + "\n    channel: " + formatValue(this.channel)
                + "\n    organizationId: " + formatValue(this.organizationId)
                + "\n    carrierSpecific: " + formatValue(this.carrierSpecific)
                + "\n    transactionId: " + formatValue(this.transactionId)
                + "\n    timeStamp: " + formatValue(this.timeStamp)
                + "\n    correlationId: " + formatValue(this.correlationId)
                + "\n    actionList: " + formatValue(this.actionList)
                + "\n}";
    }

    public static String formatValue(Object o) {
        // Null prints as "null"; otherwise every newline gets four spaces after it, e.g. "a\nb"
        // becomes "a\n    b", keeping nested blocks under their field.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Nested enum with the same ten channel wire strings as ChannelCode; CARRIERAPP is the only
     * constant this class's setters assign.
     */
    @JsonAdapter(OrderOptionAdapter.class)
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
        
        public final String wireValue;

        private Channel2(String wireValue) {
            this.wireValue = wireValue;
        }

        @Override
        public final String toString() {
            return String.valueOf(this.wireValue);
        }
    }
}
