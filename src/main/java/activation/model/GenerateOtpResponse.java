/*
 * Holds the reply to an OTP generation call: a two-valued result code, an error text and a
 * carrier-specific string, read from JSON by Gson with callResult decoded through its nested
 * enum's adapter.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class GenerateOtpResponse {
  /**
   * Decoded by GenerateOtpCallResultAdapter, so only "0" or "1" (string or number) are accepted
   * for this key.
   */
  @SerializedName("callResult")
  private CallResult callResult;

  /**
   * The JSON key is "Error" with a capital letter, unlike the other keys.
   */
  @SerializedName("Error")
  private String error;

  @SerializedName("carrierSpecific")
  private String carrierSpecific;

  // field name sets, built but not stored
  static {
    HashSet<String> allowedFields = new HashSet<>();
    allowedFields.add("callResult");
    allowedFields.add("Error");
    allowedFields.add("carrierSpecific");
    HashSet<String> requiredFields = new HashSet<>();
    requiredFields.add("callResult");
  }

  public GenerateOtpResponse() {
  }

  /**
   * Returns null when the JSON had no callResult key, since nothing in the class sets a default.
   */
  public CallResult getCallResult() {
    return this.callResult;
  }

  public String getError() {
    return this.error;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenerateOtpResponse generateOTPResponse = (GenerateOtpResponse) o;
    // All three fields take part, including carrierSpecific, which has no getter.
    return Objects.equals(this.callResult, generateOTPResponse.callResult) &&
        Objects.equals(this.error, generateOTPResponse.error) &&
        Objects.equals(this.carrierSpecific, generateOTPResponse.carrierSpecific);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callResult, error, carrierSpecific);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GenerateOTPResponse {\n");
    // Prints the enum's value text, so _0 appears as "0" rather than its constant name.
    sb.append("    callResult: ").append(callResult == null ? "null" : String.valueOf(callResult.value).replace("\n", "\n    ")).append("\n");
    sb.append("    error: ").append(error == null ? "null" : error.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    carrierSpecific: ").append(carrierSpecific == null ? "null" : carrierSpecific.toString().replace("\n", "\n    ")).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Two result codes, each constant named after its wire value with a leading underscore because a
   * Java name cannot start with a digit.
   */
  @JsonAdapter(GenerateOtpCallResultAdapter.class)
  public enum CallResult {

    _0("0"),

    _1("1");


    public final String value;

    CallResult(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

  }
}
