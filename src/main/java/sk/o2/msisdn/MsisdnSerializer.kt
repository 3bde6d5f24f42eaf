/*
 * Serializes Msisdn via IdSerializer with its constructor, named "msisdn"; one shared instance.
 */
package sk.o2.msisdn

import sk.o2.serialization.IdSerializer

internal class MsisdnSerializer : IdSerializer<Msisdn>(::Msisdn, "msisdn") {
    companion object {
        val instance = MsisdnSerializer()
    }
}
