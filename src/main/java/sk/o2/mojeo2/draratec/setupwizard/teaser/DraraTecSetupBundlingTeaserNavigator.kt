/*
 * An empty interface that the teaser dialog controller implements.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser

interface DraraTecSetupBundlingTeaserNavigator
