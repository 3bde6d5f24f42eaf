/*
 * Empty marker interface that the already-active dialog controller implements.
 */
package sk.o2.mojeo2.nbo.gift.activebonus

interface GiftOfferingBonusAlreadyActiveNavigator
