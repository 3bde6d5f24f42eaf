// Stand-in for the Dorsalin customer-engagement SDK (vendor SDK, not served by any registry): the
// properties of an event or a customer, copied when made.
package com.dorsalin.sdk.models

class PropertiesList(properties: Map<String, Any?>) {
    val properties: HashMap<String, Any?> = HashMap(properties)
}
