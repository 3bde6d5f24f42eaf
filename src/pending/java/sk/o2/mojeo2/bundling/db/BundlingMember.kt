/*
 * Database model of a bundling member, with its subscriber ids, MSISDN, role, status and optional
 * benefits. Its nested Adapter gathers the SQLDelight column adapters that map these fields to
 * String columns. Each concrete adapter is narrowed to its ColumnAdapter interface, so code
 * reading the columns sees only one plain type per column.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingMember.Role
import sk.o2.mojeo2.bundling.BundlingMember.Status
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

data class BundlingMember(
  val id: SubscriberId,
  val msisdn: Msisdn,
  val role: Role,
  val status: Status,
  val benefits: List<Bundling.Benefit>?,
  val subscriberId: SubscriberId,
) {
  /**
   * Takes the concrete adapters but exposes each one as ColumnAdapter<T, String>. Role is stored by
   * enum name and status as JSON.
   */
  class Adapter(
    idAdapter: IdColumnAdapter<SubscriberId>,
    msisdnAdapter: IdColumnAdapter<Msisdn>,
    roleAdapter: EnumColumnAdapter<Role>,
    statusAdapter: JsonColumnAdapter<Status>,
    benefitsAdapter: JsonColumnAdapter<List<Bundling.Benefit>>,
    subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  ) {
    /**
     * id and subscriberId have the same SubscriberId type but take separate adapters, so each
     * column can be configured on its own.
     */
    val idAdapter: ColumnAdapter<SubscriberId, String> = idAdapter
    val msisdnAdapter: ColumnAdapter<Msisdn, String> = msisdnAdapter
    val roleAdapter: ColumnAdapter<Role, String> = roleAdapter
    val statusAdapter: ColumnAdapter<Status, String> = statusAdapter
    /**
     * This adapter is typed for a non-null list; SQLDelight applies it only to non-null values, so
     * a null benefits value maps straight to NULL.
     */
    val benefitsAdapter: ColumnAdapter<List<Bundling.Benefit>, String> = benefitsAdapter
    val subscriberIdAdapter: ColumnAdapter<SubscriberId, String> = subscriberIdAdapter
  }
}
