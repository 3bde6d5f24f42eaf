/*
 * Request body with three string fields mapped to the JSON keys OTPPhoneNumber, OTP and requestId.
 * toString chains one StringBuilder through sb1 and sb2, printing each field, or "null", with its
 * newlines indented by four spaces. equals and hashCode both use all three fields.
 */
package activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;


public class ValidateOtpRequest {
    @SerializedName("OTPPhoneNumber")
    private String otpPhoneNumber;
    @SerializedName("OTP")
    private String otp;
    @SerializedName("requestId")
    private String requestId;

    // Field name sets are built here but not kept.
    static {
        HashSet fieldNames = new HashSet<>();
        fieldNames.add("OTPPhoneNumber");
        fieldNames.add("OTP");
        fieldNames.add("requestId");
        new HashSet<>();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("class ValidateOTPRequest {\n    otPPhoneNumber: ");
        String otpPhoneNumber = this.otpPhoneNumber;
        StringBuilder sb1 = sb.append(otpPhoneNumber == null ? "null" : otpPhoneNumber.toString().replace("\n", "\n    "))
                .append("\n    OTP: ");
        String otp = this.otp;
        StringBuilder sb2 = sb1.append(otp == null ? "null" : otp.toString().replace("\n", "\n    "))
                .append("\n    requestId: ");
        String requestId = this.requestId;
        // requestId uses the reversed null test, but it prints the same way as the other two
        // fields.
        return sb2.append(requestId != null ? requestId.toString().replace("\n", "\n    ") : "null").append("\n}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // The exact class must match, so a subclass instance is never equal; any differing field
        // falls through to false, and two nulls count as equal.
        if (o != null && this.getClass() == o.getClass()) {
          ValidateOtpRequest other = (ValidateOtpRequest) o;
          if (Objects.equals(this.otpPhoneNumber, other.otpPhoneNumber) && Objects.equals(this.otp, other.otp) && Objects.equals(this.requestId, other.requestId)) {

            return true;
          }
        }

        return false;
      }

      @Override
      public final int hashCode() {
        // Uses the same three fields as equals, so equal requests hash alike.
        return Objects.hash(new Object[]{this.otpPhoneNumber, this.otp, this.requestId});
      }
}
