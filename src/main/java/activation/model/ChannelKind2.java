/*
 * Lists ten channel kinds, each holding the exact text used for it in JSON; @JsonAdapter makes
 * Gson read and write that text, such as "selfService", instead of the constant name.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ChannelKindAdapter.class)
public enum ChannelKind2 {

  MDM("MDM"),

  SELFSERVICE("selfService"),

  POS("POS"),

  CARRIERAPP("carrierApp"),

  OEMAPP("OEMApp"),

  ENTERPRISECLIENT("enterpriseClient"),

  BSS("BSS"),

  CARRIERPORTAL("CarrierPortal"),

  POSBULK("POSBULK"),

  ES("ES");


  public final String value;

  ChannelKind2(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Returns the wire text, so SELFSERVICE prints as "selfService" and not as its name.
    return String.valueOf(value);
  }

}
