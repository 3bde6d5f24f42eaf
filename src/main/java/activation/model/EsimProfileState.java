/*
 * Enum whose constants each carry the exact JSON text that EsimStateAdapter matches on, such as
 * "Installed" for INSTALLED.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(EsimStateAdapter.class)
public enum EsimProfileState {
    INSTALLED("Installed"),
    RELEASED("Released"),
    DOWNLOADED("Downloaded"),
    ACTIVE("Active"),
    DELETED("Deleted"),
    DISABLED("Disabled"),
    /**
     * EMPTY's text is empty, so a JSON "" reads as EMPTY instead of throwing.
     */
    EMPTY("");
    
    public final String value;

    EsimProfileState(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
