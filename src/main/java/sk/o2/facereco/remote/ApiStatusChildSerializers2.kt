/*
 * Exposes the ApiStatus.Result serializer as a no-argument function by delegating invoke.
 */
package sk.o2.facereco.remote


import kotlinx.serialization.KSerializer

internal class ApiStatusChildSerializers2 : Function0<KSerializer<*>> by ApiStatus.Result.Companion::serializer
