package sk.o2.esim

import sk.o2.serialization.IdSerializer

/**
 * Hands the token constructor and a type name to the shared IdSerializer.
 */
object EsimValidationTokenSerializer :
    IdSerializer<EsimValidationToken>(::EsimValidationToken, "EsimValidationToken")
