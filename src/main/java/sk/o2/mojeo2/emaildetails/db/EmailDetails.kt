/*
 * Holds one emailDetails row: a nullable email, a status and a subscriber id; Adapter bundles the
 * converters for the two non-text columns.
 */
package sk.o2.mojeo2.emaildetails.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

data class EmailDetails(
    val email: String?,
    val status: sk.o2.mojeo2.emaildetails.EmailDetails.Status,
    val subscriberId: SubscriberId,
) {
  class Adapter(
      val statusAdapter: EnumColumnAdapter<sk.o2.mojeo2.emaildetails.EmailDetails.Status>,
      val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
