package sk.o2.activityuihelper

/**
 * Marker for UI components that handle the user being logged out.
 */
interface UserLoggedOutUiHelper
