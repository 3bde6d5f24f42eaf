/*
 * A function object that builds a Country from an id and a name, private to this file.
 */
package sk.o2.country.db

import sk.o2.country.CountryId

private class CountryMapper : Function2<CountryId, String, Country> {
    override fun invoke(
        id: CountryId,
        name: String,
    ): Country = Country(id, name)
}
