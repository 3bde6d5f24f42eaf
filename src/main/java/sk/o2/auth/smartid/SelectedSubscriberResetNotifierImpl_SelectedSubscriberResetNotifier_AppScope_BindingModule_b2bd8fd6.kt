/*
 * An empty Dagger module whose annotations carry everything. They register
 * SelectedSubscriberResetNotifierImpl as a single, non-multibinding contribution to AppScope.
 */
package sk.o2.auth.smartid

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass =
    sk.o2.auth.smartid.SelectedSubscriberResetNotifierImpl::class, rank = Int.MIN_VALUE)
public interface SelectedSubscriberResetNotifierImpl_SelectedSubscriberResetNotifier_AppScope_BindingModule_b2bd8fd6
