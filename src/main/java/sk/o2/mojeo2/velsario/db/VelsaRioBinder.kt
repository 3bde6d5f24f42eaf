/*
 * Binds one velsaRio row's nine values to a prepared statement, encoding typed values through the
 * adapters held by the given VelsaRioQueries and passing plain strings and longs through
 * unchanged. Its index order, 0 to 8, matches the column list of the INSERT in
 * VelsaRioQueries.insertVelsaRio, so the two bind the same column at each index.
 */
package sk.o2.mojeo2.velsario.db

import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function1
import sk.o2.mojeo2.velsario.VelsaRio.Imei
import sk.o2.mojeo2.velsario.VelsaRio.Insurance
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

// Binds all columns of a velsaRio row, subscriberId last
internal class VelsaRioBinder(
  private val vars: VelsaRioQueries,
  private val imei: Imei,
  private val deviceName: String,
  private val imageUrl: Url?,
  private val purchaseDate: Long?,
  private val insurance: Insurance,
  private val mutationState: DbMutationState,
  private val mutationId: MutationId?,
  private val mutationTimestamp: Long?,
  private val subscriberId: SubscriberId,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(0,
        (vars.VelsaRioAdapter.imeiAdapter.encode(imei)))
    statement.bindString(1, deviceName)
    // A null imageUrl skips its adapter and binds SQL NULL; mutationId below is handled the same
    // way.
    statement.bindString(2, imageUrl?.let { vars.VelsaRioAdapter.imageUrlAdapter.encode(it) })
    // purchaseDate and mutationTimestamp are Long?, so a null binds NULL directly without any
    // encoding.
    statement.bindLong(3, purchaseDate)
    statement.bindString(4,
        (vars.VelsaRioAdapter.insuranceAdapter.encode(insurance)))
    statement.bindString(5,
        (vars.VelsaRioAdapter.mutationStateAdapter.encode(mutationState)))
    statement.bindString(6, mutationId?.let { vars.VelsaRioAdapter.mutationIdAdapter.encode(it) })
    statement.bindLong(7, mutationTimestamp)
    statement.bindString(8,
        (vars.VelsaRioAdapter.subscriberIdAdapter.encode(subscriberId)))
  }
}
