/*
 * Declares the Bundle key that holds the error dialog's exception type index.
 */
@file:JvmName("ClaimCashbackErrorDialogControllerKt")

package sk.o2.mojeo2.bundling.cashback.management.error

internal const val ARG_EXCEPTION_TYPE: String = "arg.exception_type"
