package sk.o2.url

import sk.o2.serialization.IdSerializer

internal class UrlSerializer(
    constructor: (String) -> Url,
    serialName: String,
) : IdSerializer<Url>(constructor, serialName) {
    companion object {
        /**
         * Shared instance returned by Url.serializer(), registered under the serial name "url".
         */
        internal val instance = UrlSerializer(::Url, "url")
    }
}
