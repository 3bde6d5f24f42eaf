/*
 * Lists the operation kinds, each holding the string used on the wire. Through OperationAdapter,
 * "New", "Cancel" and "SMDP" map to and from these constants.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(OperationAdapter.class)
public enum Operation {

    NEW("New"),

    CANCEL("Cancel"),

    SMDP("SMDP");

    public final String value;

    Operation(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }


}
