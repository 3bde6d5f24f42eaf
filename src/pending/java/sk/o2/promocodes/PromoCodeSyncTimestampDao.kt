package sk.o2.promocodes

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.internal.Factory

import sk.o2.mojeo2.db.di.DatabaseModule
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries

/**
 * Wraps the sync timestamp queries supplied by the constructor.
 */
@Inject
public class PromoCodeSyncTimestampDao public constructor(
  syncTimestampQueries: PromoCodeSyncTimestampQueries,
) {
  private final val syncTimestampQueries: PromoCodeSyncTimestampQueries = syncTimestampQueries

  @Deprecated(message = "Factory implementations are internal and intended to be accessed through Metro binding graphs or Contributed* merged graphs.")
  public class MetroFactory(
    public val syncTimestampQueriesFactory: DatabaseModule.PromoCodeSyncTimestampQueriesMetroFactory,
  ) : Factory<PromoCodeSyncTimestampDao> {
    /**
     * Resolves the queries again on every call and returns a new dao each time.
     */
    override fun invoke(): PromoCodeSyncTimestampDao {
      val syncTimestampQueries = syncTimestampQueriesFactory.invoke()
      return PromoCodeSyncTimestampDao(syncTimestampQueries)
    }

    public companion object {
    }
  }
}
