/*
 * Scans the device's network interfaces and returns the first address that is neither loopback nor
 * written with colons; any exception during the scan is swallowed.
 */
package sk.o2.net

import java.net.NetworkInterface

class IpAddressProviderImpl : IpAddressProvider {
  override fun getIpAddress(): String? {
    try {
      val networkInterfaces = NetworkInterface.getNetworkInterfaces()

      for (networkInterface in networkInterfaces) {
        for (addr in networkInterface.getInetAddresses()) {
          if (addr.isLoopbackAddress()) {
            continue
          }

          val hostAddress = addr.getHostAddress()
          if (hostAddress.indexOf(':') >= 0) {
            // IPv6
            continue
          }

          return hostAddress
        }
      }
    } catch (ignored: Exception) {
    }

    return ""
  }
}
