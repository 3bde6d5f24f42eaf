/*
 * Marker interface with no members, implemented by the FAQ controller.
 */
package sk.o2.mojeo2.bundling2.about.faq

interface Bundling2FaqNavigator
