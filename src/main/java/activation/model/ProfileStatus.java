/*
 * Enum whose constants carry capitalised, sometimes hyphenated JSON texts such as
 * "Pending-Profile-Release" for PENDING_PROFILE_RELEASE. Gson converts it through the
 * ChannelTypeAdapter4 class named in the annotation.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ChannelTypeAdapter4.class)
public enum ProfileStatus {
    NEW("New"),
    ACTIVE("Active"),
    PENDING_PROFILE_RELEASE("Pending-Profile-Release"),
    INACTIVE("Inactive"),
    IN_PROGRESS("In-Progress"),
    UNUSABLE("Unusable"),
    EMPTY("");
    
    public final String value;

    ProfileStatus(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
