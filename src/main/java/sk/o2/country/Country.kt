package sk.o2.country

/**
 * A country the user can pick, with its display name.
 */
public data class Country(
  public val id: CountryId,
  public val name: String,
)
