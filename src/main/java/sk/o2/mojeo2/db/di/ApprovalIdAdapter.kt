/*
 * Wraps a stored column string as ApprovalId, with no parsing done here.
 */
package sk.o2.mojeo2.db.di

import sk.o2.approvals.ApprovalId

internal object ApprovalIdAdapter : (String) -> ApprovalId {

    override fun invoke(databaseValue: String): ApprovalId {
        return ApprovalId(databaseValue)
    }
}
