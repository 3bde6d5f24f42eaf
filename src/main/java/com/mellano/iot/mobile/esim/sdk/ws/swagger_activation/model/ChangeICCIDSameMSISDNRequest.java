/*
 * Holds a request body as ten JSON-named fields and supplies the rules its Gson adapter enforces.
 * knownFields and requiredFields are filled by static blocks at class load, then read by the
 * adapter's read method to reject unknown keys and a missing actionList. CustomTypeAdapterFactory,
 * once registered with Gson, wraps the delegate adapter with that validation, while ChannelEnum
 * carries its own adapter mapping each constant to its wire string. toString, equals and hashCode
 * all cover the same ten fields.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChangeICCIDSameMSISDNRequest {
    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("customerId")
    private String customerId;

    /**
     * The annotation makes Gson use Adapter for this enum wherever it appears, so the wire form is
     * the value string, not the constant name.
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
         * Exact wire text; several values differ from the constant name in case, e.g. SELFSERVICE
         * is sent as "selfService".
         */
        public final String value;
        ChannelEnum(final String value) {
            this.value = value;
        }

        /**
         * Returns the wire value, so the model's toString shows channel as "selfService" rather
         * than SELFSERVICE.
         */
        @Override
        public final String toString() { return String.valueOf(this.value); }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final ChannelEnum myEnum) throws IOException {
                jsonWriter.value(myEnum.value);
            }

            @Override
            public final ChannelEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                for (ChannelEnum myEnum : ChannelEnum.values()) {
                    // Linear, case-sensitive match over all ten constants; "mdm" or "SelfService"
                    // matches nothing and falls through to the exception.
                    if (myEnum.value.equals(value)) {
                        return myEnum;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    @SerializedName("channel")
    private ChannelEnum channel;

    @SerializedName("organizationId")
    private String organizationId;

    /**
     * Typed as Object, so Gson binds any JSON shape here, and the adapter's primitive-type checks
     * skip this field.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("correlationId")
    private String correlationId;

    @SerializedName("actionList")
    private List<ActionRequest> actionList;

    /**
     * Indents every line after the first by four spaces, so multi-line nested output such as an
     * ActionRequest list sits under its field label; null prints as "null".
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public final String toString() {
        return "class ChangeICCIDSameMSISDNRequest {\n" +
                "    primaryImsi: " + toIndentedString(this.primaryImsi) + "\n" +
                "    primaryMsisdn: " + toIndentedString(this.primaryMsisdn) + "\n" +
                "    customerId: " + toIndentedString(this.customerId) + "\n" +
                "    channel: " + toIndentedString(this.channel) + "\n" +
                "    organizationId: " + toIndentedString(this.organizationId) + "\n" +
                "    carrierSpecific: " + toIndentedString(this.carrierSpecific) + "\n" +
                "    transactionId: " + toIndentedString(this.transactionId) + "\n" +
                "    timeStamp: " + toIndentedString(this.timeStamp) + "\n" +
                "    correlationId: " + toIndentedString(this.correlationId) + "\n" +
                "    actionList: " + toIndentedString(this.actionList) + "\n" +
                "}";
    }

    @Override
    public final boolean equals(Object o) {
        // The getClass comparison means an instance never equals a subclass instance, even when
        // every field matches.
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else {
            final ChangeICCIDSameMSISDNRequest other = (ChangeICCIDSameMSISDNRequest) o;
            return (
                    Objects.equals(this.primaryImsi, other.primaryImsi) &&
                            Objects.equals(this.primaryMsisdn, other.primaryMsisdn) &&
                            Objects.equals(this.customerId, other.customerId) &&
                            Objects.equals(this.channel, other.channel) &&
                            Objects.equals(this.organizationId, other.organizationId) &&
                            Objects.equals(this.carrierSpecific, other.carrierSpecific) &&
                            Objects.equals(this.transactionId, other.transactionId) &&
                            Objects.equals(this.timeStamp, other.timeStamp) &&
                            Objects.equals(this.correlationId, other.correlationId) &&
                            Objects.equals(this.actionList, other.actionList)
            );
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same ten fields as equals, so equal objects get equal hash codes.
        return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
    }

    /**
     * The adapter treats any key outside this set as an error, so a new field needs its name added
     * here as well as its SerializedName.
     */
    public static final HashSet<String> knownFields = new HashSet<String>();
    static {
        // Set.of throws on duplicate elements at class load, so a repeated name within one call
        // would break class initialization.
        knownFields.addAll(Set.of("primaryImsi", "primaryMsisdn", "customerId", "channel"));
        knownFields.addAll(Set.of("organizationId", "carrierSpecific", "transactionId", "timeStamp"));
        knownFields.add("correlationId");
    }

    public static final HashSet<String> requiredFields;
    static {
        // Static blocks run in textual order, so knownFields already exists here; this block
        // completes it with actionList, bringing it to ten names.
        knownFields.add("actionList");
        requiredFields = new HashSet<String>();
        // actionList is the only required key; every other field may be absent.
        requiredFields.add("actionList");
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so other factories
            // are tried. isAssignableFrom also accepts subclasses, which would get an adapter that
            // binds as this base class.
            if (!ChangeICCIDSameMSISDNRequest.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory during lookup, so it returns the next adapter
            // in line instead of recursing back here.
            final TypeAdapter<ChangeICCIDSameMSISDNRequest> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ChangeICCIDSameMSISDNRequest.class));
            // The unchecked cast holds because the type was checked above; nullSafe writes and
            // reads JSON null as Java null without calling the wrapped methods.
            return (TypeAdapter<T>) new ChangeICCIDSameMSISDNRequest$CustomTypeAdapterFactory$1(thisAdapter, elementAdapter).nullSafe();
        }
    }
}
