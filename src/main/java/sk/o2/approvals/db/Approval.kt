/*
 * Models one stored approval row; the nested adapter bundles the codecs that the query class uses
 * to store ids and the channel set as strings and read them back.
 */
package sk.o2.approvals.db

import sk.o2.approvals.ApprovalGroupId
import sk.o2.approvals.ApprovalId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class Approval(
  val id: ApprovalId,
  val checkBoxName: String?,
  val channels: kotlin.collections.Set<String>?,
  val approved: Boolean,
  val subscriberId: SubscriberId,
  val groupId: ApprovalGroupId?
) {
  /**
   * Holds one codec per non-plain column; a null channels or groupId never reaches its codec.
   */
  public class Adapter(
    public val idAdapter: IdColumnAdapter<ApprovalId>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    public val groupIdAdapter: IdColumnAdapter<ApprovalGroupId>,
    public val channelsAdapter: JsonColumnAdapter<kotlin.collections.Set<String>>
  )
}
