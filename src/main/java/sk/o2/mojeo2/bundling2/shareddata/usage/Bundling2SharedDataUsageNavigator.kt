/*
 * Memberless navigation interface; the usage controller implements it and passes itself to its
 * view model.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage

interface Bundling2SharedDataUsageNavigator
