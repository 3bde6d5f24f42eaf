/*
 * Holds one row of the prospect table; the nested Adapter keeps the column adapters that
 * ProspectQueries uses to turn the id and user id columns into strings and back.
 */
package sk.o2.mojeo2.prospect.db

import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.user.UserId

public data class Prospect(
  public val id: ProspectId,
  public val isCustomerSwapAvailable: Boolean,
  public val syncTimestamp: Long,
  public val userId: UserId,
) {
  public class Adapter(
    public val idAdapter: IdColumnAdapter<ProspectId>,
    public val userIdAdapter: IdColumnAdapter<UserId>,
  )
}
