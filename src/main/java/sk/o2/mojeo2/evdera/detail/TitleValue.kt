package sk.o2.mojeo2.evdera.detail

/**
 * Plain label and value pair. It is not a EvdeRaDetailItem, so it cannot be a detail row by
 * itself.
 */
data class TitleValue(
    val label: String,
    val value: String,
)
