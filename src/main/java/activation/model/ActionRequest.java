/*
 * Gson model for an action request: 32 fields, each bound to a JSON key by @SerializedName, plus
 * nested enums whose JSON strings are handled by the adapters named in their @JsonAdapter
 * annotations. Callers fill an instance through a few setters, most of which write a fixed value
 * rather than take one, and Gson maps the remaining fields from or to JSON. equals, hashCode and
 * toString each walk the same 32 fields, so a field added to the class has to be added to all
 * three to keep equality, hashing and printing consistent.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Objects;

/**
 * Request body describing an action to perform.
 */
public class ActionRequest {
    /**
     * Plain string, so any JSON text is kept as is on read; unlike the enum-typed fields below, no
     * value is rejected.
     */
    @SerializedName("profileType")
    private String profileType;

    /**
     * Nested object; equals and hashCode here delegate to ActionRequestProvisioningDetails' own
     * equals and hashCode through Objects.equals and Objects.hash.
     */
    @SerializedName("provisioningDetails")
    private ActionRequestProvisioningDetails provisioningDetails;

    @SerializedName("downloadStatus")
    private String downloadStatus;

    /**
     * JSON key is upper-case SMDP while the field is smdp; BigDecimal keeps the scale it was read
     * with, and BigDecimal.equals compares scale too, so a request holding 1.5 does not equal one
     * holding 1.50.
     */
    @SerializedName("SMDP")
    private BigDecimal smdp;

    /**
     * Same mapping and scale-sensitive equality as smdp, under the key SMSR.
     */
    @SerializedName("SMSR")
    private BigDecimal smsr;

    /**
     * Read and written through ConfirmationCodeAdapter, so JSON must hold exactly Yes, No or an
     * empty string here.
     */
    @SerializedName("confirmationCodeRequired")
    private ConfirmationCodeRequired confirmationCodeRequired;

    /**
     * Within this class only setDefaultActionId assigns it, always to "1".
     */
    @SerializedName("actionId")
    private String actionId;

    /**
     * ServiceNameAdapter2 matches the JSON text against each constant's value, so the field holds
     * a constant only for one of the thirteen listed strings.
     */
    @SerializedName("serviceName")
    private ServiceName serviceName;

    @SerializedName("submitOrder")
    private SubmitOrder submitOrder;

    @SerializedName("planId")
    private String planId;

    @SerializedName("oldPlanId")
    private String oldPlanId;

    /**
     * EligibilityCheckAdapter accepts only lower-case yes, no or an empty string for this key.
     */
    @SerializedName("checkEligibility")
    private EligibilityCheck checkEligibility;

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
     * FlowTypeAdapter converts this field; an unlisted flow string makes the whole read fail
     * instead of leaving the field null.
     */
    @SerializedName("flowType")
    private FlowType flowType;

    @SerializedName("smdsAddress")
    private String smdsAddress;

    @SerializedName("smdsCall")
    private String smdsCall;

    @SerializedName("smdpStep")
    private String smdpStep;

    @SerializedName("activationStatus")
    private ActivationStatus activationStatus;

    /**
     * Status codes arrive as "0" to "4"; see EligibilityStatusAdapter for how unquoted numbers are
     * handled.
     */
    @SerializedName("eligibilityStatus")
    private EligibilityStatus eligibilityStatus;

    /**
     * The JSON key contains hyphens, which a Java identifier cannot, so the field is named
     * altSmdpFqdn; toString labels it altSmdpFQDN, which matches neither spelling.
     */
    @SerializedName("alt-smdp-FQDN")
    private String altSmdpFqdn;

    @SerializedName("vendor")
    private String vendor;

    /**
     * setDeviceTypeAndroid writes the lower-case "android" into this field.
     */
    @SerializedName("deviceType")
    private String deviceType;

    // Sets of the model's JSON field names; built but not retained.
    static {
        // The 32 names match the @SerializedName keys above one for one, in their JSON spelling
        // such as SMDP, SMSR and alt-smdp-FQDN.
        HashSet<String> fields = new HashSet<>();
        fields.add("actionId");
        fields.add("serviceName");
        fields.add("submitOrder");
        fields.add("planId");
        fields.add("oldPlanId");
        fields.add("checkEligibility");
        fields.add("sendEmail");
        fields.add("activationCode");
        fields.add("eid");
        fields.add("imei");
        fields.add("meid");
        fields.add("iccid");
        fields.add("oldIccid");
        fields.add("imsi");
        fields.add("oldImsi");
        fields.add("msisdn");
        fields.add("oldMsisdn");
        fields.add("flowType");
        fields.add("smdsAddress");
        fields.add("smdsCall");
        fields.add("smdpStep");
        fields.add("activationStatus");
        fields.add("eligibilityStatus");
        fields.add("alt-smdp-FQDN");
        fields.add("vendor");
        fields.add("deviceType");
        fields.add("profileType");
        fields.add("provisioningDetails");
        fields.add("downloadStatus");
        fields.add("SMDP");
        fields.add("SMSR");
        fields.add("confirmationCodeRequired");
        HashSet<String> requiredFields = new HashSet<>();
        requiredFields.add("actionId");
        requiredFields.add("serviceName");
    }

    /**
     * Every field starts null, so two freshly built instances are equal and share a hash code.
     */
    public ActionRequest() {}

    /**
     * The int argument is never read; the object is built exactly as by the no-argument
     * constructor.
     */
    public ActionRequest(int ignored) {}

    /**
     * Each constant carries its exact wire string in value; ServiceNameAdapter2 compares with
     * String.equals, so "VoLTE" reads as VOLTE while "volte" is rejected.
     */
    @JsonAdapter(ServiceNameAdapter2.class)
    public enum ServiceName {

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

        /**
         * Underscore prefix because a Java identifier cannot start with a digit; the wire string
         * is "5g".
         */
        _5G("5g"),

        REPLACESIM("replaceSIM"),

        REPLACESIMPRIMARY("replaceSIMPrimary");

        /**
         * Public and final so the adapters read the wire string directly instead of relying on
         * name() or toString.
         */
        public final String value;

        ServiceName (String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so concatenation or
         * String.valueOf gives "MultiSIM" for MULTISIM.
         */
        @Override
        public final String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Wire strings are the lower-case or camel-case words in value; EMPTY carries the empty
     * string, a state separate from a null field.
     */
    @JsonAdapter(ActionRequestKindTypeAdapter.class)
    public enum SubmitOrder {


        NONE("none"),
        
        ADD("add"),
        
        CANCEL("cancel"),
        
        SUSPEND("suspend"),
        
        SWAP("swap"),
        
        CHANGESIM("changeSIM"),
        
        /**
         * Same wire string as ServiceName.REPLACESIM, but a separate constant of a separate type.
         */
        REPLACESIM("replaceSIM"),
        
        EMPTY("");

        public final String value;

        SubmitOrder (String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Lower-case yes and no, unlike ConfirmationCodeRequired's Yes and No; EligibilityCheckAdapter
     * compares exactly, so "Yes" fails for this type.
     */
    @JsonAdapter(EligibilityCheckAdapter.class)
    public enum EligibilityCheck {

        YES("yes"),

        NO("no"),

        EMPTY("");

        public final String value;

        EligibilityCheck (String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Each value is the camel-case string FlowTypeAdapter matches exactly, for example
     * "swapPrimary" reads as SWAPPRIMARY.
     */
    @JsonAdapter(FlowTypeAdapter.class)
    public enum FlowType {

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

        FlowType (String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Wire strings mix hyphenated title case such as "In-Progress" with camel case "cancelOrder";
     * the JSON text lives in value, not in the constant name.
     */
    @JsonAdapter(ChannelAdapter2.class)
    public enum ActivationStatus {

        NEW("New"),

        ACTIVE("Active"),

        PENDING_PROFILE_RELEASE("Pending-Profile-Release"),

        IN_PROGRESS("In-Progress"),

        INACTIVE("Inactive"),

        UNUSABLE("Unusable"),

        PROVISIONED("Provisioned"),

        CANCELORDER("cancelOrder");

        public final String value;

        ActivationStatus (String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Numeric codes held as strings; constant names get an underscore prefix since identifiers
     * cannot start with a digit.
     */
    @JsonAdapter(EligibilityStatusAdapter.class)
    public enum EligibilityStatus {

        _0("0"),

        _1("1"),

        _2("2"),

        _3("3"),

        _4("4");

        public final String value;

        EligibilityStatus (String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Capitalised Yes and No, distinct from the lower-case strings of EligibilityCheck and YesNo3.
     */
    @JsonAdapter(ConfirmationCodeAdapter.class)
    public enum ConfirmationCodeRequired {

        YES("Yes"),

        NO("No"),

        EMPTY("");

        public final String value;

        ConfirmationCodeRequired (String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Takes no argument; calling it after Gson has filled the object overwrites any actionId read
     * from JSON.
     */
    public final void setDefaultActionId() {
        this.actionId = "1";
    }

    public final void setServiceName(ServiceName serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * submitOrder.NONE names the static constant through the field's type, so it does not
     * dereference the field and works while submitOrder is still null; the field ends as NONE.
     */
    public final void resetSubmitOrder() {
        this.submitOrder = submitOrder.NONE;
    }

    /**
     * Same static access as resetSubmitOrder, leaving checkEligibility as NO even if it was null.
     */
    public final void resetCheckEligibility() {
        this.checkEligibility = checkEligibility.NO;
    }

    public final void setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
    }

    public final void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Fixed lower-case value; other device types can only come from JSON.
     */
    public final void setDeviceTypeAndroid() {
        this.deviceType = "android";
    }

    public final void setProfileType(String profileType) {
        this.profileType = profileType;
    }


    /**
     * Requires the exact same runtime class, so a subclass instance never equals an ActionRequest;
     * Objects.equals treats two nulls as equal, so unset fields match.
     */
    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActionRequest actionRequest = (ActionRequest) o;
        return Objects.equals(this.actionId, actionRequest.actionId) &&
            Objects.equals(this.serviceName, actionRequest.serviceName) &&
            Objects.equals(this.submitOrder, actionRequest.submitOrder) &&
            Objects.equals(this.planId, actionRequest.planId) &&
            Objects.equals(this.oldPlanId, actionRequest.oldPlanId) &&
            Objects.equals(this.checkEligibility, actionRequest.checkEligibility) &&
            Objects.equals(this.sendEmail, actionRequest.sendEmail) &&
            Objects.equals(this.activationCode, actionRequest.activationCode) &&
            Objects.equals(this.eid, actionRequest.eid) &&
            Objects.equals(this.imei, actionRequest.imei) &&
            Objects.equals(this.meid, actionRequest.meid) &&
            Objects.equals(this.iccid, actionRequest.iccid) &&
            Objects.equals(this.oldIccid, actionRequest.oldIccid) &&
            Objects.equals(this.imsi, actionRequest.imsi) &&
            Objects.equals(this.oldImsi, actionRequest.oldImsi) &&
            Objects.equals(this.msisdn, actionRequest.msisdn) &&
            Objects.equals(this.oldMsisdn, actionRequest.oldMsisdn) &&
            Objects.equals(this.flowType, actionRequest.flowType) &&
            Objects.equals(this.smdsAddress, actionRequest.smdsAddress) &&
            Objects.equals(this.smdsCall, actionRequest.smdsCall) &&
            Objects.equals(this.smdpStep, actionRequest.smdpStep) &&
            Objects.equals(this.activationStatus, actionRequest.activationStatus) &&
            Objects.equals(this.eligibilityStatus, actionRequest.eligibilityStatus) &&
            Objects.equals(this.altSmdpFqdn, actionRequest.altSmdpFqdn) &&
            Objects.equals(this.vendor, actionRequest.vendor) &&
            Objects.equals(this.deviceType, actionRequest.deviceType) &&
            Objects.equals(this.profileType, actionRequest.profileType) &&
            Objects.equals(this.provisioningDetails, actionRequest.provisioningDetails) &&
            Objects.equals(this.downloadStatus, actionRequest.downloadStatus) &&
            Objects.equals(this.smdp, actionRequest.smdp) &&
            Objects.equals(this.smsr, actionRequest.smsr) &&
            Objects.equals(this.confirmationCodeRequired, actionRequest.confirmationCodeRequired);
    }


    /**
     * Hashes the same 32 fields equals compares, keeping equal requests at equal hash codes; a
     * null field contributes 0 to Objects.hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(actionId, serviceName, submitOrder, planId, oldPlanId, checkEligibility, sendEmail, activationCode, eid, imei, meid, iccid, oldIccid, imsi, oldImsi, msisdn, oldMsisdn, flowType, smdsAddress, smdsCall, smdpStep, activationStatus, eligibilityStatus, altSmdpFqdn, vendor, deviceType, profileType, provisioningDetails, downloadStatus, smdp, smsr, confirmationCodeRequired);
    }

    /**
     * Prints one line per field, with nested values passed through indent so their own line breaks
     * stay inside this block; smdp and smsr are labelled SMDP and SMSR as in JSON.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActionRequest {\n");
        sb.append("    actionId: ").append(indent(actionId)).append("\n");
        sb.append("    serviceName: ").append(indent(serviceName)).append("\n");
        sb.append("    submitOrder: ").append(indent(submitOrder)).append("\n");
        sb.append("    planId: ").append(indent(planId)).append("\n");
        sb.append("    oldPlanId: ").append(indent(oldPlanId)).append("\n");
        sb.append("    checkEligibility: ").append(indent(checkEligibility)).append("\n");
        sb.append("    sendEmail: ").append(indent(sendEmail)).append("\n");
        sb.append("    activationCode: ").append(indent(activationCode)).append("\n");
        sb.append("    eid: ").append(indent(eid)).append("\n");
        sb.append("    imei: ").append(indent(imei)).append("\n");
        sb.append("    meid: ").append(indent(meid)).append("\n");
        sb.append("    iccid: ").append(indent(iccid)).append("\n");
        sb.append("    oldIccid: ").append(indent(oldIccid)).append("\n");
        sb.append("    imsi: ").append(indent(imsi)).append("\n");
        sb.append("    oldImsi: ").append(indent(oldImsi)).append("\n");
        sb.append("    msisdn: ").append(indent(msisdn)).append("\n");
        sb.append("    oldMsisdn: ").append(indent(oldMsisdn)).append("\n");
        sb.append("    flowType: ").append(indent(flowType)).append("\n");
        sb.append("    smdsAddress: ").append(indent(smdsAddress)).append("\n");
        sb.append("    smdsCall: ").append(indent(smdsCall)).append("\n");
        sb.append("    smdpStep: ").append(indent(smdpStep)).append("\n");
        sb.append("    activationStatus: ").append(indent(activationStatus)).append("\n");
        sb.append("    eligibilityStatus: ").append(indent(eligibilityStatus)).append("\n");
        sb.append("    altSmdpFQDN: ").append(indent(altSmdpFqdn)).append("\n");
        sb.append("    vendor: ").append(indent(vendor)).append("\n");
        sb.append("    deviceType: ").append(indent(deviceType)).append("\n");
        sb.append("    profileType: ").append(indent(profileType)).append("\n");
        sb.append("    provisioningDetails: ").append(indent(provisioningDetails)).append("\n");
        sb.append("    downloadStatus: ").append(indent(downloadStatus)).append("\n");
        sb.append("    SMDP: ").append(indent(smdp)).append("\n");
        sb.append("    SMSR: ").append(indent(smsr)).append("\n");
        sb.append("    confirmationCodeRequired: ").append(indent(confirmationCodeRequired)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for null, otherwise the value's toString with four spaces added after each
     * newline, so "a\nb" becomes "a\n    b"; enum fields print their wire string because their
     * toString returns value.
     */
    public static String indent(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


}
