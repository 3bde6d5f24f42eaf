/*
 * Holds the reply to a prepare-release call for an ICCID: a result code, a list of action entries
 * and error details, filled by Gson and compared and printed over all four fields.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class PrepareReleaseIccidResponse {
  @SerializedName("callResult")
  private CallResult callResult;

  @SerializedName("actionList")
  private List<PrepareReleaseIccidActionResponse> actionList = new ArrayList<>();

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  // field name sets, built but not stored
  static {
    HashSet<String> allowedFields = new HashSet<>();
    allowedFields.add("callResult");
    allowedFields.add("actionList");
    allowedFields.add("errorCode");
    allowedFields.add("errorMessage");
    HashSet<String> requiredFields = new HashSet<>();
    requiredFields.add("callResult");
    requiredFields.add("actionList");
  }

  public PrepareReleaseIccidResponse() {
  }

  /**
   * Returns the held list itself, not a copy, so any change by a caller alters this response.
   */
  public List getActionList() {
    return this.actionList;
  }

  public CallResult getCallResult() {
    return this.callResult;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrepareReleaseIccidResponse prepareReleaseICCIDResponse = (PrepareReleaseIccidResponse) o;
    // Two replies are equal only when their action lists hold equal entries in the same order.
    return Objects.equals(this.callResult, prepareReleaseICCIDResponse.callResult) &&
        Objects.equals(this.actionList, prepareReleaseICCIDResponse.actionList) &&
        Objects.equals(this.errorCode, prepareReleaseICCIDResponse.errorCode) &&
        Objects.equals(this.errorMessage, prepareReleaseICCIDResponse.errorMessage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callResult, actionList, errorCode, errorMessage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrepareReleaseICCIDResponse {\n");
    // Prints the enum's value text, e.g. "1", instead of the constant name.
    sb.append("    callResult: ").append(callResult == null ? "null" : String.valueOf(callResult.value).replace("\n", "\n    ")).append("\n");
    // The list's own toString is indented on each line break, so multi-line entries stay nested
    // under actionList.
    sb.append("    actionList: ").append(actionList == null ? "null" : actionList.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    errorCode: ").append(errorCode == null ? "null" : errorCode.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    errorMessage: ").append(errorMessage == null ? "null" : errorMessage.toString().replace("\n", "\n    ")).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Two codes whose constants carry a leading underscore because a Java name cannot begin with a
   * digit.
   */
  @JsonAdapter(PrepareReleaseCallResultAdapter.class)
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
