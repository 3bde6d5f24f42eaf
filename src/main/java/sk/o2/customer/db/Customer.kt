/*
 * Holds one customer row with its id, optional segment, multiple-subscriber flag and owning user
 * id, plus an adapter bundle that the queries use to convert columns.
 */
package sk.o2.customer.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.customer.CustomerId
import sk.o2.customer.CustomerSegment
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.user.UserId

public data class Customer(
  public val id: CustomerId,
  public val segment: CustomerSegment?,
  public val hasMultipleSubscribers: Boolean,
  public val userId: UserId,
) {
  /**
   * Segment goes through an enum column adapter, while both id types go through id adapters when
   * rows are read and written.
   */
  public class Adapter(
    public val segmentAdapter: EnumColumnAdapter<CustomerSegment>,
    public val idAdapter: IdColumnAdapter<CustomerId>,
    public val userIdAdapter: IdColumnAdapter<UserId>,
  )
}
