/*
 * Lists four service types with their JSON text; ServiceTypeAdapter reads and writes that text
 * instead of the constant name.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ServiceTypeAdapter.class)
public enum ServiceType2 {

  QR("QR"),

  DISCOVERSERVER("discoverServer"),

  CARRIERAPP("carrierApp"),

  OTHER("other");


  public final String value;

  ServiceType2(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Gives the wire text, e.g. DISCOVERSERVER returns "discoverServer".
    return String.valueOf(value);
  }

}
