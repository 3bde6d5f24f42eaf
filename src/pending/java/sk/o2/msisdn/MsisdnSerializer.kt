package sk.o2.msisdn

import sk.o2.serialization.IdSerializer

internal class MsisdnSerializer(value: (String) -> Msisdn, name: String) : IdSerializer<Msisdn>(value, name) {
    companion object {
        /**
         * This shared instance builds each Msisdn through its constructor under the serial name
         * "msisdn".
         */
        val instance = MsisdnSerializer(::Msisdn, "msisdn")
    }
}
