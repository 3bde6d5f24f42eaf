/*
 * Builds an EmailDetailsComplexProcessor from a DAO taken from an EmailDetailsDaoImpl_Factory.
 */
package sk.o2.mojeo2.emaildetails

import dagger.internal.Factory

internal class EmailDetailsComplexProcessor_Factory(
  private val daoFactory: EmailDetailsDaoImpl_Factory,
) : Factory<EmailDetailsComplexProcessor> {
  /**
   * daoFactory.get() constructs a new EmailDetailsDaoImpl on every call, so each processor gets
   * its own DAO.
   */
  public override fun `get`(): EmailDetailsComplexProcessor =
      newInstance(daoFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(daoFactory: EmailDetailsDaoImpl_Factory): EmailDetailsComplexProcessor_Factory
        = EmailDetailsComplexProcessor_Factory(daoFactory)

    @JvmStatic
    public fun newInstance(dao: EmailDetailsDao): EmailDetailsComplexProcessor =
        EmailDetailsComplexProcessor(dao)
  }
}
