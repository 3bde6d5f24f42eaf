/*
 * Exposes the ApiStatus.Status serializer as a no-argument function by delegating invoke.
 */
package sk.o2.facereco.remote


import kotlinx.serialization.KSerializer

internal class ApiStatusChildSerializers1 : Function0<KSerializer<*>> by ApiStatus.Status.Companion::serializer
