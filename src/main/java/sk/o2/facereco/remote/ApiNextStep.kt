package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

/**
 * The step the Nfinity process goes on with, by its name (e.g. "identification-selfie").
 */
@Serializable
data class ApiNextStep(val name: String)
