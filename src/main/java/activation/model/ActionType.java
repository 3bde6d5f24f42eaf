/*
 * Action kinds New, Cancel and SMDP, each carrying the JSON string ActionTypeAdapter writes and
 * matches.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ActionTypeAdapter.class)
public enum ActionType {


    NEW("New"),

    CANCEL("Cancel"),

    SMDP("SMDP");

    public final String value;

    ActionType (String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

}
