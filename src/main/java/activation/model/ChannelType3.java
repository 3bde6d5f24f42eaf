/*
 * Carries the ten channel wire values again as a separate enum type, which ChannelTypeAdapter3
 * reads and writes by value text rather than by constant name.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ChannelTypeAdapter3.class)
public enum ChannelType3 {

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

  ChannelType3(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Returns the wire value, e.g. POSBULK gives "POSBULK" and ENTERPRISECLIENT gives
    // "enterpriseClient".
    return String.valueOf(value);
  }

}
