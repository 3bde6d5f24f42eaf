/*
 * Marker interface implemented by BuyOutInfoDialogController; it declares no members.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info

interface BuyOutInfoDialogNavigator
