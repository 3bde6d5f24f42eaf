/*
 * Enumerates action kinds, each holding the exact JSON string; the annotated ActionTypeAdapter2
 * converts through that string rather than the constant name.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ActionTypeAdapter2.class)
public enum ActionType2
{
    NONE("none"),
    ADD("add"),
    CANCEL("cancel"),
    SUSPEND("suspend"),
    SWAP("swap"),
    CHANGESIM("changeSIM"),
    REPLACESIM("replaceSIM");

    public final String value;

    private ActionType2(final String s)
    {
        value = s;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
