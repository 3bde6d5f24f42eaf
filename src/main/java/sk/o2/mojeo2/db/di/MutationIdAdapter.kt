/*
 * Converts the persisted string into MutationId by direct construction, with no validation.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mutation.MutationId

internal object MutationIdAdapter : (String) -> MutationId {

    override fun invoke(databaseValue: String): MutationId {
        return MutationId(databaseValue)
    }
}
