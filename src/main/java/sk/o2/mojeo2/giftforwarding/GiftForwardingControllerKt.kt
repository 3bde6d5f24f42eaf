package sk.o2.mojeo2.giftforwarding

/**
 * Bundle key that GiftForwardingController reads the required NBO id from.
 */
internal const val ARG_NBO_ID = "arg.nbo_id"
