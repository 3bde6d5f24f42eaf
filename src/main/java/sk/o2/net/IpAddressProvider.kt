/*
 * Supplies the device's IP address as text, or null.
 */
package sk.o2.net

interface IpAddressProvider {
  fun getIpAddress(): String?
}
