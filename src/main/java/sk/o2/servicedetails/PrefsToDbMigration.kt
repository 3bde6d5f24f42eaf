/*
 * Copies legacy product and product-option data out of one preferences store into the
 * serviceDetails and serviceOptions tables, and is run by being invoked with a SqlDriver. Products
 * are handled first, then options, each through the same steps: read a JSON string, decode it as a
 * map, execute one raw INSERT per map entry, then remove the preference key. Collections inside a
 * record are re-encoded as JSON text for a single column.
 */
package sk.o2.servicedetails

import app.cash.sqldelight.db.SqlDriver
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import sk.o2.serialization.decodeOrNull
import sk.o2.services.ServiceRemoteId

/**
 * Moves products and product options stored in shared preferences into the database
 * and removes the migrated preference entries.
 */
internal class PrefsToDbMigration(
    private val migration: ServiceDetailsAndOptionsMigration,
) : (SqlDriver) -> Unit {
    override fun invoke(driver: SqlDriver) {
        // Both keys, "products" and "product_options", are read from this one store.
        val prefs = migration.sharedPreferencesFactory.openPreferences("products")

        // A missing key yields null, so the whole products step, including the removal, is
        // skipped.
        prefs.preferences.getString("products", null)?.let { productsJson ->
            migration.json
                .decodeOrNull(MapSerializer(ServiceRemoteId.serializer(), PrefsProduct.serializer()), productsJson, true)
                ?.forEach { productEntry ->
                    driver.execute(
                        null,
                        "INSERT INTO serviceDetails(id, name, longName, resetId, resetIdOverride, resetAction, hasUnlimitedFu, serviceTerms, googlePlayLink, productClass, additionalActivationText) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);",
                        11,
                    ) {
                        // Only the entry's value is bound, so the row id comes from the product's
                        // own id and not from the map key.
                        val item = productEntry.value
                        bindString(0, item.id)
                        bindString(1, item.name)
                        bindString(2, item.longName)
                        bindString(3, item.resetId)
                        bindString(4, item.resetIdOverride)
                        bindString(5, item.resetAction)
                        bindBoolean(6, item.hasUnlimitedFu)
                        // Terms are stored as a JSON array string, or as NULL when the product has
                        // none.
                        bindString(
                            7,
                            item.serviceTerms?.let {
                                migration.json.encodeToString(ListSerializer(PrefsProduct.Term.serializer()), it)
                            },
                        )
                        bindString(8, item.googlePlayLink)
                        // Only the class's name string is stored, and a null class stays null.
                        bindString(9, item.productClass?.name)
                        bindString(10, item.additionalActivationText)
                    }
                }
            // This runs after the loop, so the key is removed even when decoding produced null and
            // no rows were inserted.
            prefs.remove("products")
        }

        prefs.preferences.getString("product_options", null)?.let { optionsJson ->
            migration.json
                .decodeOrNull(MapSerializer(String.serializer(), PrefsProduct.Options.serializer()), optionsJson, true)
                ?.forEach { optionsEntry ->
                    driver.execute(
                        null,
                        "INSERT INTO serviceOptions(id, items) VALUES (?, ?);",
                        2,
                    ) {
                        val item = optionsEntry.value
                        // The map key is ignored; the row id is the decoded description, as the catalogue processor names options.
                        bindString(0, item.description)
                        // The item list is stored as one JSON array string in the items column.
                        bindString(
                            1,
                            migration.json.encodeToString(
                                ListSerializer(PrefsProduct.Options.Item.serializer()),
                                item.items,
                            ),
                        )
                    }
                }
            // As with products, the key is removed whether or not any option row was inserted.
            prefs.remove("product_options")
        }
    }
}
