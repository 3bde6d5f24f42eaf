package sk.o2.url

import sk.o2.serialization.IdSerializer

internal class UrlSerializer : IdSerializer<Url>(::Url, "url") {
    companion object {
        /**
         * Shared instance returned by Url.serializer(), registered under the serial name "url".
         */
        internal val instance = UrlSerializer()
    }
}
