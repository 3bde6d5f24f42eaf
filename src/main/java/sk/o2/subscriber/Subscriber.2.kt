package sk.o2.subscriber

/**
 * serial 42 and type "x" give "42:x", which split() returns as ("42", "x").
 */
fun newSubscriberId(serial: Long, type: String): SubscriberId = SubscriberId("$serial:$type")
