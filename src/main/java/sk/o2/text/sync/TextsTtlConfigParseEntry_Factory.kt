/*
 * Dagger factory that constructs a new TextsTtlConfigParseEntry on each get() call.
 */
package sk.o2.text.sync

import dagger.internal.Factory

internal class TextsTtlConfigParseEntry_Factory : Factory<TextsTtlConfigParseEntry> {
    override fun get(): TextsTtlConfigParseEntry {
        return TextsTtlConfigParseEntry()
    }

    companion object {
        /**
         * The factory has no state, so this one instance, exposed as a JVM static field, serves
         * all callers.
         */
        @JvmField val InstanceHolder: TextsTtlConfigParseEntry_Factory = TextsTtlConfigParseEntry_Factory()
    }
}
