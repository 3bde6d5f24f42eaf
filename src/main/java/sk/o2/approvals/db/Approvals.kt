/*
 * Holds one row of a subscriber's approval list, leaving out the subscriber it was filtered by.
 */
package sk.o2.approvals.db

import sk.o2.approvals.ApprovalGroupId
import sk.o2.approvals.ApprovalId

public data class Approvals(
  public val id: ApprovalId,
  public val checkBoxName: String?,
  public val channels: Set<String>?,
  public val approved: Boolean,
  public val groupId: ApprovalGroupId?
)
