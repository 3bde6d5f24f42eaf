/*
 * SQLDelight database exposing approval queries; as a Transacter it can run them inside
 * transactions.
 */
package sk.o2.approvals

import app.cash.sqldelight.Transacter
import sk.o2.approvals.db.ApprovalQueries

public interface AppDatabase : Transacter {
  public val approvalQueries: ApprovalQueries

  public companion object
}
