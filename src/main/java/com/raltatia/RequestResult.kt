/*
 * Models each outcome of a network request as one case of a sealed hierarchy: success with body
 * and headers, an HTTP error code, a connection, encryption or unknown failure, or an unchanged
 * resource.
 */
package com.raltatia

import java.util.Arrays

internal sealed class RequestResult {
    data class Success(val data: ByteArray, val headerFields: Map<String, List<String>>) : RequestResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            // Compares array contents, since generated data-class equality would compare ByteArray
            // references; hashCode mirrors this so equal results hash alike.
            if (!Arrays.equals(data, other.data)) return false
            if (headerFields != other.headerFields) return false

            return true
        }

        override fun hashCode(): Int {
            var result = Arrays.hashCode(data)
            result = 31 * result + headerFields.hashCode()
            return result
        }
    }
    data class UnknownError(val throwable: Exception? = null, val message: String = "") : RequestResult()
    data class EndpointError(val responseCode: Int) : RequestResult()
    data class EncryptionError(val throwable: Exception? = null, val message: String? = null) : RequestResult()
    object ConnectionError : RequestResult()
    object NotModified : RequestResult()
}
