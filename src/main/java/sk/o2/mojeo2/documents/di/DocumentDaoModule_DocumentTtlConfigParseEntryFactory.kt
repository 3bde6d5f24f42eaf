/*
 * Dagger factory whose get builds a new DocumentTtlConfigParseEntry, typed as a ConfigParseEntry,
 * on every call.
 */
package sk.o2.mojeo2.documents.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.documents.DocumentTtlConfigParseEntry

public class DocumentDaoModule_DocumentTtlConfigParseEntryFactory : Factory<ConfigParseEntry> {
    override fun `get`(): ConfigParseEntry {
        return DocumentTtlConfigParseEntry()
    }

    public companion object {
        /**
         * The factory holds no state, so create returns this single shared instance.
         */
        private val INSTANCE = DocumentDaoModule_DocumentTtlConfigParseEntryFactory()

        @JvmStatic
        public fun create(): DocumentDaoModule_DocumentTtlConfigParseEntryFactory {
            return INSTANCE
        }
    }
}
