/*
 * Empty type; the settings controller implements it and passes itself.
 */
package sk.o2.mojeo2.other.consent.settings

interface ConsentManagementSettingsNavigator {
}
