package sk.o2.mojeo2.subscriber

/**
 * The zone the subscriber last used the network in; stored by name.
 */
enum class NetworkZone {
    O2_SK,
    OTHER_SK,
    EU,
    OTHER,
}
