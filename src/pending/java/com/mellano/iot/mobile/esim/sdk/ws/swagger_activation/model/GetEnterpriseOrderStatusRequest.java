/*
 * Holds an enterprise order-status request as eight fields mapped to JSON names through
 * @SerializedName, with value-based equals and hashCode and a multi-line toString. ChannelEnum
 * ties each channel constant to its exact wire string through its nested adapter. The static
 * knownFields and requiredFields sets are filled in static initializers, which run in textual
 * order. The companion adapter reads these sets to reject unexpected or missing names.
 * CustomTypeAdapterFactory puts that validating adapter in front of Gson's delegate for this type.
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

import java.util.Objects;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;


public class GetEnterpriseOrderStatusRequest {
    @SerializedName("correlationId")
    private String correlationId;

    @SerializedName("carrierId")
    private String carrierId;

    @SerializedName("status")
    private String status;

    @SerializedName("enterpriseId")
    private String enterpriseId;

    @SerializedName("enterpriseName")
    private String enterpriseName;

    /**
     * Read and written through ChannelEnum.Adapter, so the JSON carries the wire string and not
     * the constant name.
     */
    @SerializedName("channel")
    private ChannelEnum channel;

    @SerializedName("actionList")
    private List<GetEnterpriseOrderStatusActionRequest> actionList;

    /**
     * Typed as Object, so the delegate chooses its Java form from the JSON. The companion adapter
     * does no shape check on this field.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    /**
     * Allowed values of the channel field.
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

        /**
         * The string sent and matched in JSON. It can differ in case from the constant name; for
         * example, SELFSERVICE is "selfService".
         */
        public final String value;

        ChannelEnum(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                // Writes the wire string rather than name(), so the output is read back to the
                // same constant.
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final ChannelEnum read(final JsonReader jsonReader) throws IOException {
                // Matching is exact and case-sensitive across every constant. "selfService" yields
                // SELFSERVICE, while "SELFSERVICE" or "selfservice" falls through to the
                // exception.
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
     * Indents every line after the first by four spaces so nested toString output lines up under
     * its label. For example, "a\nb" becomes "a\n    b", and a null value prints as the text null.
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        return "class GetEnterpriseOrderStatusRequest {\n" +
                "    correlationId: " + toIndentedString(correlationId) + "\n" +
                "    carrierId: " + toIndentedString(carrierId) + "\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "    enterpriseId: " + toIndentedString(enterpriseId) + "\n" +
                "    enterpriseName: " + toIndentedString(enterpriseName) + "\n" +
                "    channel: " + toIndentedString(channel) + "\n" +
                "    actionList: " + toIndentedString(actionList) + "\n" +
                "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
                "}";
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same runtime class, so an instance of a subclass never equals a
        // base instance, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetEnterpriseOrderStatusRequest getEnterpriseOrderStatusRequest = (GetEnterpriseOrderStatusRequest)o;
        return Objects.equals(this.correlationId, getEnterpriseOrderStatusRequest.correlationId) &&
                Objects.equals(this.carrierId, getEnterpriseOrderStatusRequest.carrierId) &&
                Objects.equals(this.status, getEnterpriseOrderStatusRequest.status) &&
                Objects.equals(this.enterpriseId, getEnterpriseOrderStatusRequest.enterpriseId) &&
                Objects.equals(this.enterpriseName, getEnterpriseOrderStatusRequest.enterpriseName) &&
                Objects.equals(this.channel, getEnterpriseOrderStatusRequest.channel) &&
                Objects.equals(this.actionList, getEnterpriseOrderStatusRequest.actionList) &&
                Objects.equals(this.carrierSpecific, getEnterpriseOrderStatusRequest.carrierSpecific);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so objects that are equal always have
        // equal hash codes.
        return Objects.hash(correlationId, carrierId, status, enterpriseId, enterpriseName, channel, actionList, carrierSpecific);
    }

    /**
     * Public, mutable and shared with the adapter, which checks every incoming key against it.
     * Adding or removing a name here changes which JSON is accepted.
     */
    public static final HashSet<String> knownFields = new HashSet<String>();

    static {
        // Static initializers run in textual order, so this block fills the set before the
        // requiredFields initializer below receives it.
        StringSets.addAll(knownFields, "correlationId", "carrierId", "status", "enterpriseId");
        knownFields.add("enterpriseName");
        knownFields.add("channel");
        knownFields.add("actionList");
    }

    /**
     * carrierSpecific goes into knownFields and this set starts empty; the block below fills it.
     * The read adapter rejects JSON that lacks any name in this set.
     */
    public static final HashSet<String> requiredFields = SetCopier.addAndCreate(knownFields, "carrierSpecific");
    static {
        // The adapter checks these two names for presence and then tests them as primitives
        // without a null test, so an explicit JSON null for either one is rejected.
        requiredFields.add("enterpriseId");
        requiredFields.add("channel");
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson that this factory does not handle the type, so Gson tries
            // other factories.
            if (!GetEnterpriseOrderStatusRequest.class.isAssignableFrom(type.getRawType())) {
                return null; // this class only serializes 'GetEnterpriseOrderStatusRequest' and its subtypes
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory when looking up the next adapter, so the
            // delegate never resolves back to the validating adapter and cannot recurse.
            final TypeAdapter<GetEnterpriseOrderStatusRequest> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(GetEnterpriseOrderStatusRequest.class));
            // nullSafe makes a JSON null read as a null model and a null model write as JSON null,
            // and neither case reaches the validation.
            return (TypeAdapter<T>) new GetEnterpriseOrderStatusRequest$CustomTypeAdapterFactory$1(thisAdapter, elementAdapter).nullSafe();
        }
    }
}
