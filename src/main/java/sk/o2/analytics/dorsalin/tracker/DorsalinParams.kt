/*
 * Collects event parameters in a map. The tracker reads this map directly, writes shared fields
 * into it, and sends it as event properties.
 */
package sk.o2.analytics.dorsalin.tracker

import sk.o2.analytics.Analytics

internal class DorsalinParams : Analytics.Params {
  /**
   * The tracker changes this same map in place when it sends the event.
   */
  internal val params = hashMapOf<String, Any>()

  override fun putDouble(key: String, value: Double) {
    params[key] = value
  }

  override fun putString(key: String, value: String) {
    params[key] = value
  }

  override fun putList(list: List<Map<String, Any?>>) {
    // Unsupported
  }

  override fun toString(): String = "DorsalinParams(params=$params)"
}
