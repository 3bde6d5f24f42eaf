/*
 * Lists the eight states a profile can take, each with its exact JSON text, which
 * ProfileStatusAdapter reads and writes in place of the constant name.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ProfileStatusAdapter.class)
public enum ProfileStatus2 {

  NEW("New"),

  ACTIVE("Active"),

  PENDING_PROFILE_RELEASE("Pending-Profile-Release"),

  IN_PROGRESS("In-Progress"),

  INACTIVE("Inactive"),

  UNUSABLE("Unusable"),

  PROVISIONED("Provisioned"),

  CANCELORDER("cancelOrder");


  public final String value;

  ProfileStatus2(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Returns the wire text, e.g. PENDING_PROFILE_RELEASE gives "Pending-Profile-Release".
    return String.valueOf(value);
  }

}
