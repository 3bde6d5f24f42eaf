/*
 * Pairs mutation columns with a row id and owning subscriber.
 */
package sk.o2.mojeo2.db.migration

import sk.o2.subscriber.SubscriberId

internal data class Mutation(val mutation: MutationColumns, val id: String, val subscriberId: SubscriberId)
