/*
 * Memberless type that SubscriberRefreshPushHelperImpl implements and binds in the app scope.
 */
package sk.o2.complex

public interface SubscriberRefreshPushHelper
