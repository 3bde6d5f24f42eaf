/*
 * Declares an empty interface; implementers need provide no members.
 */
package sk.o2.networkbenchmarker.ui

interface RequestNetworkBenchmarkingNavigator {
}
