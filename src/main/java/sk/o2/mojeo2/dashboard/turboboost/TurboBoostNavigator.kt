/*
 * An empty interface that TurboBoostController implements, adding no members of its own.
 */
package sk.o2.mojeo2.dashboard.turboboost

interface TurboBoostNavigator
