/*
 * Registers a database migration, tied to schema version 5, that copies countries cached in shared
 * preferences into the country table. The callback reads the JSON string stored under a products
 * key in the DataSyncPrefs preferences and decodes it as a list of PrefsCountry. It then upserts
 * each entry through CountryQueries built on the driver being migrated, all inside one
 * transaction.
 */
package sk.o2.country

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.SqlDriver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import sk.o2.country.db.Country
import sk.o2.country.db.CountryQueries
import sk.o2.mojeo2.db.di.CountryIdAdapter
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet(scope = AppScope::class)
@Inject
public class CountryProductsMigration(
  private val sharedPreferencesFactory: SharedPreferencesFactory,
  private val json: Json,
) : SqlDriverMigration {
  /**
   * The lambda only captures the injected preferences and Json; nothing is read until the driver
   * invokes the callback.
   */
  public override fun run(): AfterVersion {
      val action: (SqlDriver) -> Unit = { driver ->

          // Read the countries stored in preferences

          val productsKey = "productCatalogue.products"

          val serializer = ListSerializer(PrefsCountry.serializer())

          val products = sharedPreferencesFactory.openPreferences("DataSyncPrefs").preferences
              .getString(productsKey, null)
              ?.let { json.decodeFromString(serializer, it) }
              ?: emptyList()

          // Copy them into the database

          val countryQueries = CountryQueries(driver, Country.Adapter(idAdapter = IdColumnAdapter(CountryIdAdapter)))
          countryQueries.transaction {
              // With no stored string the list is empty and the transaction writes nothing.
              // Malformed JSON throws from decodeFromString, and an empty id throws from
              // CountryId.
              products.forEach { country ->
                  countryQueries.replaceCountry(CountryId(country.id), country.name)
              }
          }
      }

      return AfterVersion(5L, action)
  }
}
