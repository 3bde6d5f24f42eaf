/*
 * The Bundle key for the start filter, which is read back as an entries index.
 */
package sk.o2.mojeo2.ratedevents

internal const val ARG_SEARCH_FILTER = "arg.search_filter"
