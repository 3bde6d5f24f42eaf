/*
 * Exposes the ApiFaceDetectionResponse.Status serializer as a no-argument function by delegating
 * invoke.
 */
package sk.o2.facereco.remote


import kotlinx.serialization.KSerializer

internal class ApiFaceDetectionResponseChildSerializers1 :
    Function0<KSerializer<*>> by ApiFaceDetectionResponse.Status.Companion::serializer
