package sk.o2.install

/** Provides the id of this app installation. */
interface InstallIdProvider {
  /**
   * The implementation creates the id on first read and stores it for later reads.
   */
  val installId: String
}
