/*
 * Turns one multiSim row's values into statement parameters for SQLDelight. Each value goes
 * through the matching column adapter in queries, and the results are bound in parameter order 0
 * to 5. The prepared statement is passed to invoke, which fills it before execution.
 */
package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.multisim.DbMultiSimType
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.subscriber.SubscriberId

/**
 * Both branches of invoke bind the same six parameters, so kind does not change the output.
 * Nullable fields bind SQL NULL when absent, and type and subscriberId are always encoded.
 */
class MultiSimInsertBinder(
    val queries: MultiSimQueries,
    val type: DbMultiSimType,
    val groupId: String?,
    val hasPriority: Boolean?,
    val master: MultiSim.Master?,
    val items: List<MultiSim.Slot>?,
    val subscriberId: SubscriberId,
    val kind: Int,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(it: SqlPreparedStatement) {
        when(kind) {
            0 -> {
                it.bindString(0, type.let{queries.adapter.type.encode(it)})
                // The raw groupId string is wrapped in MultiSim.GroupId first, because the adapter
                // encodes that type rather than a String.
                it.bindString(1, groupId?.let{queries.adapter.groupId.encode(MultiSim.GroupId(it))})
                // Bound as a boolean without an adapter, so a null hasPriority leaves parameter 2
                // NULL.
                it.bindBoolean(2, hasPriority)
                it.bindString(3, master?.let{queries.adapter.master.encode(it)})
                it.bindString(4, items?.let{queries.adapter.slots.encode(it)})
                it.bindString(5, subscriberId.let{queries.adapter.subscriberId.encode(it)})
            }
            else -> {
                it.bindString(0, type.let{queries.adapter.type.encode(it)})
                it.bindString(1, groupId?.let{queries.adapter.groupId.encode(MultiSim.GroupId(it))})
                it.bindBoolean(2, hasPriority)
                it.bindString(3, master?.let{queries.adapter.master.encode(it)})
                it.bindString(4, items?.let{queries.adapter.slots.encode(it)})
                it.bindString(5, subscriberId.let{queries.adapter.subscriberId.encode(it)})
            }
        }
    } 
}
