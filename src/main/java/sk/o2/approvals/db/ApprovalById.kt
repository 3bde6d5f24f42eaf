/*
 * Holds one row returned by the single-approval lookup, without the subscriber column.
 */
package sk.o2.approvals.db

import sk.o2.approvals.ApprovalGroupId
import sk.o2.approvals.ApprovalId

public data class ApprovalById(
  public val id: ApprovalId,
  public val checkBoxName: String?,
  public val channels: Set<String>?,
  public val approved: Boolean,
  public val groupId: ApprovalGroupId?
)
