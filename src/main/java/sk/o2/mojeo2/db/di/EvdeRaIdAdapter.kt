package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.evdera.EvdeRaId

/**
 * Wraps the stored column string in EvdeRaId, with no checks here.
 */
internal object EvdeRaIdAdapter : (String) -> EvdeRaId {

    override fun invoke(databaseValue: String): EvdeRaId {
        return EvdeRaId(databaseValue)
    }
}
