package sk.o2.activityuihelper

/**
 * Marker for UI components that handle an unsupported app version.
 */
interface VersionUnsupportedUiHelper
