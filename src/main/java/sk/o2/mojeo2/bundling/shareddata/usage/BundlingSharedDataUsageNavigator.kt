/*
 * Empty marker type; the usage controller implements it and passes itself to its view model.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

interface BundlingSharedDataUsageNavigator
