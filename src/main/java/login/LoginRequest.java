/*
 * Gson model for a login request body, with five fields mapped to JSON keys by @SerializedName and
 * two static key sets that LoginRequestAdapter consults when reading. allowedProperties lists
 * every key a request may carry, and requiredProperties is the subset that must be present. Both
 * sets are filled in static initializers when the class loads, before any adapter can read them.
 * Value equality, hashing and a multi-line debug string cover all five fields.
 */
package login;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

import activation.model.StringSets;

public class LoginRequest {

    /**
     * Public and mutable: adding or removing a key here changes which JSON keys
     * LoginRequestAdapter.read accepts.
     */
    public static final HashSet<String> allowedProperties;

    static {
        allowedProperties = new HashSet<>();
        StringSets.addAll(allowedProperties, "organization", "esimSdkId", "UUID", "targetAPIHeader");
        allowedProperties.add("targetAPIBody");
    }

    /**
     * Keys that must exist in incoming JSON; organization, targetAPIHeader and targetAPIBody may
     * be left out.
     */
    public static final HashSet<String> requiredProperties = new HashSet<>();

    static {
        requiredProperties.add("esimSdkId");
        requiredProperties.add("UUID");
    }

    @SerializedName("organization")
    private String organization;
    @SerializedName("esimSdkId")
    private String esimSdkId;
    @SerializedName("UUID")
    private String uuid;
    @SerializedName("targetAPIHeader")
    private LoginRequestTargetAPIHeader targetAPIHeader;
    @SerializedName("targetAPIBody")
    private Object targetAPIBody;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) o;
        return Objects.equals(this.organization, loginRequest.organization) &&
                Objects.equals(this.esimSdkId, loginRequest.esimSdkId) &&
                Objects.equals(this.uuid, loginRequest.uuid) &&
                Objects.equals(this.targetAPIHeader, loginRequest.targetAPIHeader) &&
                Objects.equals(this.targetAPIBody, loginRequest.targetAPIBody);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.organization, this.esimSdkId, this.uuid, this.targetAPIHeader, this.targetAPIBody});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("class LoginRequest {\n").append("    organization: ");
        // str starts as "null" and serves as the placeholder for every null field that follows.
        String str = "null";
        String str2;
        if (this.organization == null) {
            str2 = str;
        } else {
            // Line breaks inside a value get four extra spaces, so a multi-line nested string such
            // as targetAPIHeader's stays indented under its label.
            str2 = this.organization.toString().replace("\n", "\n    ");
        }
        sb = sb.append(str2).append("\n").append("    esimSdkId: ");
        if (this.esimSdkId == null) {
            str2 = str;
        } else {
            str2 = this.esimSdkId.toString().replace("\n", "\n    ");
        }
        sb = sb.append(str2).append("\n").append("    UUID: ");
        if (this.uuid == null) {
            str2 = str;
        } else {
            str2 = this.uuid.toString().replace("\n", "\n    ");
        }
        sb = sb.append(str2).append("\n").append("    targetAPIHeader: ");
        if (this.targetAPIHeader == null) {
            str2 = str;
        } else {
            str2 = this.targetAPIHeader.toString().replace("\n", "\n    ");
        }
        sb = sb.append(str2).append("\n").append("    targetAPIBody: ");
        // The last field writes straight into str, overwriting the placeholder, because no later
        // field needs it.
        if (this.targetAPIBody != null) {
            str = this.targetAPIBody.toString().replace("\n", "\n    ");
        }
        sb = sb.append(str).append("\n").append("}");
        return sb.toString();
    }
}
