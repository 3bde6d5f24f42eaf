/*
 * Holds the fields of an OTP generation request for Gson; the equals, hashCode and toString
 * methods all cover the same three fields.
 */
package activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class GenerateOtpRequest {
  /**
   * The JSON key is the capitalised "OTPPhoneNumber", so renaming the field leaves the wire format
   * unchanged only while this annotation stays.
   */
  @SerializedName("OTPPhoneNumber")
  private String otpPhoneNumber;

  @SerializedName("requestId")
  private String requestId;

  @SerializedName("email")
  private String email;

  // field name sets, built but not stored
  static {
    HashSet<String> allowedFields = new HashSet<>();
    allowedFields.add("OTPPhoneNumber");
    allowedFields.add("requestId");
    allowedFields.add("email");
    HashSet<String> requiredFields = new HashSet<>();
  }

  /**
   * The class has no setters, so its fields change only through Gson's reflective deserialization
   * or other reflection.
   */
  public GenerateOtpRequest() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenerateOtpRequest generateOTPRequest = (GenerateOtpRequest) o;
    // Objects.equals treats two null fields as equal, so two empty requests compare equal.
    return Objects.equals(this.otpPhoneNumber, generateOTPRequest.otpPhoneNumber) &&
        Objects.equals(this.requestId, generateOTPRequest.requestId) &&
        Objects.equals(this.email, generateOTPRequest.email);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping equal requests in the same hash
    // bucket.
    return Objects.hash(otpPhoneNumber, requestId, email);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GenerateOTPRequest {\n");
    // The replace indents every line after the first, e.g. "a\nb" is printed as "a\n    b" so
    // multi-line values stay inside the braces.
    sb.append("    otPPhoneNumber: ").append(otpPhoneNumber == null ? "null" : otpPhoneNumber.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    requestId: ").append(requestId == null ? "null" : requestId.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    email: ").append(email == null ? "null" : email.toString().replace("\n", "\n    ")).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
