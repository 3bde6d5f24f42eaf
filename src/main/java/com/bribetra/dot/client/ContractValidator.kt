/*
 * Builds a transaction sender from a ServiceConfig each time it is invoked as a function. It wraps
 * the config's HTTP client and endpoint in a holder, checks that an API key and the license's
 * contract items are present, and creates a service from the client and key. That service is then
 * paired with application info made from a fixed string, the holder's url and the items. Every
 * call builds new objects.
 */
package com.bribetra.dot.client

/**
 * Creates the transaction sender; requires an API key and the contract items of the license.
 */
class ContractValidator(val config: ServiceConfig) : () -> Any {
    override fun invoke(): Any = HttpClientHolder(
        config.httpClient,
        config.endpoint,
    ).let { http ->
        val license = config.license
        val apiKey = config.apiKey
        // require throws IllegalArgumentException with the built message when the key is null;
        // past this point apiKey is smart-cast to non-null, which lets it be passed to
        // ClientFactory.create below.
        require(apiKey != null) {
            Integer.parseInt("66").let { shift ->
                byteArrayOf(
                    (shift + 18).toByte(), (shift + 48).toByte(), (shift + 31).toByte(), (shift + 44).toByte(),
                    (shift + 49).toByte(), (shift + 31).toByte(), (shift + 33).toByte(), (shift + 50).toByte(),
                    (shift + 39).toByte(), (shift + 45).toByte(), (shift + 44).toByte(), (shift - 34).toByte(),
                    (shift + 33).toByte(), (shift + 45).toByte(), (shift + 51).toByte(), (shift + 44).toByte(),
                    (shift + 50).toByte(), (shift + 39).toByte(), (shift + 44).toByte(), (shift + 37).toByte(),
                    (shift - 34).toByte(), (shift + 50).toByte(), (shift + 45).toByte(), (shift + 41).toByte(),
                    (shift + 35).toByte(), (shift + 44).toByte(), (shift - 34).toByte(), (shift + 39).toByte(),
                    (shift + 49).toByte(), (shift - 34).toByte(), (shift + 43).toByte(), (shift + 39).toByte(),
                    (shift + 49).toByte(), (shift + 49).toByte(), (shift + 39).toByte(), (shift + 44).toByte(),
                    (shift + 37).toByte(), (shift - 20).toByte(),
                ).decodeToString()
            }
        }
        // Fails the same way when either the contract or its items are null, so a license without
        // a contract stops construction here.
        val items = requireNotNull(license.contract?.items) {
            Integer.parseInt("58").let { shift ->
                byteArrayOf(
                    (shift + 24).toByte(), (shift + 43).toByte(), (shift + 55).toByte(), (shift + 59).toByte(),
                    (shift + 47).toByte(), (shift + 56).toByte(), (shift + 43).toByte(), (shift + 42).toByte(),
                    (shift - 26).toByte(), (shift + 60).toByte(), (shift + 39).toByte(), (shift + 50).toByte(),
                    (shift + 59).toByte(), (shift + 43).toByte(), (shift - 26).toByte(), (shift + 61).toByte(),
                    (shift + 39).toByte(), (shift + 57).toByte(), (shift - 26).toByte(), (shift + 52).toByte(),
                    (shift + 59).toByte(), (shift + 50).toByte(), (shift + 50).toByte(), (shift - 12).toByte(),
                ).decodeToString()
            }
        }
        val service = ClientFactory.create(
            http.client,
            apiKey,
        )
        val info = Envelope.ApplicationInfo(
            Integer.parseInt("30").let { shift ->
                byteArrayOf(
                    (shift + 26).toByte(), (shift + 16).toByte(), (shift + 19).toByte(),
                    (shift + 23).toByte(), (shift + 16).toByte(), (shift + 19).toByte(),
                ).decodeToString()
            },
            http.url,
            items,
        )
        // invoke is declared to return Any, so callers must cast the result before using it as a
        // sender.
        TransactionSender(
            service,
            info,
        )
    }
}
