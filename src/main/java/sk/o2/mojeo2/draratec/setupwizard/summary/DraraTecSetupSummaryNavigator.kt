/*
 * Navigation contract for ending the wizard, optionally followed by the bundling teaser.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

interface DraraTecSetupSummaryNavigator {
    fun closeSetup(showBundlingTeaser: Boolean)
}
