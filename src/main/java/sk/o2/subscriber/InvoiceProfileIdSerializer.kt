/*
 * Serializes InvoiceProfileId through the shared IdSerializer, building instances with its
 * constructor.
 */
package sk.o2.subscriber

import sk.o2.serialization.IdSerializer

object InvoiceProfileIdSerializer : IdSerializer<InvoiceProfileId>(::InvoiceProfileId, "InvoiceProfileId")
