/*
 * Exposes a flow of the EmailDetails stored under "email_details", the key
 * EmailDetailsComplexProcessor writes.
 */
package sk.o2.mojeo2.emailverification

import kotlinx.serialization.serializer
import sk.o2.keyvaluestore.KeyValueStore

class EmailDetailsDao(val keyValueStore: KeyValueStore) {
    val detailsFlow = keyValueStore.observe("email_details", serializer<EmailDetails?>())
}
