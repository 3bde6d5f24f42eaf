/*
 * Each constant holds the exact string used in JSON. JSON conversion is handed to
 * ServiceStatusAdapter through the class annotation, and toString returns the stored string.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

/**
 * Channel from which a request was made.
 * Values: MDM,selfService,POS,carrierApp,OEMApp,enterpriseClient,BSS,CarrierPortal,POSBULK,ES
 */

@JsonAdapter(ServiceStatusAdapter.class)
public enum LegacyChannelType {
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

  LegacyChannelType(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return String.valueOf(value);
  }
}
