/*
 * Empty marker interface for shared-data navigation, implemented by the dialog controller.
 */
package sk.o2.mojeo2.bundling2.about.shareddata

interface Bundling2AboutSharedDataNavigator
