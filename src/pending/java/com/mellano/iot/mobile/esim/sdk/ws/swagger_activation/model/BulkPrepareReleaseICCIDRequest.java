/*
 * Models a bulk request for Gson: correlation, carrier and enterpriseId identifiers, three
 * enumerated options, a free-form carrierSpecific value and a list of BulkActionRequest entries.
 * When CustomTypeAdapterFactory is registered, it sends this type through
 * BulkPrepareReleaseICCIDRequestTypeAdapter. That adapter checks incoming JSON against the static
 * openapiFields and openapiRequiredFields sets and validates each actionList item before Gson's
 * reflective adapter fills the fields. Each nested enum has an adapter that reads and writes its
 * exact, case-sensitive string value. toString, equals and hashCode all cover the same nine
 * fields.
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


public class BulkPrepareReleaseICCIDRequest {
    /**
     * Keys allowed in incoming JSON; the adapter rejects any other key before it looks at any
     * value.
     */
    public static final HashSet openapiFields;
    /**
     * Keys that must be present. The adapter relies on correlationId, carrierId, enterpriseId,
     * channel and actionList being here, because it calls toString on their values when building
     * error messages.
     */
    public static final HashSet openapiRequiredFields;
    @SerializedName("correlationId")
    private String correlationId;
    @SerializedName("carrierId")
    private String carrierId;
    @SerializedName("enterpriseId")
    private String enterpriseId;
    @SerializedName("channel")
    private ChannelEnum channel;
    @SerializedName("enterpriseName")
    private String enterpriseName;
    @SerializedName("checkEligibility")
    private CheckEligibilityEnum checkEligibility;
    @SerializedName("fileType")
    private FileTypeEnum fileType;
    /**
     * Typed as Object, so Gson's reflective mapping fills it with whatever structure the JSON
     * holds: a map, list, string, number or boolean. The adapter does not check this field.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;
    /**
     * During read, each element is passed to BulkActionRequest.validateJsonObject before the list
     * is built.
     */
    @SerializedName("actionList")
    private List<BulkActionRequest> actionList;

    static {
        openapiFields = new HashSet();
        openapiFields.add("correlationId");
        openapiFields.add("carrierId");
        openapiFields.add("enterpriseId");
        openapiFields.add("channel");
        openapiFields.add("enterpriseName");
        openapiFields.add("checkEligibility");
        openapiFields.add("fileType");
        openapiFields.add("carrierSpecific");
        // Built by SetCopier.addAndCreate from openapiFields and actionList; the identifier keys
        // and channel are then added, which makes them required too.
        openapiRequiredFields = SetCopier.addAndCreate(BulkPrepareReleaseICCIDRequest.openapiFields, "actionList");
        BulkPrepareReleaseICCIDRequest.openapiRequiredFields.add("correlationId");
        BulkPrepareReleaseICCIDRequest.openapiRequiredFields.add("carrierId");
        BulkPrepareReleaseICCIDRequest.openapiRequiredFields.add("enterpriseId");
        BulkPrepareReleaseICCIDRequest.openapiRequiredFields.add("channel");
        // Adding a key that is already present leaves the HashSet unchanged.
        BulkPrepareReleaseICCIDRequest.openapiRequiredFields.add("actionList");
    }

    /**
     * Used by toString for every field. A null becomes the text "null", and each newline in a
     * value's toString gains four spaces, so multi-line actionList entries print one level deeper.
     */
    public static String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so each action's text appears inside it, with
        // any line breaks indented by toIndentedString.
        return "class BulkPrepareReleaseICCIDRequest {\n    correlationId: " + toIndentedString(this.correlationId) + "\n    carrierId: " + toIndentedString(this.carrierId) + "\n    enterpriseId: " + toIndentedString(this.enterpriseId) + "\n    channel: " + toIndentedString(this.channel) + "\n    enterpriseName: " + toIndentedString(this.enterpriseName) + "\n    checkEligibility: " + toIndentedString(this.checkEligibility) + "\n    fileType: " + toIndentedString(this.fileType) + "\n    carrierSpecific: " + toIndentedString(this.carrierSpecific) + "\n    actionList: " + toIndentedString(this.actionList) + "\n}";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact runtime class is compared, so a subclass instance never equals this type.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final BulkPrepareReleaseICCIDRequest bulkPrepareReleaseICCIDRequest = (BulkPrepareReleaseICCIDRequest)o;
        // actionList is compared with List.equals, which is order-sensitive: two requests with the
        // same actions in a different order are not equal.
        return Objects.equals(this.correlationId, bulkPrepareReleaseICCIDRequest.correlationId) && Objects.equals(this.carrierId, bulkPrepareReleaseICCIDRequest.carrierId) && Objects.equals(this.enterpriseId, bulkPrepareReleaseICCIDRequest.enterpriseId) && Objects.equals(this.channel, bulkPrepareReleaseICCIDRequest.channel) && Objects.equals(this.enterpriseName, bulkPrepareReleaseICCIDRequest.enterpriseName) && Objects.equals(this.checkEligibility, bulkPrepareReleaseICCIDRequest.checkEligibility) && Objects.equals(this.fileType, bulkPrepareReleaseICCIDRequest.fileType) && Objects.equals(this.carrierSpecific, bulkPrepareReleaseICCIDRequest.carrierSpecific) && Objects.equals(this.actionList, bulkPrepareReleaseICCIDRequest.actionList);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(this.correlationId, this.carrierId, this.enterpriseId, this.channel, this.enterpriseName, this.checkEligibility, this.fileType, this.carrierSpecific, this.actionList);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory
    {
        @Override
        public TypeAdapter create(final Gson gson, final TypeToken typeToken) {
            // Matches this class and any subclass; returning null for other types lets Gson move
            // on to its next factory.
            if (BulkPrepareReleaseICCIDRequest.class.isAssignableFrom(typeToken.getRawType())) {
                final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
                // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
                // otherwise pick and cannot recurse back here.
                final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(BulkPrepareReleaseICCIDRequest.class));
                // nullSafe handles JSON null and null objects before the wrapped adapter is
                // reached.
                return new BulkPrepareReleaseICCIDRequestTypeAdapter(delegateAdapter, elementAdapter).nullSafe();
            }
            return null;
        }
    }

    @JsonAdapter(ChannelEnum.Adapter.class)
    public enum ChannelEnum
    {
        MDM("MDM"),
        /**
         * Several JSON strings differ in case from the constant names. read matches exactly, so
         * "selfService" gives SELFSERVICE while "SELFSERVICE" throws.
         */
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

        private ChannelEnum(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<ChannelEnum>
        {
            @Override
            public void write(final JsonWriter jsonWriter, final ChannelEnum channelEnum) throws IOException {
                jsonWriter.value(channelEnum.value);
            }

            @Override
            public ChannelEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a number token as text, but no channel value is numeric,
                // so a number always ends in the exception below.
                final String text = jsonReader.nextString();
                final ChannelEnum[] values = ChannelEnum.values();
                for (int length = values.length, i = 0; i < length; ++i) {
                    final ChannelEnum channelEnum = values[i];
                    if (channelEnum.value.equals(text)) {
                        return channelEnum;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + text + "'");
            }
        }
    }

    @JsonAdapter(CheckEligibilityEnum.Adapter.class)
    public enum CheckEligibilityEnum
    {
        /**
         * Only lowercase "yes" and "no" are accepted. "Yes" reaches the IllegalArgumentException,
         * and a JSON boolean makes nextString throw.
         */
        YES("yes"),
        NO("no");

        public final String value;

        private CheckEligibilityEnum(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<CheckEligibilityEnum>
        {
            @Override
            public void write(final JsonWriter jsonWriter, final CheckEligibilityEnum checkEligibilityEnum) throws IOException {
                // Emits the string value, so YES is written as "yes" rather than "YES".
                jsonWriter.value(checkEligibilityEnum.value);
            }

            @Override
            public CheckEligibilityEnum read(final JsonReader jsonReader) throws IOException {
                final String text = jsonReader.nextString();
                final CheckEligibilityEnum[] values = CheckEligibilityEnum.values();
                for (int length = values.length, i = 0; i < length; ++i) {
                    final CheckEligibilityEnum checkEligibilityEnum = values[i];
                    if (checkEligibilityEnum.value.equals(text)) {
                        return checkEligibilityEnum;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + text + "'");
            }
        }
    }

    @JsonAdapter(FileTypeEnum.Adapter.class)
    public enum FileTypeEnum
    {
        /**
         * The JSON values are capitalized words plus SMDP; a lowercase "new" is rejected by read.
         */
        NEW("New"),
        CANCEL("Cancel"),
        SMDP("SMDP");

        public final String value;

        private FileTypeEnum(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<FileTypeEnum>
        {
            @Override
            public void write(final JsonWriter jsonWriter, final FileTypeEnum fileTypeEnum) throws IOException {
                jsonWriter.value(fileTypeEnum.value);
            }

            @Override
            public FileTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Linear scan over the three constants; the first exact match wins.
                final String text = jsonReader.nextString();
                final FileTypeEnum[] values = FileTypeEnum.values();
                for (int length = values.length, i = 0; i < length; ++i) {
                    final FileTypeEnum fileTypeEnum = values[i];
                    if (fileTypeEnum.value.equals(text)) {
                        return fileTypeEnum;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + text + "'");
            }
        }
    }
}
