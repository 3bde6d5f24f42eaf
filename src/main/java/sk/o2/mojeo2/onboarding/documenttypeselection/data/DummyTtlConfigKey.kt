/*
 * Provides a singleton TtlConfigKey with a fixed key string, which the document syncer passes to
 * the sync helper.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.data

import sk.o2.config.TtlConfigKey

internal data object DummyTtlConfigKey : TtlConfigKey() {
  override val key: String
    get() = "none"
}
