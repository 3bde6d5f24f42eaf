/*
 * Reads every entry of the prefsDefault shared preferences and turns the ones worth keeping into
 * key and text pairs for the keyValue table. An entry is dropped when its value is null, or when
 * its key is on an exact-name list or starts with one of several prefixes. The surviving entries
 * keep their key, except that two token keys are renamed, and each value is converted to text.
 * keyValueStoreMigrations returns the same list.
 */
package sk.o2.keyvaluestore

import sk.o2.sharedpreferences.SharedPreferencesFactory

internal fun filterMigratablePrefs(sharedPreferencesFactory: SharedPreferencesFactory) =
    sharedPreferencesFactory
        .openPreferences("prefsDefault")
        .preferences
        .all
        // filter out null values and keys that are not migrated
        .filterNot {
            // True means drop: a null value drops the entry whatever its key, and otherwise the
            // key alone decides.
            it.value == null ||
                when (it.key) {
                    "payment_config",
                    "config_config",
                    "complex_config",
                    "products_and_texts_config",
                    "auth_config",
                    "config_sync_timestamp",
                    "payment_transaction_config",
                    "in_app_review_config",
                    "over_usage_details_config",
                    "face_reco_config",
                    "written_version",
                    "onboarding_state",
                    "extra_offers_config",
                    "userProfile_UPDATED",
                    "prefInvoiceProfile",
                    "serviceDocs_syncedAt",
                    "mcc_config",
                    "userProfile",
                    "prefLoggedIn",
                    "nbo_extras",
                    "dashboard_config",
                    "serviceToken_UPDATED",
                    "prefTariffType",
                    "prefGdprAgreements",
                    "legacy_config",
                    "fin_doc_config",
                    "sodas",
                    "serviceDocs_data" -> true
                    else -> {
                        // These prefixes catch per-item keys, so a key such as nbos_abc is
                        // dropped. serviceSubscriber has no trailing underscore, so any key
                        // beginning with that text matches.
                        it.key.startsWith("serviceSubscriber") ||
                            it.key.startsWith("serviceAppSlots_") ||
                            it.key.startsWith("serviceFinDocuments_") ||
                            it.key.startsWith("serviceExtraOffers_") ||
                            it.key.startsWith("nbos_") ||
                            it.key.startsWith("device_budget_") ||
                            it.key.startsWith("registeredCard_") ||
                            it.key.startsWith("mcc_")
                    }
                }
        }.map {
            var key = it.key
            val value = it.value
            // Both selfcare_tokens and serviceToken are renamed to tokens, so when both are stored
            // the list holds two pairs keyed tokens.
            if (key == "selfcare_tokens") { key = "tokens" }
            if (key == "serviceToken") { key = "tokens" }
            // toString turns any stored type into text, so Boolean true becomes true and Long 5
            // becomes 5.
            key to value.toString()
        }

/**
 * Same as [filterMigratablePrefs].
 */
internal fun keyValueStoreMigrations(sharedPreferencesFactory: SharedPreferencesFactory) =
    filterMigratablePrefs(sharedPreferencesFactory)
