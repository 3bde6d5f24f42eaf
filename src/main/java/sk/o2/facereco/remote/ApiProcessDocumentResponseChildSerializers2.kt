/*
 * Exposes the DocumentSide serializer, taken from its companion, as a no-argument function by
 * delegating invoke.
 */
package sk.o2.facereco.remote


import kotlinx.serialization.KSerializer

import sk.o2.facereco.documentcapture.DocumentSide

internal class ApiProcessDocumentResponseChildSerializers2 : Function0<KSerializer<*>> by DocumentSide.Companion::serializer
