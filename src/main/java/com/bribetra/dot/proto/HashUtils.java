/*
 * Folds a field number into a running hash as (hash*37 + field)*53, wrapping on int overflow.
 */
package com.bribetra.dot.proto;

public abstract class HashUtils {
	public static int combineHashes(
			int hash,
			int fieldNumber) {
		return (hash * 37 + fieldNumber) * 53;
	}
}
