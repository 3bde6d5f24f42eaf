package sk.o2.services.db

/**
 * Row of the updateTimestamp query: the stored timestamp text, null when the column holds NULL.
 */
data class UpdateTimestamp(
  val updateTimestamp: String?,
)
