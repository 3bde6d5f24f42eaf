/*
 * A marker interface with no members, implemented by the bundling controller.
 */
package sk.o2.mojeo2.bundling.bundling

interface BundlingNavigator
