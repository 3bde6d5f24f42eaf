/*
 * Model for a plan entry holding an id, free-form details and an error text, with a validate check
 * that PlanListObjectAdapter runs on the JSON tree before binding it. validate rejects any key
 * outside knownFields and any planId or Error that is an object or array; planDetails is typed
 * Object, so any JSON value passes for it. equals, hashCode and toString cover the same three
 * fields.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class PlanListObject {
    @SerializedName("planId")
    private String planId;

    @SerializedName("planDetails")
    private Object planDetails;

    @SerializedName("Error")
    private String error;

    /**
     * Public and mutable; a key added here becomes accepted by validate. Keys match exactly, so
     * lower-case "error" is rejected while "Error" passes.
     */
    public static final HashSet<String> knownFields = new HashSet<String>();

    static {
        knownFields.add("planId");
        knownFields.add("planDetails");
        knownFields.add("Error");
        new HashSet<String>();
    }

    /**
     * Keys are checked before types, so {"planId":"p1","extra":1} fails on extra first; the error
     * message embeds the whole JSON object. Missing keys and JSON null values pass.
     */
    public static void validate(JsonObject jsonObj) {
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            if (!PlanListObject.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PlanListObject` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // a present, non-null field must be a JSON primitive
        if (jsonObj.get("planId") != null && !jsonObj.get("planId").isJsonNull() && !jsonObj.get("planId").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `planId` to be a primitive type in the JSON string but got `" + jsonObj.get("planId").toString() + "`");
        }
        // a present, non-null field must be a JSON primitive
        if (jsonObj.get("Error") != null && !jsonObj.get("Error").isJsonNull() && !jsonObj.get("Error").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `Error` to be a primitive type in the JSON string but got `" + jsonObj.get("Error").toString() + "`");
        }

    }


    /**
     * Exact runtime class required, as in ActionRequest; planDetails compares through its runtime
     * type's equals.
     */
    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlanListObject planListObject = (PlanListObject) o;
        return Objects.equals(this.planId, planListObject.planId) &&
                Objects.equals(this.planDetails, planListObject.planDetails) &&
                Objects.equals(this.error, planListObject.error);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(planId, planDetails, error);
    }

    /**
     * Each field's newlines gain four spaces of indent, as in ActionRequest.indent; planDetails
     * prints through whatever toString its runtime type has.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PlanListObject {\n");
        sb.append("    planId: ").append(planId == null ? "null" : planId.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    planDetails: ").append(planDetails == null ? "null" : planDetails.toString().replace("\n", "\n" +
                "    ")).append("\n");
        sb.append("    error: ").append(error == null ? "null" : error.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
