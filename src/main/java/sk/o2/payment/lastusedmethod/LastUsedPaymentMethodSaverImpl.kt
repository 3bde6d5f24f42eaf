/*
 * Stores the last used payment method id in a key-value store and exposes it as a flow. Saving
 * writes the id under one fixed key on the IO dispatcher. The flow observes that same key with a
 * nullable serializer and drops consecutive repeated values.
 */
package sk.o2.payment.lastusedmethod

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.payment.model.PaymentMethodId

/**
 * Reads and writes share this key, so renaming it leaves previously saved ids unread.
 */
private const val LAST_USED_PAYMENT_METHOD_QUALIFIER = "last_used_payment_method_id"

@Inject
public class LastUsedPaymentMethodSaverImpl(
  dispatcherProvider: DispatcherProvider,
  private val keyValueStore: KeyValueStore,
) : LastUsedPaymentMethodSaver {
  public val lastUsedPaymentMethod: Flow<PaymentMethodId?> =
    keyValueStore
      .observeObject(LAST_USED_PAYMENT_METHOD_QUALIFIER, serializer<PaymentMethodId?>())
      .distinctUntilChanged()

  public suspend fun saveLastUsedPaymentMethod(id: PaymentMethodId) {
    withContext(Dispatchers.IO) {
      keyValueStore.putObject(LAST_USED_PAYMENT_METHOD_QUALIFIER, id, serializer<PaymentMethodId>())
    }
  }
}
