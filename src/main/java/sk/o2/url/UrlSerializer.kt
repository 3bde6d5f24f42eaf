package sk.o2.url

import sk.o2.serialization.IdSerializer

internal class UrlSerializer : IdSerializer<Url>(::Url, "url") {
    companion object {
        /**
         * Shared instance under the serial name "url"; Url.serializer() gives an equal one.
         */
        internal val instance = UrlSerializer()
    }
}
