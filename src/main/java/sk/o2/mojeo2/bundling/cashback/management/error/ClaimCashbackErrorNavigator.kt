/*
 * Memberless navigator interface that the error dialog controller implements and passes to its
 * view model.
 */
package sk.o2.mojeo2.bundling.cashback.management.error

interface ClaimCashbackErrorNavigator
