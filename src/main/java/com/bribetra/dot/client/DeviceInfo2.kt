/*
 * Carries a device entry (flag, label, value, serial, token) plus the Build.MODEL of the running
 * device. The custom equals and hashCode compare instances by all six of these values.
 */
package com.bribetra.dot.client

import android.os.Build

data class DeviceInfo2(
    val enabled: Boolean?,
    val label: String,
    val value: String,
    val serial: String,
    val token: String
){
  /**
   * Declared in the body, so it is read from Build.MODEL at construction and is left out of the
   * generated copy and component functions. equals and hashCode below still include it.
   */
  val model: String = Build.MODEL

  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeviceInfo2) return false

      if (label != other.label) return false
      if (value != other.value) return false
      if (serial != other.serial) return false
      if (model != other.model) return false
      if (token != other.token) return false
      if (enabled != other.enabled) return false

      return true
  }

  override fun hashCode(): Int {
      var result = label.hashCode()
      result = 31 * result + value.hashCode()
      result = 31 * result + serial.hashCode()
      result = 31 * result + model.hashCode()
      result = 31 * result + token.hashCode()
      // A null enabled adds 0, which matches equals, where two null flags count as equal.
      result = 31 * result + (enabled?.hashCode() ?: 0)
      return result
  }

  override fun toString(): String = ByteArray(0).decodeToString()
}
