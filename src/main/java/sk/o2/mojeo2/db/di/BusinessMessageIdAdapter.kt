/*
 * Each database value becomes a BusinessMessage.Id by direct construction, with no transformation
 * applied.
 */
package sk.o2.mojeo2.db.di

import sk.o2.businessmessages.BusinessMessage

internal object BusinessMessageIdAdapter : (String) -> BusinessMessage.Id {

    override fun invoke(databaseValue: String): BusinessMessage.Id {
        return BusinessMessage.Id(databaseValue)
    }
}
