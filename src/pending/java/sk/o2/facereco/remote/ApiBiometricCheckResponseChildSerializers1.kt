package sk.o2.facereco.remote

import kotlin.jvm.functions.Function0

import kotlinx.serialization.KSerializer

/**
 * Supplies the Status serializer on demand by delegating invoke to the companion's serializer.
 */
internal class ApiBiometricCheckResponseChildSerializers1 :
    Function0<KSerializer<*>> by ApiBiometricCheckResponse.Status.Companion::serializer
