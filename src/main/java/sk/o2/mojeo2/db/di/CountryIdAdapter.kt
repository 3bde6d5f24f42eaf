/*
 * Wraps the raw column value in CountryId and validates nothing itself.
 */
package sk.o2.mojeo2.db.di

import sk.o2.country.CountryId

internal object CountryIdAdapter : (String) -> CountryId {

    override fun invoke(databaseValue: String): CountryId {
        return CountryId(databaseValue)
    }
}
