/*
 * Abstracts reads of device build and installed app metadata behind one interface, including a
 * ready-made string map of request headers.
 */
package sk.o2.device

public interface DeviceMetadataProvider {
  public fun getSdkVersion(): Int

  public fun getAppVersionName(): String

  public fun getDeviceHeaders(): Map<String, String>

  public fun getPackageName(): String

  public fun getAppVersionCode(): Long

  public fun checkModelPresent()

  public fun checkManufacturerPresent()
}
