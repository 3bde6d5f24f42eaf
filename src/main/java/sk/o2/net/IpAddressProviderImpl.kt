package sk.o2.net

import java.net.NetworkInterface

class IpAddressProviderImpl : IpAddressProvider {
  /**
   * Returns the first non-loopback IPv4 address in enumeration order. Any exception or no match
   * gives an empty string, never null.
   */
  override fun getIpAddress(): String? {
    try {
      val nis = NetworkInterface.getNetworkInterfaces()

      for (ni in nis) {
        for (addr in ni.getInetAddresses()) {
          if (addr.isLoopbackAddress()) {
            continue
          }

          val s = addr.getHostAddress()
          // A colon only occurs in IPv6 textual forms.
          if (s.indexOf(':') >= 0) {
            // IPv6
            continue
          }

          return s
        }
      }
    } catch (ignored: Exception) {
    }

    return ""
  }
}
