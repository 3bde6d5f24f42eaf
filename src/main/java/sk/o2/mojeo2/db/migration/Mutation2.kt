/*
 * Pairs mutation columns with an owning subscriber, without row id.
 */
package sk.o2.mojeo2.db.migration

import sk.o2.subscriber.SubscriberId

internal data class Mutation2(val mutation: MutationColumns, val subscriberId: SubscriberId)
