package sk.o2.promocodes

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.msisdn.Msisdn
import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.sqldelight.DiffResult
import sk.o2.sqldelight.LocalRemotePair
import sk.o2.subscriber.SubscriberId

/**
 * Holds the promo code queries and a dispatcher provider, both supplied by the constructor.
 */
@Inject
public class PromoCodeDao public constructor(
  promoCodeQueries: PromoCodeQueries,
  dispatcherProvider: DispatcherProvider,
) {
  internal val promoCodeQueries: PromoCodeQueries = promoCodeQueries

  private val dispatcherProvider: DispatcherProvider = dispatcherProvider

  /**
   * The subscriber's stored promo codes, emitted again whenever the table changes.
   */
  public fun promoCodes(subscriberId: SubscriberId): Flow<List<PromoCode>> =
    promoCodeQueries.promoCodes(subscriberId, ::mapper)
      .asFlow()
      .mapToList(dispatcherProvider.io)

  /**
   * Makes the stored codes of the subscriber equal to promoCodes: new ids are inserted, known ids
   * updated and ids missing from the list deleted, all in one transaction.
   */
  public fun savePromoCodes(promoCodes: List<PromoCode>, subscriberId: SubscriberId) {
    promoCodeQueries.transaction {
      val remotes = promoCodes.associateByTo(LinkedHashMap()) { it.id }
      val updates = ArrayList<LocalRemotePair<PromoCode, PromoCode>>()
      val deletes = ArrayList<PromoCode>()
      promoCodeQueries.promoCodes(subscriberId, ::mapper).executeAsList().forEach { local ->
        val remote = remotes.remove(local.id)
        if (remote != null) updates.add(LocalRemotePair(local, remote)) else deletes.add(local)
      }
      PromoCodeDiffApplier(this@PromoCodeDao, subscriberId)
        .invoke(DiffResult(remotes.values.toList(), updates, deletes))
    }
  }
}

// The subscriber id column is not part of the mapped promo code.
private fun mapper(
  id: PromoCodeId,
  code: String,
  validTo: Long?,
  type: PromoCode.Type,
  msisdn: Msisdn?,
  subscriberId: SubscriberId?,
): PromoCode = PromoCode(id, code, validTo, type, msisdn)
