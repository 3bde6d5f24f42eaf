/*
 * One saved blocked call: its row id, the caller's msisdn and when the call happened.
 */
package sk.o2.callblocker.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.msisdn.Msisdn

data class BlockedCall(
  val id: Long,
  val msisdn: Msisdn,
  val timestamp: Long,
) {

  class Adapter(val msisdnAdapter: ColumnAdapter<Msisdn, String>)
}
