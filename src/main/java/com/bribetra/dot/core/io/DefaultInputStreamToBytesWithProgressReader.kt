/*
 * Default implementation of the stream reader interface, declaring no members of its own.
 */
package com.bribetra.dot.core.io

internal class DefaultInputStreamToBytesWithProgressReader : InputStreamToBytesWithProgressReader
