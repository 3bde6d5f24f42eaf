package sk.o2.push.fcm

/**
 * A separate type lets the Dorsalin delegate be told apart from the internal one.
 */
interface DorsalinFcmServiceDelegate : FcmServiceDelegate {}
