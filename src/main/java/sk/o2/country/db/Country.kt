/*
 * A country row pairing a typed id with its name; Adapter holds the id column's text conversion.
 */
package sk.o2.country.db

import sk.o2.country.CountryId
import sk.o2.sqldelight.IdColumnAdapter

public data class Country(
    public val id: CountryId,
    public val name: String,
) {
    public class Adapter(
        public val idAdapter: IdColumnAdapter<CountryId>,
    )
}
