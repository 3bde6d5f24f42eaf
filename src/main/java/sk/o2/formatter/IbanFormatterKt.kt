@file:JvmName("IbanFormatterKt")

package sk.o2.formatter

/**
 * Splits the IBAN into groups of four characters, for example "SK31 1200 0000 1987 4263 7541".
 */
fun String.formatIban(): String = chunked(4).joinToString(" ")
