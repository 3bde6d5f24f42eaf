/*
 * Converts between the stored state, id and timestamp columns and MutationState in both
 * directions. Only Sent carries an id and timestamp; None and Sending store null in both.
 */
package sk.o2.mutation.db

import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState

internal fun toMutationState(state: DbMutationState, id: MutationId?, timestamp: Long?): MutationState =
    when (state) {
        DbMutationState.NONE ->
            MutationState.None
        DbMutationState.SENDING ->
            MutationState.Sending
        // A SENT row must have both id and timestamp set; a null in either throws
        // NullPointerException here.
        DbMutationState.SENT ->
            MutationState.Sent(id!!, timestamp!!)
    }

internal fun MutationState.toMutationColumns(): MutationColumns =
    when (this) {
        MutationState.None ->
            MutationColumns(DbMutationState.NONE, null, null)
        MutationState.Sending ->
            MutationColumns(DbMutationState.SENDING, null, null)
        is MutationState.Sent ->
            MutationColumns(DbMutationState.SENT, id, timestamp)
    }
