/*
 * Maps a ComfortPay status to an animation content key: every Active status gives 0 and Inactive
 * gives 1.
 */
package sk.o2.mojeo2.registeredcard

import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState

fun toIntContentKey(status: ComfortPayState.Status): Int =
    when (status) {
        is ComfortPayState.Status.Active -> 0
        ComfortPayState.Status.Inactive -> 1
    }
