package sk.o2.mojeo2.usergroups.db

/**
 * The row of the hasPendingSync query: its one column, isPendingSync.
 */
data class HasPendingSync(
  val isPendingSync: Boolean?,
)
