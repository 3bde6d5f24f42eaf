/*
 * Holds provisioning values for an action request as 17 private String fields, each bound by
 * @SerializedName to the JSON key Gson reads or writes for it. The class declares no getters or
 * setters. Its equals, hashCode and toString all walk the same 17 fields. toString builds an
 * indented, one-field-per-line dump and relies on the static toIndentedString helper to push
 * embedded line breaks four spaces in. Two instances are equal only when both are exactly this
 * class and every field matches, with two nulls counting as a match.
 */
package activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * Class representing provisioning details for an action request.
 */
public class ActionRequestProvisioningDetails {

    /**
     * Formats one field value for toString: null becomes the text "null", and every line break is
     * followed by four extra spaces so a multi-line value stays indented inside the surrounding
     * braces; for example "a\nb" comes back as "a\n    b". It is public and static, so other code
     * can call it as well.
     */
    public static String toIndentedString(final String s) {
        if (s == null) {
            return "null";
        }
        // Calling toString on a String returns that same string, so this step only does the
        // newline replacement; an empty string comes back empty.
        return s.toString().replace("\n", "\n    ");
    }

    @SerializedName("carrierIMSID")
    private String carrierIMSID;

    @SerializedName("csr")
    private String csr;

    @SerializedName("sipRegUri")
    private String sipRegUri;

    @SerializedName("apn")
    private String apn;

    @SerializedName("sipUserName")
    private String sipUserName;

    @SerializedName("sipPassword")
    private String sipPassword;

    @SerializedName("imsi")
    private String imsi;

    @SerializedName("publicID")
    private String publicID;

    @SerializedName("pcscfAddress")
    private String pcscfAddress;

    @SerializedName("uniqueID")
    private String uniqueID;

    @SerializedName("certificate")
    private String certificate;

    /**
     * The JSON keys for this field and the next two are hyphenated, so their Java names cannot
     * match the keys directly and depend on the annotation.
     */
    @SerializedName("gateway-local-id")
    private String gatewayLocalId;

    @SerializedName("ims-private-identity")
    private String imsPrivateIdentity;

    @SerializedName("ims-public-identity")
    private String imsPublicIdentity;

    @SerializedName("mschapUsername")
    private String mschapUsername;

    @SerializedName("mschapPassword")
    private String mschapPassword;

    @SerializedName("profileName")
    private String profileName;

    // Field name sets are built here but never kept.
    static {
        // The set lists the JSON key strings from the annotations, not the Java field names, which
        // is why hyphenated entries such as gateway-local-id appear.
        HashSet<String> set = new HashSet<>();
        set.add("carrierIMSID");
        set.add("csr");
        set.add("sipRegUri");
        set.add("apn");
        set.add("sipUserName");
        set.add("sipPassword");
        set.add("imsi");
        set.add("publicID");
        set.add("pcscfAddress");
        set.add("uniqueID");
        set.add("certificate");
        set.add("gateway-local-id");
        set.add("ims-private-identity");
        set.add("ims-public-identity");
        set.add("mschapUsername");
        set.add("mschapPassword");
        set.add("profileName");
        new HashSet<>();
    }

    /**
     * Indicates whether some other object is equal to this one.
     * @param obj the object to compare with this instance.
     * @return true if this object is the same as the obj argument; false otherwise.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final ActionRequestProvisioningDetails actionRequestProvisioningDetails = (ActionRequestProvisioningDetails) obj;
        // Fields are compared with Objects.equals, so two null values count as equal; all 17
        // fields must match, and evaluation stops at the first mismatch.
        return Objects.equals(this.carrierIMSID, actionRequestProvisioningDetails.carrierIMSID)
                && Objects.equals(this.csr, actionRequestProvisioningDetails.csr)
                && Objects.equals(this.sipRegUri, actionRequestProvisioningDetails.sipRegUri)
                && Objects.equals(this.apn, actionRequestProvisioningDetails.apn)
                && Objects.equals(this.sipUserName, actionRequestProvisioningDetails.sipUserName)
                && Objects.equals(this.sipPassword, actionRequestProvisioningDetails.sipPassword)
                && Objects.equals(this.imsi, actionRequestProvisioningDetails.imsi)

                && Objects.equals(this.publicID, actionRequestProvisioningDetails.publicID)
                && Objects.equals(this.pcscfAddress, actionRequestProvisioningDetails.pcscfAddress)
                && Objects.equals(this.uniqueID, actionRequestProvisioningDetails.uniqueID)
                && Objects.equals(this.certificate, actionRequestProvisioningDetails.certificate)
                && Objects.equals(this.gatewayLocalId, actionRequestProvisioningDetails.gatewayLocalId)
                && Objects.equals(this.imsPrivateIdentity, actionRequestProvisioningDetails.imsPrivateIdentity)
                && Objects.equals(this.imsPublicIdentity, actionRequestProvisioningDetails.imsPublicIdentity)
                && Objects.equals(this.mschapUsername, actionRequestProvisioningDetails.mschapUsername)
                && Objects.equals(this.mschapPassword, actionRequestProvisioningDetails.mschapPassword)
                && Objects.equals(this.profileName, actionRequestProvisioningDetails.profileName);
    }

    /**
     * Returns the hash code value for this object.
     * @return int hash code of this object.
     */
    @Override
    public final int hashCode() {
        // Hashes exactly the 17 fields that equals compares, so equal objects always give equal
        // hash codes; adding a field to one method and not the other would break that pairing for
        // hash-based collections.
        return Objects.hash(this.carrierIMSID, this.csr, this.sipRegUri, this.apn, this.sipUserName, this.sipPassword,
                this.imsi, this.publicID, this.pcscfAddress, this.uniqueID, this.certificate, this.gatewayLocalId,
                this.imsPrivateIdentity, this.imsPublicIdentity, this.mschapUsername, this.mschapPassword,
                this.profileName);
    }

    /**
     * Returns a string representation of the object.
     * @return a string representation of the object.
     */
    @Override
    public final String toString() {
        // Each line is a four-space-indented label using the Java field name (gatewayLocalId, not
        // gateway-local-id), followed by the value from toIndentedString; null fields print as
        // null rather than being skipped.
        return "class ActionRequestProvisioningDetails {\n" + "    carrierIMSID: "
                + toIndentedString(this.carrierIMSID) + "\n" + "    csr: " + toIndentedString(this.csr) + "\n"
                + "    sipRegUri: " + toIndentedString(this.sipRegUri) + "\n" + "    apn: " + toIndentedString(this.apn)
                + "\n" + "    sipUserName: " + toIndentedString(this.sipUserName) + "\n" + "    sipPassword: "
                + toIndentedString(this.sipPassword) + "\n" + "    imsi: " + toIndentedString(this.imsi) + "\n"
                + "    publicID: " + toIndentedString(this.publicID) + "\n" + "    pcscfAddress: "
                + toIndentedString(this.pcscfAddress) + "\n" + "    uniqueID: " + toIndentedString(this.uniqueID) + "\n"
                + "    certificate: " + toIndentedString(this.certificate) + "\n" + "    gatewayLocalId: "
                + toIndentedString(this.gatewayLocalId) + "\n" + "    imsPrivateIdentity: "
                + toIndentedString(this.imsPrivateIdentity) + "\n" + "    imsPublicIdentity: "
                + toIndentedString(this.imsPublicIdentity) + "\n" + "    mschapUsername: "
                + toIndentedString(this.mschapUsername) + "\n" + "    mschapPassword: "
                + toIndentedString(this.mschapPassword) + "\n" + "    profileName: "
                + toIndentedString(this.profileName) + "\n" + "}";
    }
}
