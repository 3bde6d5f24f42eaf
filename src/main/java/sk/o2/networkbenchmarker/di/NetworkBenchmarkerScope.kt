package sk.o2.networkbenchmarker.di

/**
 * Scope key of the network-measurement bindings (RaltatiaBinding). AppGraph names it among its
 * additionalScopes, so these bindings join the app graph and live as long as it does.
 */
abstract class NetworkBenchmarkerScope private constructor()
