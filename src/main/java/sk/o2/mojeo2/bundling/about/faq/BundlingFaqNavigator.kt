package sk.o2.mojeo2.bundling.about.faq

/**
 * Marker interface with no members, implemented by the FAQ controller.
 */
interface BundlingFaqNavigator
