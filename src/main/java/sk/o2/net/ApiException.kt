/*
 * Carries a failed API call's HTTP status, server error text, asset expiry time and invalid
 * parameters as fields. It also folds the request verb, path, query and body into the exception
 * message.
 */
package sk.o2.net

class ApiException(
    verb: String,
    path: String,
    val code: Int,
    query: String?,
    requestBody: String?,
    val errorMessage: String?,
    val assetActiveTo: Long?,
    val invalidParameters: List<InvalidParameter>?,
) : RuntimeException(buildMessage(verb, path, code, query, requestBody, errorMessage, assetActiveTo)) {
    /**
     * One field the server rejected, where any part may be null.
     */
    data class InvalidParameter(val key: String?, val value: String?, val code: String?)

    companion object {
        private fun buildMessage(
            verb: String,
            path: String,
            code: Int,
            query: String?,
            requestBody: String?,
            message: String?,
            assetActiveTo: Long?
        ): String {
            return buildString {
                append("verb '").append(verb).append("'")
                append(", path '").append(path).append("'")
                append(", code '").append(code).append("'")
                // Query, body and message are added only when non-empty, so a bare 404 GET reads
                // verb 'GET', path '/x', code '404'.
                if (!query.isNullOrEmpty()) {
                    append(", query '").append(query).append("'")
                }
                if (!requestBody.isNullOrEmpty()) {
                    append(", requestBody '").append(requestBody).append("'")
                }
                if (!message.isNullOrEmpty()) {
                    append(", message '").append(message).append("'")
                }
                if (assetActiveTo != null) {
                    append(", assetActiveTo '").append(assetActiveTo).append("'")
                }
            }
        }
    }
}
