/*
 * Empty marker interface that the success dialog controller implements.
 */
package sk.o2.mojeo2.nbo.gift.activationsuccess

interface GiftOfferingActivationSuccessNavigator
