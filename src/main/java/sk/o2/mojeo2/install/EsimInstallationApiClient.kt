package sk.o2.mojeo2.install

/**
 * Internal, so visible only within this module; it declares no members.
 */
internal interface EsimInstallationApiClient
