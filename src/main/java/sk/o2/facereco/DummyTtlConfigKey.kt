/*
 * File-private singleton TtlConfigKey whose key is always the fixed string "none".
 */
package sk.o2.facereco

import sk.o2.config.TtlConfigKey

private data object DummyTtlConfigKey : TtlConfigKey() {

    override val key: String = "none"
}
