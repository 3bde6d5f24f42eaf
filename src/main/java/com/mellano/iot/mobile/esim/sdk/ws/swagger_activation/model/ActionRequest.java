/*
 * Models one activation action request as a Gson-mapped object and controls how it is read from
 * JSON. Each JSON key maps to a private field through its SerializedName. Each enum-typed field
 * goes through its own adapter, which converts between a constant and its exact wire string. When
 * CustomTypeAdapterFactory is registered on a Gson instance, reading first parses the input into a
 * JsonObject. It then runs validateJsonObject against the knownFields and requiredFields sets and
 * the per-field shape checks, and only after that lets Gson's delegate adapter fill the fields.
 * toString, equals and hashCode each cover the same 32 fields, so a new field has to be added to
 * all of them, to knownFields and to the checks.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Map;


/**
 * No getters appear here, so on read the fields are filled by reflection through the delegate
 * adapter. A field left null means its key was absent from the input or held JSON null.
 */
public class ActionRequest {

    /**
     * Holds JSON key names, not Java field names, which is why the hyphenated "alt-smdp-FQDN"
     * appears instead of altSmdpFQDN. validateJsonObject rejects any input key missing from this
     * set. A new field therefore needs its SerializedName added here, or every payload carrying
     * that key fails to read. Because this is a set, adding a name twice has no effect.
     */
    public static final HashSet<String> knownFields = new HashSet<>();

    static {
        knownFields.add("actionId");
        knownFields.add("serviceName");
        knownFields.add("submitOrder");
        knownFields.add("planId");
        knownFields.add("oldPlanId");
        knownFields.add("checkEligibility");
        knownFields.add("sendEmail");
        knownFields.add("activationCode");
        knownFields.add("eid");
        knownFields.add("imei");
        knownFields.add("meid");
        knownFields.add("iccid");
        knownFields.add("oldIccid");
        knownFields.add("imsi");
        knownFields.add("oldImsi");
        knownFields.add("msisdn");
        knownFields.add("oldMsisdn");
        knownFields.add("flowType");
        knownFields.add("smdsAddress");
        knownFields.add("smdsCall");
        knownFields.add("smdpStep");
        knownFields.add("activationStatus");
        knownFields.add("eligibilityStatus");
        knownFields.add("alt-smdp-FQDN");
        knownFields.add("vendor");
        knownFields.add("deviceType");
        knownFields.add("profileType");
        knownFields.add("provisioningDetails");
        knownFields.add("downloadStatus");
        knownFields.add("SMDP");
        knownFields.add("SMSR");
        knownFields.add("confirmationCodeRequired");
    }

    /**
     * Checked for presence only. A key that is present with the value JSON null passes this set's
     * loop, but for these two keys it then fails the primitive checks that follow in
     * validateJsonObject.
     */
    public static final HashSet<String> requiredFields = new HashSet<>();

    static {
        requiredFields.add("actionId");
        requiredFields.add("serviceName");
    }

    /**
     * Stored as a String. setDefaultActionId writes the string "1", not a number.
     */
    @SerializedName("actionId")
    private String actionId;

    /**
     * Wire strings are mixed case and one starts with a digit, so "5g" gets the constant _5G,
     * because a Java identifier cannot begin with a digit. There is no EMPTY constant, so an empty
     * string in JSON throws on read instead of mapping to a value.
     */
    @JsonAdapter(ServiceNameEnum.Adapter.class)
    public enum ServiceNameEnum {
        MULTISIM("MultiSIM"),
        
        SA("SA"),
        
        STANDALONESECONDARY("StandAloneSecondary"),
        
        STANDALONE("StandAlone"),
        
        M2MBULK("M2Mbulk"),
        
        EMPLOYEETRAVEL("employeeTravel"),
        
        PROFILESTATUS("profileStatus"),
        
        VOWIFI("VoWiFi"),
        
        NONSIMVOWIFI("nonSIMVoWiFi"),
        
        VOLTE("VoLTE"),
        
        _5G("5g"),
        
        REPLACESIM("replaceSIM"),
        
        REPLACESIMPRIMARY("replaceSIMPrimary");

        /**
         * The exact wire string. Both adapter directions and toString depend on it, while the
         * constant's Java name never reaches JSON.
         */
        public final String value;

        ServiceNameEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name, so toIndentedString prints
            // "MultiSIM" for MULTISIM. String.valueOf never sees null here, because every constant
            // passes a literal.
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<ServiceNameEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ServiceNameEnum enumeration) throws IOException {
                // Writes the wire value, so SA writes "SA" and _5G writes "5g".
                jsonWriter.value(enumeration.value);
            }

            @Override
            public ServiceNameEnum read(final JsonReader jsonReader) throws IOException {
                // Matching is exact and case-sensitive against each constant's value in
                // declaration order. For example, "multisim" matches none of the 13 constants and
                // falls through to the throw.
                String value = jsonReader.nextString();
                for (ServiceNameEnum b : ServiceNameEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                // Because this adapter runs inside fromJsonTree, after validateJsonObject has
                // already accepted the value as a primitive, one unknown string here still makes
                // reading the whole request fail.
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    @SerializedName("serviceName")
    private ServiceNameEnum serviceName;

    /**
     * Includes EMPTY(""), so an empty JSON string reads as EMPTY rather than throwing. NONE
     * ("none"), which setDefaultSubmitOrder uses, is a separate value from EMPTY.
     */
    @JsonAdapter(SubmitOrderEnum.Adapter.class)
    public enum SubmitOrderEnum {
        NONE("none"),
        
        ADD("add"),
        
        CANCEL("cancel"),
        
        SUSPEND("suspend"),
        
        SWAP("swap"),
        
        CHANGESIM("changeSIM"),
        
        REPLACESIM("replaceSIM"),
        
        /**
         * Writing EMPTY emits "" as the field's value; the key is not left out.
         */
        EMPTY("");

        public final String value;

        SubmitOrderEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<SubmitOrderEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final SubmitOrderEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public SubmitOrderEnum read(final JsonReader jsonReader) throws IOException {
                // Same exact-match lookup as ServiceNameEnum's adapter. Here "" finds EMPTY, while
                // "None" finds nothing because the match is case-sensitive.
                String value = jsonReader.nextString();
                for (SubmitOrderEnum b : SubmitOrderEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    @SerializedName("submitOrder")
    private SubmitOrderEnum submitOrder;

    @SerializedName("planId")
    private String planId;

    @SerializedName("oldPlanId")
    private String oldPlanId;

    /**
     * Wire values are lowercase "yes"/"no". ConfirmationCodeRequiredEnum uses "Yes"/"No", so "Yes"
     * sent here throws while "yes" sent there throws.
     */
    @JsonAdapter(CheckEligibilityEnum.Adapter.class)
    public enum CheckEligibilityEnum {
        YES("yes"),
        
        NO("no"),
        
        EMPTY("");

        public final String value;

        CheckEligibilityEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<CheckEligibilityEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CheckEligibilityEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public CheckEligibilityEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                for (CheckEligibilityEnum b : CheckEligibilityEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    /**
     * setDefaultCheckEligibility sets NO, which writes as "no".
     */
    @SerializedName("checkEligibility")
    private CheckEligibilityEnum checkEligibility;

    /**
     * A plain String rather than an enum, so any primitive passes validation and no fixed set of
     * values is enforced.
     */
    @SerializedName("sendEmail")
    private String sendEmail;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("eid")
    private String eid;

    @SerializedName("imei")
    private String imei;

    @SerializedName("meid")
    private String meid;

    @SerializedName("iccid")
    private String iccid;

    @SerializedName("oldIccid")
    private String oldIccid;

    @SerializedName("imsi")
    private String imsi;

    @SerializedName("oldImsi")
    private String oldImsi;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("oldMsisdn")
    private String oldMsisdn;

    /**
     * Has no EMPTY constant, so an empty string throws on read, unlike submitOrder and
     * checkEligibility.
     */
    @JsonAdapter(FlowTypeEnum.Adapter.class)
    public enum FlowTypeEnum {
        NEWSUBSCRIPTION("newSubscription"),
        
        NEWSUBSCRIPTIONSAWATCH("newSubscriptionSaWatch"),
        
        MANAGEACCOUNT("manageAccount"),
        
        MANAGEACCOUNTSAWATCH("manageAccountSaWatch"),
        
        PAIRWATCHAGAIN("pairWatchAgain"),
        
        PAIRWATCHAGAINSAWATCH("pairWatchAgainSaWatch"),
        
        SWAP("swap"),
        
        OPTIONALSIMTRANSFER("optionalSIMTransfer"),
        
        PROGRESSBAR("progressBar"),
        
        ERROR("error"),
        
        SWAPPRIMARY("swapPrimary"),
        
        ICLOUDPROVISIONING("icloudProvisioning");

        public final String value;

        FlowTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<FlowTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final FlowTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public FlowTypeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                for (FlowTypeEnum b : FlowTypeEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    @SerializedName("flowType")
    private FlowTypeEnum flowType;

    @SerializedName("smdsAddress")
    private String smdsAddress;

    @SerializedName("smdsCall")
    private String smdsCall;

    @SerializedName("smdpStep")
    private String smdpStep;

    /**
     * Hyphenated wire values map to underscored constants, for example "Pending-Profile-Release"
     * to PENDING_PROFILE_RELEASE. The lookup compares the value, not the name, so the JSON text
     * "PENDING_PROFILE_RELEASE" throws. CANCELORDER alone uses camelCase on the wire.
     */
    @JsonAdapter(ActivationStatusEnum.Adapter.class)
    public enum ActivationStatusEnum {
        NEW("New"),
        
        ACTIVE("Active"),
        
        PENDING_PROFILE_RELEASE("Pending-Profile-Release"),
        
        IN_PROGRESS("In-Progress"),
        
        INACTIVE("Inactive"),
        
        UNUSABLE("Unusable"),
        
        PROVISIONED("Provisioned"),
        
        CANCELORDER("cancelOrder");

        public final String value;

        ActivationStatusEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<ActivationStatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ActivationStatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public ActivationStatusEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                for (ActivationStatusEnum b : ActivationStatusEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    @SerializedName("activationStatus")
    private ActivationStatusEnum activationStatus;

    /**
     * Wire values are digit strings and the constants are prefixed with an underscore. Gson's
     * nextString also returns a JSON number in its text form, so a bare 2 reads as _2, while 2.0
     * yields "2.0" and throws. Writing always emits the string "2", never a number.
     */
    @JsonAdapter(EligibilityStatusEnum.Adapter.class)
    public enum EligibilityStatusEnum {
        _0("0"),
        
        _1("1"),
        
        _2("2"),
        
        _3("3"),
        
        _4("4");

        public final String value;

        EligibilityStatusEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<EligibilityStatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final EligibilityStatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public EligibilityStatusEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                for (EligibilityStatusEnum b : EligibilityStatusEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    /**
     * Stores one of the five digit-string constants, or null when the key is absent or JSON null.
     */
    @SerializedName("eligibilityStatus")
    private EligibilityStatusEnum eligibilityStatus;

    /**
     * The Java name differs from the JSON key "alt-smdp-FQDN". toString prints the Java name, so
     * log output and JSON use different spellings.
     */
    @SerializedName("alt-smdp-FQDN")
    private String altSmdpFQDN;

    @SerializedName("vendor")
    private String vendor;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("profileType")
    private String profileType;

    /**
     * A nested object. validateJsonObject hands it to the nested type's own validateJsonObject,
     * and equals, hashCode and toString call that type's methods.
     */
    @SerializedName("provisioningDetails")
    private ActionRequestProvisioningDetails provisioningDetails;

    @SerializedName("downloadStatus")
    private String downloadStatus;

    /**
     * A BigDecimal that is listed in knownFields but gets no shape check in validateJsonObject, as
     * does SMSR. Any parsing failure for these two fields therefore surfaces from Gson's
     * BigDecimal handling in the delegate. equals compares them with BigDecimal.equals, which is
     * scale-sensitive.
     */
    @SerializedName("SMDP")
    private BigDecimal SMDP;

    @SerializedName("SMSR")
    private BigDecimal SMSR;

    /**
     * Uses capitalized "Yes"/"No" plus EMPTY(""), so an empty string maps to EMPTY.
     */
    @JsonAdapter(ConfirmationCodeRequiredEnum.Adapter.class)
    public enum ConfirmationCodeRequiredEnum {
        YES("Yes"),
        
        NO("No"),
        
        EMPTY("");

        public final String value;

        ConfirmationCodeRequiredEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<ConfirmationCodeRequiredEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ConfirmationCodeRequiredEnum enumeration)
                    throws IOException {
                // Writes "Yes", "No" or "" with the same pattern as the other enum adapters.
                jsonWriter.value(enumeration.value);
            }

            @Override
            public ConfirmationCodeRequiredEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                for (ConfirmationCodeRequiredEnum b : ConfirmationCodeRequiredEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    @SerializedName("confirmationCodeRequired")
    private ConfirmationCodeRequiredEnum confirmationCodeRequired;

    /**
     * Not bound by any annotation on ActionRequest. Only Gson instances built with this factory
     * registered run the validation; a plain Gson read skips validateJsonObject and ignores
     * unknown keys.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            // Returning null tells Gson that this factory does not handle the type, so Gson goes
            // on to the next registered factory.
            if (!ActionRequest.class.isAssignableFrom(type.getRawType())) {
                return null; // this class only serializes 'ActionRequest' and its subtypes
            }

            // Reads and writes raw JsonElement trees, which gives validation the whole object
            // before any field is bound.
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory and returns the next adapter able to handle
            // ActionRequest. Calling getAdapter instead would return this factory's own adapter
            // and recurse without end.
            final TypeAdapter<ActionRequest> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ActionRequest.class));

            // The unchecked cast is backed by the isAssignableFrom test above. nullSafe makes JSON
            // null read as null without calling validateJsonObject, and makes a null value write
            // as JSON null.
            return (TypeAdapter<T>) new TypeAdapter<ActionRequest>() {
                @Override
                public void write(JsonWriter out, ActionRequest value) throws IOException {
                    // The delegate builds the tree, which is then written out unchanged. No
                    // validation runs on write, so an instance missing actionId or serviceName
                    // still serializes.
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public ActionRequest read(JsonReader in) throws IOException {
                    // getAsJsonObject throws IllegalStateException when the top-level JSON is an
                    // array or a primitive, before validation is reached.
                    JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();
                    // Runs before binding because the reflective delegate silently skips keys that
                    // match no field. Without this step, an unknown key would be dropped instead
                    // of rejected.
                    validateJsonObject(jsonObj);
                    // Binding happens here, so an enum string that passed the primitive check but
                    // matches no constant still throws at this point.
                    return thisAdapter.fromJsonTree(jsonObj);
                }

            }.nullSafe();
        }
    }

    /**
     * Sets the String "1". It does not touch serviceName, the other required field.
     */
    public void setDefaultActionId() {
        this.actionId = "1";
    }

    public void setDefaultCheckEligibility() {
        this.checkEligibility = ActionRequest.CheckEligibilityEnum.NO;
    }

    /**
     * Sets the free-form String "android"; deviceType has no enum, so this text is not checked
     * against any list.
     */
    public void setDefaultDeviceType() {
        this.deviceType = "android";
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
    }

    /**
     * Nothing ties this setter to the required rule. Only the read path enforces that serviceName
     * exists, so the caller must set it before writing.
     */
    public void setServiceName(ServiceNameEnum serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Sets NONE, which writes as "none", not as EMPTY's "".
     */
    public void setDefaultSubmitOrder() {
        this.submitOrder = SubmitOrderEnum.NONE;
    }

    /**
     * Rejects input in three passes: unknown keys first, then missing required keys, then
     * per-field shape. The first failure throws IllegalArgumentException, and every message embeds
     * the whole JSON text. For example, {"actionId":"1","serviceName":"SA","x":1} fails on "x"
     * before serviceName is looked at.
     */
    public static void validateJsonObject(JsonObject jsonObj) {
        // Checks every key, including ones whose value is JSON null. For example,
        // {"actionId":"1","foo":null} fails on "foo" even though foo carries no value.
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            if (!knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(
                        String.format("The field `%s` in the JSON string is not defined in the `ActionRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // Presence only: a missing key gives get() == null, while a JSON null value gives a
        // non-null JsonNull and passes. HashSet iteration order is unspecified, so when both keys
        // are missing, which one the message names is not fixed.
        for (String requiredField : requiredFields) {
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }
        // get() cannot return null here because the loop above guaranteed the key exists. An
        // explicit "actionId": null is JsonNull, which is not a primitive, so it throws at this
        // line. A number such as 5 is a primitive and passes.
        if (!jsonObj.get("actionId").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `actionId` to be a primitive type in the JSON string but got `", jsonObj.get("actionId").toString(), "`"));
        }
        // serviceName gets the same primitive check. Whether the string matches one of
        // ServiceNameEnum's values is left to the enum adapter during binding.
        if (!jsonObj.get("serviceName").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `serviceName` to be a primitive type in the JSON string but got `", jsonObj.get("serviceName").toString(), "`"));
        }
        // The optional-field pattern: an absent key or JSON null is skipped, and any other value
        // must be a string, number or boolean. An object or array throws. The check does not test
        // which primitive kind was sent, so "planId": 7 passes here too.
        if ((jsonObj.get("submitOrder") != null && !jsonObj.get("submitOrder").isJsonNull()) && !jsonObj.get("submitOrder").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `submitOrder` to be a primitive type in the JSON string but got `", jsonObj.get("submitOrder").toString(), "`"));
        }
        if ((jsonObj.get("planId") != null && !jsonObj.get("planId").isJsonNull()) && !jsonObj.get("planId").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `planId` to be a primitive type in the JSON string but got `", jsonObj.get("planId").toString(), "`"));
        }
        if ((jsonObj.get("oldPlanId") != null && !jsonObj.get("oldPlanId").isJsonNull()) && !jsonObj.get("oldPlanId").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `oldPlanId` to be a primitive type in the JSON string but got `", jsonObj.get("oldPlanId").toString(), "`"));
        }
        // Confirms only that the value is a primitive. Whether "yes", "no" or "" was sent is
        // decided later by CheckEligibilityEnum's adapter.
        if ((jsonObj.get("checkEligibility") != null && !jsonObj.get("checkEligibility").isJsonNull()) && !jsonObj.get("checkEligibility").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `checkEligibility` to be a primitive type in the JSON string but got `", jsonObj.get("checkEligibility").toString(), "`"));
        }
        if ((jsonObj.get("sendEmail") != null && !jsonObj.get("sendEmail").isJsonNull()) && !jsonObj.get("sendEmail").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `sendEmail` to be a primitive type in the JSON string but got `", jsonObj.get("sendEmail").toString(), "`"));
        }
        if ((jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull()) && !jsonObj.get("activationCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `activationCode` to be a primitive type in the JSON string but got `", jsonObj.get("activationCode").toString(), "`"));
        }
        if ((jsonObj.get("eid") != null && !jsonObj.get("eid").isJsonNull()) && !jsonObj.get("eid").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `eid` to be a primitive type in the JSON string but got `", jsonObj.get("eid").toString(), "`"));
        }
        if ((jsonObj.get("imei") != null && !jsonObj.get("imei").isJsonNull()) && !jsonObj.get("imei").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `imei` to be a primitive type in the JSON string but got `", jsonObj.get("imei").toString(), "`"));
        }
        if ((jsonObj.get("meid") != null && !jsonObj.get("meid").isJsonNull()) && !jsonObj.get("meid").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `meid` to be a primitive type in the JSON string but got `", jsonObj.get("meid").toString(), "`"));
        }
        if ((jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull()) && !jsonObj.get("iccid").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `iccid` to be a primitive type in the JSON string but got `", jsonObj.get("iccid").toString(), "`"));
        }
        if ((jsonObj.get("oldIccid") != null && !jsonObj.get("oldIccid").isJsonNull()) && !jsonObj.get("oldIccid").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `oldIccid` to be a primitive type in the JSON string but got `", jsonObj.get("oldIccid").toString(), "`"));
        }
        if ((jsonObj.get("imsi") != null && !jsonObj.get("imsi").isJsonNull()) && !jsonObj.get("imsi").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `imsi` to be a primitive type in the JSON string but got `", jsonObj.get("imsi").toString(), "`"));
        }
        if ((jsonObj.get("oldImsi") != null && !jsonObj.get("oldImsi").isJsonNull()) && !jsonObj.get("oldImsi").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `oldImsi` to be a primitive type in the JSON string but got `", jsonObj.get("oldImsi").toString(), "`"));
        }
        if ((jsonObj.get("msisdn") != null && !jsonObj.get("msisdn").isJsonNull()) && !jsonObj.get("msisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `msisdn` to be a primitive type in the JSON string but got `", jsonObj.get("msisdn").toString(), "`"));
        }
        if ((jsonObj.get("oldMsisdn") != null && !jsonObj.get("oldMsisdn").isJsonNull()) && !jsonObj.get("oldMsisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `oldMsisdn` to be a primitive type in the JSON string but got `", jsonObj.get("oldMsisdn").toString(), "`"));
        }
        // Like the other enum fields, flowType gets only a primitive check here. An empty string
        // passes this check but throws later, because FlowTypeEnum has no EMPTY constant.
        if ((jsonObj.get("flowType") != null && !jsonObj.get("flowType").isJsonNull()) && !jsonObj.get("flowType").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `flowType` to be a primitive type in the JSON string but got `", jsonObj.get("flowType").toString(), "`"));
        }
        if ((jsonObj.get("smdsAddress") != null && !jsonObj.get("smdsAddress").isJsonNull()) && !jsonObj.get("smdsAddress").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `smdsAddress` to be a primitive type in the JSON string but got `", jsonObj.get("smdsAddress").toString(), "`"));
        }
        if ((jsonObj.get("smdsCall") != null && !jsonObj.get("smdsCall").isJsonNull()) && !jsonObj.get("smdsCall").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `smdsCall` to be a primitive type in the JSON string but got `", jsonObj.get("smdsCall").toString(), "`"));
        }
        if ((jsonObj.get("smdpStep") != null && !jsonObj.get("smdpStep").isJsonNull()) && !jsonObj.get("smdpStep").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `smdpStep` to be a primitive type in the JSON string but got `", jsonObj.get("smdpStep").toString(), "`"));
        }
        if ((jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()) && !jsonObj.get("activationStatus").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `activationStatus` to be a primitive type in the JSON string but got `", jsonObj.get("activationStatus").toString(), "`"));
        }
        // A bare number such as 3 passes this primitive check, and the enum adapter then reads it
        // as "3" through nextString.
        if ((jsonObj.get("eligibilityStatus") != null && !jsonObj.get("eligibilityStatus").isJsonNull()) && !jsonObj.get("eligibilityStatus").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `eligibilityStatus` to be a primitive type in the JSON string but got `", jsonObj.get("eligibilityStatus").toString(), "`"));
        }
        if ((jsonObj.get("alt-smdp-FQDN") != null && !jsonObj.get("alt-smdp-FQDN").isJsonNull()) && !jsonObj.get("alt-smdp-FQDN").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `alt-smdp-FQDN` to be a primitive type in the JSON string but got `", jsonObj.get("alt-smdp-FQDN").toString(), "`"));
        }
        if ((jsonObj.get("vendor") != null && !jsonObj.get("vendor").isJsonNull()) && !jsonObj.get("vendor").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `vendor` to be a primitive type in the JSON string but got `", jsonObj.get("vendor").toString(), "`"));
        }
        if ((jsonObj.get("deviceType") != null && !jsonObj.get("deviceType").isJsonNull()) && !jsonObj.get("deviceType").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `deviceType` to be a primitive type in the JSON string but got `", jsonObj.get("deviceType").toString(), "`"));
        }
        if ((jsonObj.get("profileType") != null && !jsonObj.get("profileType").isJsonNull()) && !jsonObj.get("profileType").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `profileType` to be a primitive type in the JSON string but got `", jsonObj.get("profileType").toString(), "`"));
        }
        // There is no primitive check here; the nested object's own validateJsonObject does the
        // checking. getAsJsonObject casts the member, so a string or array sent as
        // provisioningDetails ends in ClassCastException rather than IllegalArgumentException.
        if ((jsonObj.get("provisioningDetails") != null && !jsonObj.get("provisioningDetails").isJsonNull())) {
            ActionRequestProvisioningDetails.validateJsonObject(jsonObj.getAsJsonObject("provisioningDetails"));
        }
        if ((jsonObj.get("downloadStatus") != null && !jsonObj.get("downloadStatus").isJsonNull()) && !jsonObj.get("downloadStatus").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `", jsonObj.get("downloadStatus").toString(), "`"));
        }
        // This is the last check. SMDP and SMSR have no check of their own, so any non-null value,
        // including an object, reaches the delegate unvalidated.
        if ((jsonObj.get("confirmationCodeRequired") != null && !jsonObj.get("confirmationCodeRequired").isJsonNull()) && !jsonObj.get("confirmationCodeRequired").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `confirmationCodeRequired` to be a primitive type in the JSON string but got `", jsonObj.get("confirmationCodeRequired").toString(), "`"));
        }
    }

    /**
     * Prints one line per field with a four-space indent and the Java field names. A null field
     * prints the text "null", and nested multi-line values are re-indented by toIndentedString.
     * Enum fields print their wire strings through their toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActionRequest {\n");
        sb.append("    actionId: ").append(toIndentedString(actionId)).append("\n");
        sb.append("    serviceName: ").append(toIndentedString(serviceName)).append("\n");
        sb.append("    submitOrder: ").append(toIndentedString(submitOrder)).append("\n");
        sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
        sb.append("    oldPlanId: ").append(toIndentedString(oldPlanId)).append("\n");
        sb.append("    checkEligibility: ").append(toIndentedString(checkEligibility)).append("\n");
        sb.append("    sendEmail: ").append(toIndentedString(sendEmail)).append("\n");
        sb.append("    activationCode: ").append(toIndentedString(activationCode)).append("\n");
        sb.append("    eid: ").append(toIndentedString(eid)).append("\n");
        sb.append("    imei: ").append(toIndentedString(imei)).append("\n");
        sb.append("    meid: ").append(toIndentedString(meid)).append("\n");
        sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
        sb.append("    oldIccid: ").append(toIndentedString(oldIccid)).append("\n");
        sb.append("    imsi: ").append(toIndentedString(imsi)).append("\n");
        sb.append("    oldImsi: ").append(toIndentedString(oldImsi)).append("\n");
        sb.append("    msisdn: ").append(toIndentedString(msisdn)).append("\n");
        sb.append("    oldMsisdn: ").append(toIndentedString(oldMsisdn)).append("\n");
        sb.append("    flowType: ").append(toIndentedString(flowType)).append("\n");
        sb.append("    smdsAddress: ").append(toIndentedString(smdsAddress)).append("\n");
        sb.append("    smdsCall: ").append(toIndentedString(smdsCall)).append("\n");
        sb.append("    smdpStep: ").append(toIndentedString(smdpStep)).append("\n");
        sb.append("    activationStatus: ").append(toIndentedString(activationStatus)).append("\n");
        sb.append("    eligibilityStatus: ").append(toIndentedString(eligibilityStatus)).append("\n");
        sb.append("    altSmdpFQDN: ").append(toIndentedString(altSmdpFQDN)).append("\n");
        sb.append("    vendor: ").append(toIndentedString(vendor)).append("\n");
        sb.append("    deviceType: ").append(toIndentedString(deviceType)).append("\n");
        sb.append("    profileType: ").append(toIndentedString(profileType)).append("\n");
        sb.append("    provisioningDetails: ").append(toIndentedString(provisioningDetails)).append("\n");
        sb.append("    downloadStatus: ").append(toIndentedString(downloadStatus)).append("\n");
        sb.append("    SMDP: ").append(toIndentedString(SMDP)).append("\n");
        sb.append("    SMSR: ").append(toIndentedString(SMSR)).append("\n");
        sb.append("    confirmationCodeRequired: ").append(toIndentedString(confirmationCodeRequired)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prefixes every line after the first with four extra spaces so nested output lines up under
     * its field. For example, "class X {\n  a: 1\n}" becomes "class X {\n      a: 1\n    }".
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Compares every field through Objects.equals, so two nulls count as equal. The getClass test
     * makes a subclass instance unequal to an ActionRequest with identical fields. For SMDP, 1.0
     * and 1.00 are unequal because BigDecimal.equals compares scale.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActionRequest actionRequest = (ActionRequest) o;
        return Objects.equals(actionId, actionRequest.actionId)
                && Objects.equals(serviceName, actionRequest.serviceName)
                && Objects.equals(submitOrder, actionRequest.submitOrder)
                && Objects.equals(planId, actionRequest.planId)
                && Objects.equals(oldPlanId, actionRequest.oldPlanId)
                && Objects.equals(checkEligibility, actionRequest.checkEligibility)
                && Objects.equals(sendEmail, actionRequest.sendEmail)
                && Objects.equals(activationCode, actionRequest.activationCode)
                && Objects.equals(eid, actionRequest.eid)
                && Objects.equals(imei, actionRequest.imei)
                && Objects.equals(meid, actionRequest.meid)
                && Objects.equals(iccid, actionRequest.iccid)
                && Objects.equals(oldIccid, actionRequest.oldIccid)
                && Objects.equals(imsi, actionRequest.imsi)
                && Objects.equals(oldImsi, actionRequest.oldImsi)
                && Objects.equals(msisdn, actionRequest.msisdn)
                && Objects.equals(oldMsisdn, actionRequest.oldMsisdn)
                && Objects.equals(flowType, actionRequest.flowType)
                && Objects.equals(smdsAddress, actionRequest.smdsAddress)
                && Objects.equals(smdsCall, actionRequest.smdsCall)
                && Objects.equals(smdpStep, actionRequest.smdpStep)
                && Objects.equals(activationStatus, actionRequest.activationStatus)
                && Objects.equals(eligibilityStatus, actionRequest.eligibilityStatus)
                && Objects.equals(altSmdpFQDN, actionRequest.altSmdpFQDN)
                && Objects.equals(vendor, actionRequest.vendor)
                && Objects.equals(deviceType, actionRequest.deviceType)
                && Objects.equals(profileType, actionRequest.profileType)
                && Objects.equals(provisioningDetails, actionRequest.provisioningDetails)
                && Objects.equals(downloadStatus, actionRequest.downloadStatus)
                && Objects.equals(SMDP, actionRequest.SMDP)
                && Objects.equals(SMSR, actionRequest.SMSR)
                && Objects.equals(confirmationCodeRequired, actionRequest.confirmationCodeRequired);
    }

    /**
     * Hashes the same 32 fields that equals compares, so equal objects always get equal hashes. A
     * field added to equals must be added here too, or the two methods disagree.
     */
    @Override
    public int hashCode() {
        return Objects.hash(actionId, serviceName, submitOrder, planId, oldPlanId, checkEligibility, sendEmail, activationCode, eid, imei, meid, iccid, oldIccid, imsi, oldImsi, msisdn, oldMsisdn, flowType, smdsAddress, smdsCall, smdpStep, activationStatus, eligibilityStatus, altSmdpFQDN, vendor, deviceType, profileType, provisioningDetails, downloadStatus, SMDP, SMSR, confirmationCodeRequired);
    }
}
