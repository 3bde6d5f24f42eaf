/*
 * Interface for reading streams into bytes with progress; it declares no members.
 */
package com.bribetra.dot.core.io

interface InputStreamToBytesWithProgressReader
