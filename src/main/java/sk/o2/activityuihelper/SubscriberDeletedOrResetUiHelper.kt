package sk.o2.activityuihelper

/**
 * Marker for UI components that handle the subscriber being deleted or reset.
 */
interface SubscriberDeletedOrResetUiHelper
