/*
 * Holds the same ten wire values as ChannelKind2 under its own type, bound to ChannelSourceAdapter
 * so Gson uses the value text, not the constant name, in JSON.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ChannelSourceAdapter.class)
public enum ChannelSource {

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

  ChannelSource(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Gives the JSON text, e.g. OEMAPP becomes "OEMApp".
    return String.valueOf(value);
  }

}
