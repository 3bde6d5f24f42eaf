/*
 * Describes an eligibility-update request as a Gson-bound model with ten private fields mapped to
 * JSON keys and a ChannelEnum for the channel with its own string adapter. toString, equals and
 * hashCode cover all ten fields. Two static sets of key names, filled when the class loads, drive
 * the checks in UpdateEligibilityRequestTypeAdapter, which the nested CustomTypeAdapterFactory
 * installs. That adapter checks the list of ActionRequest items one by one before Gson's
 * reflective adapter binds the whole object.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.StringSets;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.Objects;

import java.util.HashSet;
import java.util.List;


public class UpdateEligibilityRequest {
    // Property names accepted in the JSON form
    public static final HashSet knownFields = new HashSet();

    static {
        // Java runs static initializers in textual order, so this block fills knownFields before
        // the requiredFields initializer below hands it to SetCopier.addAndCreate. Moving the
        // block below that declaration would pass an empty set.
        StringSets.addAll(knownFields, "primaryImsi", "primaryMsisdn", "customerId", "channel");
        StringSets.addAll(knownFields, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
        knownFields.add("correlationId");
    }

    // Property names that must be present in the JSON form
    public static final HashSet requiredFields = SetCopier.addAndCreate(knownFields, "actionList");

    static {
        // HashSet.add ignores a name already present, so this line changes the set only when
        // SetCopier.addAndCreate did not already include actionList.
        requiredFields.add("actionList");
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

    /**
     * Typed Object, so the reflective adapter keeps whatever JSON shape arrives, such as a map for
     * an object or a Double for a number. The type-adapter runs no shape check on this key.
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
     * The type-adapter validates each element first; Gson then binds it with whatever adapter it
     * selects for ActionRequest.
     */
    @SerializedName("actionList")
    private List<ActionRequest> actionList;

    /**
     * Adapter maps each constant to its value string, which for several entries differs in case
     * from the constant name; for example SELFSERVICE travels as "selfService".
     */
    @JsonAdapter(ChannelEnum.Adapter.class)
    public enum ChannelEnum {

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

        public final String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                // Emits the value string, not the constant name, so CARRIERPORTAL is written as
                // "CarrierPortal".
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final ChannelEnum read(final JsonReader jsonReader) throws IOException {
                // Matching is exact and case-sensitive, so "selfService" reads as SELFSERVICE
                // while "selfservice" throws. A JSON number is also read as its text by
                // nextString, but it matches no value here.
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

    /**
     * Null prints as "null"; otherwise every line break in the value's text gains four spaces, so
     * a multi-line value such as actionList stays indented inside this block.
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateEligibilityRequest {\n");
        sb.append("    primaryImsi: ").append(toIndentedString(primaryImsi)).append("\n");
        sb.append("    primaryMsisdn: ").append(toIndentedString(primaryMsisdn)).append("\n");
        sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
        sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
        sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
        sb.append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n");
        sb.append("    correlationId: ").append(toIndentedString(correlationId)).append("\n");
        sb.append("    actionList: ").append(toIndentedString(actionList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares classes with getClass, so a subclass instance is never equal to a plain
        // UpdateEligibilityRequest, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateEligibilityRequest updateEligibilityRequest = (UpdateEligibilityRequest) o;
        // actionList uses List.equals, which needs the same size and equal elements in the same
        // order; two requests whose action lists differ only in order are unequal.
        return Objects.equals(this.primaryImsi, updateEligibilityRequest.primaryImsi) &&
                Objects.equals(this.primaryMsisdn, updateEligibilityRequest.primaryMsisdn) &&
                Objects.equals(this.customerId, updateEligibilityRequest.customerId) &&
                Objects.equals(this.channel, updateEligibilityRequest.channel) &&
                Objects.equals(this.organizationId, updateEligibilityRequest.organizationId) &&
                Objects.equals(this.carrierSpecific, updateEligibilityRequest.carrierSpecific) &&
                Objects.equals(this.transactionId, updateEligibilityRequest.transactionId) &&
                Objects.equals(this.timeStamp, updateEligibilityRequest.timeStamp) &&
                Objects.equals(this.correlationId, updateEligibilityRequest.correlationId) &&
                Objects.equals(this.actionList, updateEligibilityRequest.actionList);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares; the two lists must change together or
        // equal requests could hash differently.
        return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson fall through to the next factory for any type this one does
            // not handle.
            if (!UpdateEligibilityRequest.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so the returned adapter does not loop back
            // into the validating adapter built below.
            final TypeAdapter<UpdateEligibilityRequest> thisAdapter
                    = gson.getDelegateAdapter(this, TypeToken.get(UpdateEligibilityRequest.class));

            // nullSafe maps JSON null to a null object, and back, before any validation runs.
            return (TypeAdapter<T>) new UpdateEligibilityRequestTypeAdapter(thisAdapter, elementAdapter).nullSafe();
        }
    }
}
