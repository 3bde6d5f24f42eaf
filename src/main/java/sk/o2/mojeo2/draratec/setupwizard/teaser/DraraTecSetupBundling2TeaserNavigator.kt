/*
 * Navigation contract that the teaser controller implements; it declares no members.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser

interface DraraTecSetupBundling2TeaserNavigator {
}
