/*
 * Gson model for a login reply: a required callResult code plus optional token, errorCode and
 * errorMessage strings exposed through getters. LoginResponseAdapter reads allowedProperties and
 * requiredProperties to reject unknown or missing keys. The nested CallResult enum maps the JSON
 * strings "0" and "1" to constants through LoginResponseCallResultAdapter, which @JsonAdapter
 * attaches. Equality, hashing and a multi-line debug string cover all four fields.
 */
package login;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class LoginResponse {

    public static final HashSet<String> allowedProperties = new HashSet<>();

    static {
        allowedProperties.add("callResult");
        allowedProperties.add("token");
        allowedProperties.add("errorCode");
        allowedProperties.add("errorMessage");
    }

    public static final HashSet<String> requiredProperties = new HashSet<>();

    static {
        requiredProperties.add("callResult");
    }

    @SerializedName("callResult")
    private CallResult callResult;
    @SerializedName("token")
    private String token;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) o;
        return Objects.equals(this.callResult, loginResponse.callResult) &&
                Objects.equals(this.token, loginResponse.token) &&
                Objects.equals(this.errorCode, loginResponse.errorCode) &&
                Objects.equals(this.errorMessage, loginResponse.errorMessage);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.callResult, this.token, this.errorCode, this.errorMessage});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("class LoginResponse {\n").append("    callResult: ");
        // str starts as "null" and is reused as the placeholder for each null field.
        String str = "null";
        String str2;
        if (this.callResult == null) {
            str2 = str;
        } else {
            str2 = String.valueOf(this.callResult.toString()).replace("\n", "\n    ");
        }
        sb = sb.append(str2).append("\n").append("    token: ");
        if (this.token == null) {
            str2 = str;
        } else {
            str2 = this.token.toString().replace("\n", "\n    ");
        }
        sb = sb.append(str2).append("\n").append("    errorCode: ");
        if (this.errorCode == null) {
            str2 = str;
        } else {
            str2 = this.errorCode.toString().replace("\n", "\n    ");
        }
        sb = sb.append(str2).append("\n").append("    errorMessage: ");
        // The last field writes into str itself, because the placeholder is not needed after this
        // point.
        if (this.errorMessage != null) {
            str = this.errorMessage.toString().replace("\n", "\n    ");
        }
        sb = sb.append(str).append("\n").append("}");
        return sb.toString();
    }

    /**
     * A Java identifier cannot start with a digit, so the constant names take a leading
     * underscore; value holds the wire code "0" or "1".
     */
    @JsonAdapter(LoginResponseCallResultAdapter.class)
    public enum CallResult {
        _0("0"),
        _1("1");

        public final String value;

        CallResult(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            // Returns the wire code, so LoginResponse.toString prints 0 or 1 rather than _0 or _1.
            return String.valueOf(this.value);
        }
    }
}
