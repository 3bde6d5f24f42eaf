/*
 * Declares an empty internal interface that BuyOutController implements.
 */
package sk.o2.mojeo2.onboarding.flow.buyout

internal interface BuyOutNavigator
