/*
 * An SQLDelight Transacter exposing the sync-timestamp and member-get-member query sets; the empty
 * companion gives extensions a receiver.
 */
package sk.o2.mojeo2.membergetmember

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberQueries
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestampQueries

interface AppDatabase : Transacter {
    val syncTimestampQueries: MemberGetMemberSyncTimestampQueries

    val memberGetMemberQueries: MemberGetMemberQueries

    companion object
}
