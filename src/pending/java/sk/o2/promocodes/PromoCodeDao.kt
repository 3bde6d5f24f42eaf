package sk.o2.promocodes

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.db.di.DatabaseModule
import sk.o2.msisdn.Msisdn
import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.subscriber.SubscriberId

/**
 * Holds the promo code queries and a dispatcher provider, both supplied by the constructor.
 */
@Inject
public class PromoCodeDao public constructor(
  promoCodeQueries: PromoCodeQueries,
  dispatcherProvider: DispatcherProvider,
) {
  private final val promoCodeQueries: PromoCodeQueries = promoCodeQueries

  private final val dispatcherProvider: DispatcherProvider = dispatcherProvider

  /**
   * Each invoke resolves both dependencies again and builds a new dao, so nothing is cached here.
   */
  @Deprecated(message = "Factory implementations are internal and intended to be accessed through Metro binding graphs or Contributed* merged graphs.")
  public class MetroFactory(
    public val promoCodeQueriesFactory: DatabaseModule.PromoCodeQueriesMetroFactory,
    dispatcherProviderFactory: DispatcherProviderImpl.MetroFactory,
  ) : Factory<PromoCodeDao> {
    /**
     * Kept as a Provider so invoke only needs to call invoke() on it to get a dispatcher provider.
     */
    public val dispatcherProviderFactory: Provider<out DispatcherProvider> = dispatcherProviderFactory

    override fun invoke(): PromoCodeDao {
      val promoCodeQueries = promoCodeQueriesFactory.invoke()
      val dispatcherProvider = dispatcherProviderFactory.invoke()
      return PromoCodeDao(promoCodeQueries, dispatcherProvider)
    }

    public companion object {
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
