package sk.o2.mojeo2.emailverification.di

import dagger.internal.Factory

public class EmailVerificationViewModelFactory_Factory : Factory<EmailVerificationViewModelFactory>
    {
  /**
   * Creates a new EmailVerificationViewModelFactory per call.
   */
  public override fun `get`(): EmailVerificationViewModelFactory = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): EmailVerificationViewModelFactory_Factory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): EmailVerificationViewModelFactory = EmailVerificationViewModelFactory()

    // create() always returns this single instance; the factory has no fields, so one serves every
    // caller.
    private object InstanceHolder {
      val INSTANCE = EmailVerificationViewModelFactory_Factory()
    }
  }
}
