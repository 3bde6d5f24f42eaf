/*
 * Exposes the ApiDocumentDataValidationResponse.Status serializer as a no-argument function by
 * delegating invoke.
 */
package sk.o2.facereco.remote


import kotlinx.serialization.KSerializer

internal class ApiDocumentDataValidationResponseChildSerializers1 :
    Function0<KSerializer<*>> by ApiDocumentDataValidationResponse.Status.Companion::serializer
