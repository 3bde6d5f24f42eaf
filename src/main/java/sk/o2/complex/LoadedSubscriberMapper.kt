/*
 * Function type that produces a LoadedSubscriber from complex data.
 */
package sk.o2.complex

import sk.o2.complex.model.ApiComplex
import sk.o2.customer.CustomerId
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.subscriber.SubscriberPermission

/**
 * SubscribersMapper passes, in order, the complex response, permissions, the party isDefault flag,
 * an optional invoice profile id and the customer id.
 */
public interface LoadedSubscriberMapper :
  (ApiComplex, Set<SubscriberPermission>, Boolean, InvoiceProfileId?, CustomerId) -> LoadedSubscriber
