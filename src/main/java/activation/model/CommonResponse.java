package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Represents a common response with call result and action list.
 */
public class CommonResponse {
    /**
     * callResult is read and written as "0" or "1" by CommonCallResultTypeAdapter. Any other value
     * fails deserialization.
     */
    @JsonAdapter(CommonCallResultTypeAdapter.class)
    public enum CommonCallResult {
        _0("0"), _1("1");

        public final String value;
        CommonCallResult(final String value0) {
            value = value0;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }
    }
    @SerializedName("callResult")
    private CommonCallResult callResult;

    /**
     * Starts empty, so a response without an actionList key yields an empty list. An explicit JSON
     * null replaces it with null, which toString guards against.
     */
    @SerializedName("actionList")
    private List<ActionResponse> actionList = new ArrayList<>();

    // Field name sets are built here but never kept.
    static {
        HashSet<String> set = new HashSet<>();
        set.add("callResult");
        set.add("actionList");
        HashSet<String> set1 = new HashSet<>();
        set1.add("callResult");
        set1.add("actionList");
    }

    /**
     * @return the list of actions
     */

    public final List getActionList() {
        // Returns the stored list itself, raw-typed. Its elements are ActionResponse, and changes
        // made through it change this object.
        return actionList;
    }

    /**
     * @return the callResult of the response
     */
    public final CommonCallResult getCallResult() {
        return callResult;
    }

    /**
     * @param obj the object to compare with this object
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final CommonResponse commonResponse = (CommonResponse) obj;
        // List equality is ordered and element-wise and relies on ActionResponse.equals.
        return Objects.equals(callResult, commonResponse.callResult)
                && Objects.equals(actionList, commonResponse.actionList);
    }

    /**
     * @return the hash code of the object
     */
    @Override
    public final int hashCode() {
        return Objects.hash(callResult, actionList);
    }

    /**
     * @return the string representation of the object
     */
    @Override
    public final String toString() {
        // Prints callResult by its wire value, e.g. _1 as 1, and indents nested ActionResponse
        // output by four spaces.
        return "class CommonResponse {\n" + "    callResult: "
                + (callResult == null ? "null" : String.valueOf(callResult.value).replace("\n", "\n    ")) + "\n"
                + "    actionList: " + (actionList != null ? actionList.toString().replace("\n", "\n    ") : "null")
                + "\n" + "}";
    }
}
