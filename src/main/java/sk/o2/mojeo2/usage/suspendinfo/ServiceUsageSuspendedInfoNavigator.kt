/*
 * Marker interface implemented by the suspended-info controller, with no navigation actions.
 */
package sk.o2.mojeo2.usage.suspendinfo

interface ServiceUsageSuspendedInfoNavigator
