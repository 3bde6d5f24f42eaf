/*
 * Holds the outcome of a call: a required callResult limited to two wire strings, plus optional
 * activationStatus and Error text. CancelSubscriptionResponseValidatingAdapter reads the static
 * knownFields and requiredFields sets to reject unknown keys and demand callResult before Gson
 * fills the fields.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class CancelSubscriptionResponse {

  /** Allowed values of callResult. */
  @JsonAdapter(CancelCallResultAdapter.class)
  public enum CancelCallResult {
    _0("0"),
    _1("1");

    /**
     * The exact JSON string for each constant. CancelCallResultAdapter matches on it, and toString
     * returns it instead of the constant name, so _1 prints as 1.
     */
    public final String value;

    CancelCallResult(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("callResult")
  private CancelCallResult callResult;

  @SerializedName("activationStatus")
  private String activationStatus;

  /**
   * Stored under the JSON key "Error" with a capital E. The key sets below use that spelling,
   * while toString labels it error.
   */
  @SerializedName("Error")
  private String error;

  /** A set of known field names; any other field in the JSON string is rejected. */
  public static final HashSet<String> knownFields = new HashSet<>();

  /** A set of required field names; they must be present in the JSON string. */
  public final static HashSet<String> requiredFields = new HashSet<>();

  static {
    knownFields.add("callResult");
    knownFields.add("activationStatus");
    knownFields.add("Error");

    // Only callResult is required, so a missing activationStatus or Error leaves that field null.
    requiredFields.add("callResult");
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CancelSubscriptionResponse subscriptionResponse = (CancelSubscriptionResponse) o;
    return Objects.equals(this.callResult, subscriptionResponse.callResult)
        && Objects.equals(this.activationStatus, subscriptionResponse.activationStatus)
        && Objects.equals(this.error, subscriptionResponse.error);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(callResult, activationStatus, error);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CancelSubscriptionResponse {\n");
    // Prints the wire value, for example "0", not the constant name _0.
    sb.append("    callResult: ")
        .append(
            callResult == null ? "null" : String.valueOf(callResult.value).replace("\n", "\n    "))
        .append("\n");
    sb.append("    activationStatus: ")
        .append(activationStatus == null ? "null" : activationStatus.toString().replace("\n", "\n    "))
        .append("\n");
    sb.append("    error: ")
        .append(error == null ? "null" : error.toString().replace("\n", "\n    "))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }
}
