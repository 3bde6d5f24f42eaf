/*
 * Declares an empty interface for TurboBoost activation, with no members of its own.
 */
package sk.o2.mojeo2.turboboost

interface TurboBoostActivator
