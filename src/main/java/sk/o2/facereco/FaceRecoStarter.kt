package sk.o2.facereco

/**
 * Marker interface with no members.
 */
interface FaceRecoStarter
