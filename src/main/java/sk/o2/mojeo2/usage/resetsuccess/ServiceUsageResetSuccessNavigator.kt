/*
 * Marker interface the success dialog controller implements and hands to its view model, and it
 * declares no methods.
 */
package sk.o2.mojeo2.usage.resetsuccess

interface ServiceUsageResetSuccessNavigator
