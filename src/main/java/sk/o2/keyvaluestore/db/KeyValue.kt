/*
 * Holds one row of the keyValue table, a key with its text value.
 */
package sk.o2.keyvaluestore.db

data class KeyValue(val key: String, val value_: String)
