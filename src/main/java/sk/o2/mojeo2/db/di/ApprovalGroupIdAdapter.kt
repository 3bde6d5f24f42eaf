/*
 * Turns a database string into an ApprovalGroupId, passing the text through unchanged.
 */
package sk.o2.mojeo2.db.di

import sk.o2.approvals.ApprovalGroupId

internal object ApprovalGroupIdAdapter : (String) -> ApprovalGroupId {

    override fun invoke(databaseValue: String): ApprovalGroupId {
        return ApprovalGroupId(databaseValue)
    }
}
