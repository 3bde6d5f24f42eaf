/*
 * Interface for check-digit calculators; it declares no methods of its own.
 */
package com.bribetra.dot.mrzparser.checksum;

public interface ChecksumCalculator {
}
