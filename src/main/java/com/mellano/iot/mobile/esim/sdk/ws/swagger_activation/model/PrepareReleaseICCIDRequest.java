/*
 * Request model for preparing an ICCID release, serialised with Gson, plus the factory that
 * installs strict validation when Gson handles this type. Gson maps the fields through their
 * SerializedName keys. The static allowedFields and requiredFields sets name the same keys and are
 * what the validating adapter consults, so the two must stay in step. The factory returns the
 * validating adapter for this class and its subclasses, and that adapter hands field mapping to
 * Gson's next adapter. organizationId, transactionId, timeStamp and correlationId have no setters
 * in this class, and ChannelEnum carries the exact wire strings for the channel field.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PrepareReleaseICCIDRequest {
   /**
     * Gets or Sets channel
     */
    @JsonAdapter(ChannelEnum.Adapter.class)
    public enum ChannelEnum {
    
        /**
         * Each constant carries the exact string written to and read from JSON, which often
         * differs from the constant name in case, for example SELFSERVICE is selfService.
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

        ChannelEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so the request's toString prints
         * carrierApp for CARRIERAPP.
         */
        @Override
        public final String toString() {
            return String.valueOf(value);
        }

        /**
         * The JsonAdapter annotation on the enum makes Gson use this adapter wherever a
         * ChannelEnum is read or written, including the channel field.
         */
        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final ChannelEnum read(final JsonReader jsonReader) throws IOException {
                // Matching is exact and case-sensitive over all constants: POS gives POS, while
                // pos or any unlisted text throws IllegalArgumentException. nextString also
                // returns a JSON number as text, which then fails the match.
                String value = jsonReader.nextString();
                for (ChannelEnum b : ChannelEnum.values()) {
                    if (b.value.equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
       }
    }

    @SerializedName("primaryImsi")
    private String primaryImsi;
    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("channel")
    private ChannelEnum channel;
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
    @SerializedName("actionList")
    private List<ActionRequest> actionList = new ArrayList<ActionRequest>();
    /**
     * Both sets are filled once in the static block below and are read by the validating adapter
     * on every incoming key.
     */
    public static final HashSet<String> allowedFields;
    public static final HashSet<String> requiredFields;

    /**
     * Stores the given list reference itself, so later changes to that list show in this request;
     * a null argument leaves actionList null.
     */
    public final void setActionList(ArrayList<ActionRequest> actionList){
        this.actionList = actionList;
    }
    public final void setCustomerId(String customerId){
        this.customerId = customerId;
    }
    public final void setCarrierSpecific(Object carrierSpecific){
        this.carrierSpecific = carrierSpecific;
    }
    /**
     * The only way to set channel in this class; the value is written to JSON as carrierApp.
     */
    public final void setCarrierAppChannel(){
        this.channel = ChannelEnum.CARRIERAPP;
    }
    public final void setPrimaryImsi(String primaryImsi){
        this.primaryImsi = primaryImsi;
    }
    public final void setPrimaryMsisdn(String primaryMsisdn){
        this.primaryMsisdn = primaryMsisdn;
    }
    @Override
    public final String toString() {
        // Multi-line text for logs; each nested value goes through indent so its own lines line up
        // under this object's fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class PrepareReleaseICCIDRequest {\n");
        
        sb.append("    primaryImsi: ").append(PrepareReleaseICCIDRequest.indent(primaryImsi)).append("\n");
        sb.append("    primaryMsisdn: ").append(PrepareReleaseICCIDRequest.indent(primaryMsisdn)).append("\n");
        sb.append("    customerId: ").append(PrepareReleaseICCIDRequest.indent(customerId)).append("\n");
        sb.append("    channel: ").append(PrepareReleaseICCIDRequest.indent(channel)).append("\n");
        sb.append("    organizationId: ").append(PrepareReleaseICCIDRequest.indent(organizationId)).append("\n");
        sb.append("    carrierSpecific: ").append(PrepareReleaseICCIDRequest.indent(carrierSpecific)).append("\n");
        sb.append("    transactionId: ").append(PrepareReleaseICCIDRequest.indent(transactionId)).append("\n");
        sb.append("    timeStamp: ").append(PrepareReleaseICCIDRequest.indent(timeStamp)).append("\n");
        sb.append("    correlationId: ").append(PrepareReleaseICCIDRequest.indent(correlationId)).append("\n");
        sb.append("    actionList: ").append(PrepareReleaseICCIDRequest.indent(actionList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
    public static String indent(Object o) {
        // A null field prints as the word null; a nested value that prints as a, newline, b
        // becomes a, newline, four spaces, b.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gson asks a registered factory about every type it handles; returning null for unrelated
     * types lets other factories serve them.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
           if (!PrepareReleaseICCIDRequest.class.isAssignableFrom(type.getRawType())) {
             return null;
            }
           final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
           // getDelegateAdapter skips this factory, so the returned adapter does plain field
           // mapping instead of calling back into create and recursing.
           final TypeAdapter<PrepareReleaseICCIDRequest> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDRequest.class));

           // nullSafe makes a JSON null read as a null reference and a null request write as JSON
           // null, without reaching the validating read or write.
           return (TypeAdapter<T>) new PrepareReleaseICCIDRequest$CustomTypeAdapterFactory$1(thisAdapter, jsonElementAdapter).nullSafe();
        }
    }
    
    static {
        // a set of all properties/fields (JSON key names)
        allowedFields = new HashSet<String>();
        // Every SerializedName key must appear here; a key missing from this set makes the adapter
        // reject otherwise valid JSON that contains it.
        allowedFields.add("primaryImsi");
        allowedFields.add("primaryMsisdn");
        allowedFields.add("customerId");
        allowedFields.add("channel");
        allowedFields.add("organizationId");
        allowedFields.add("carrierSpecific");
        allowedFields.add("transactionId");
        allowedFields.add("timeStamp");
        allowedFields.add("correlationId");
        allowedFields.add("actionList");

        // a set of required properties/fields (JSON key names)
        requiredFields = new HashSet<String>();
        // Only actionList is required; every other field may be absent.
        requiredFields.add("actionList");
    }
    
    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain
        // PrepareReleaseICCIDRequest, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrepareReleaseICCIDRequest prepareReleaseICCIDRequest = (PrepareReleaseICCIDRequest) o;
        // All ten fields take part through Objects.equals, so two null fields compare equal, and
        // the lists compare element by element through List.equals.
        return Objects.equals(this.primaryImsi, prepareReleaseICCIDRequest.primaryImsi) &&
         Objects.equals(this.primaryMsisdn, prepareReleaseICCIDRequest.primaryMsisdn) &&
         Objects.equals(this.customerId, prepareReleaseICCIDRequest.customerId) &&
         Objects.equals(this.channel, prepareReleaseICCIDRequest.channel) &&
         Objects.equals(this.organizationId, prepareReleaseICCIDRequest.organizationId) &&
         Objects.equals(this.carrierSpecific, prepareReleaseICCIDRequest.carrierSpecific) &&
         Objects.equals(this.transactionId, prepareReleaseICCIDRequest.transactionId) &&
         Objects.equals(this.timeStamp, prepareReleaseICCIDRequest.timeStamp) &&
         Objects.equals(this.correlationId, prepareReleaseICCIDRequest.correlationId) &&
         Objects.equals(this.actionList, prepareReleaseICCIDRequest.actionList);
   }

    
    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal requests get equal hash codes;
        // a new field must be added to both.
        return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, 
          organizationId, carrierSpecific, transactionId, timeStamp,
          correlationId, actionList);
    }
}
