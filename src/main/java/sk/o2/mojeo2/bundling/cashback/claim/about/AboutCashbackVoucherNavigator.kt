/*
 * Declares no members; the dialog controller implements it for its view model.
 */
package sk.o2.mojeo2.bundling.cashback.claim.about

interface AboutCashbackVoucherNavigator
