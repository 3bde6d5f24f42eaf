// Stand-in for com.squareup.anvil:annotations-optional (not served by any registry): its scope
// annotation, one instance per component of the given scope.
package com.squareup.anvil.annotations.optional

import javax.inject.Scope
import kotlin.reflect.KClass

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleIn(val scope: KClass<*>)
