/*
 * A marker interface with no members, bound to the Crashlytics install-id setter.
 */
package sk.o2.crashlytics

interface CrashlyticsInstallIdSetter
