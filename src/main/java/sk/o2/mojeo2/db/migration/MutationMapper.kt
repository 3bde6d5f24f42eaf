/*
 * Fills the mutation columns of the slot and mcc tables during a schema migration, and kind
 * chooses what one instance does. Kind 0 takes a SqlDriver and reads every slot row through a
 * kind-1 instance used as the cursor mapper. It writes each resulting Mutation back with a kind-1
 * SlotMutationBinder, then does the same for mcc through kind 2 and binder kind 2. Kinds 1 and 2
 * turn the processing column into mutation columns through Migration6.mutationColumnsFor, using
 * the migration's clock.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

/**
 * Kind 0 expects a SqlDriver and returns Unit, while kind 1 and every other kind expect a
 * SqlCursor and return a QueryResult.Value list, so each caller's cast must match the kind it
 * passes.
 */
class MutationMapper(val migration: Migration6, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val driver = p1 as SqlDriver
                // Update Slot items
                val slotMutations = driver
                    .executeQuery(
                        null,
                        """SELECT processing, id, subscriberId FROM slot;""",
                        mapper = MutationMapper(migration, 1) as (SqlCursor) -> QueryResult<List<Mutation>>,
                        0,
                        null,
                    )
                    .value
                // Each slot update matches on both id and subscriberId, so a slot row is
                // identified by that pair; 5 is the number of parameters the kind-1 binder fills.
                slotMutations.forEach { mutation ->
                    driver.execute(
                        null,
                        """UPDATE slot SET mutationState=?, mutationId=?, mutationTimestamp=? WHERE id=? AND subscriberId=?;""",
                        5,
                        SlotMutationBinder(1, mutation),
                    )
                }

                // Any exception thrown while reading mcc yields null, and the mcc update step
                // below is then skipped entirely.
                val mccMutations = try {
                    driver
                        .executeQuery(
                            null,
                            """SELECT processing, subscriberId FROM mcc;""",
                            mapper = MutationMapper(migration, 2) as (SqlCursor) -> QueryResult<List<Mutation2>>,
                            0,
                            null,
                        )
                        .value
                } catch (e: Exception) {
                    // Missing mcc data is tolerated
                    null
                }

                // mcc rows are matched by subscriberId alone, so this UPDATE rewrites every mcc
                // row of that subscriber; the kind-2 binder fills four parameters.
                mccMutations?.forEach { mutation ->
                    driver.execute(
                        null,
                        """UPDATE mcc SET mutationState=?, mutationId=?, mutationTimestamp=? WHERE subscriberId=?;""",
                        4,
                        SlotMutationBinder(2, mutation),
                    )
                }

                return Unit
            }

            1 -> {
                val cursor = p1 as SqlCursor
                val objects = mutableListOf<Mutation>()
                while (cursor.next().value) {
                    val shouldProcessCycle = run {
                        // A NULL processing value, or any value other than 1, counts as not
                        // processing; only 1L gives true.
                        val tmpProcessing = cursor.getLong(0)?.let { it == 1L } ?: false
                        // The !! makes a NULL id or subscriberId throw, which ends the whole read
                        // instead of skipping the row.
                        val tmpId = cursor.getString(1)!!
                        val tmpSubscriberId = SubscriberId(cursor.getString(2)!!)
                        Mutation(
                            mutation = Migration6.mutationColumnsFor(tmpProcessing, migration.clock),
                            id = tmpId,
                            subscriberId = tmpSubscriberId,
                        )
                    }
                    objects.add(shouldProcessCycle)
                }
                return QueryResult.Value(objects)
            }

            else -> {
                // Reached for kind 2 and any other kind that is not 0 or 1, and reads the
                // two-column mcc projection (processing, subscriberId).
                val cursor = p1 as SqlCursor
                val objects = mutableListOf<Mutation2>()
                while (cursor.next().value) {
                    val shouldProcessCycle = run {
                        @Suppress("LocalVariableName")
                        val shouldProcessCycle_processing = cursor.getLong(0)?.let { it == 1L } ?: false
                        val subscriberId = SubscriberId(cursor.getString(1)!!)
                        Mutation2(
                            mutation = Migration6.mutationColumnsFor(shouldProcessCycle_processing, migration.clock),
                            subscriberId = subscriberId,
                        )
                    }
                    objects.add(shouldProcessCycle)
                }
                return QueryResult.Value(objects)
            }
        }
    }
}
