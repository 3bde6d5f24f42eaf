/*
 * Empty navigation contract that the success dialog controller implements and hands to its view
 * model.
 */
package sk.o2.mojeo2.bundling2.bundling.tierupgrade

interface TierUpgradeSuccessNavigator {
}
