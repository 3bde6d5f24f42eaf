/*
 * Implements one Function2 whose behaviour is fixed by the index given at construction: each
 * branch of invoke casts its two untyped arguments to the types that branch expects and then runs
 * its own body. Most branches are composable content blocks that take a Composer and an Int of
 * flags, emit icons, images, text, tabs or a row or column of them, and return Unit. The other
 * branches are fold steps over CoroutineContext elements, serializer lookups from a KClass and a
 * type list, equality checks and small factories. Only index is stored, so an instance runs the
 * same branch on every call and keeps no other state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.lambdas

import android.content.Context

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt

import sk.o2.compose.composables.ModifierExtKt
import sk.o2.compose.composables.ScrollAnchorKt
import sk.o2.mojeo2.base.composables.ButtonsKt
import sk.o2.mojeo2.base.composables.TabRowKt
import sk.o2.mojeo2.base.composables.m3switch.Material3SwitchKt
import sk.o2.mojeo2.base.theme.ColorsKt
import sk.o2.mojeo2.base.theme.DimensKt
import sk.o2.mojeo2.base.theme.ThemeKt
import sk.o2.mojeo2.bundling.about.cashback.BundlingAboutCashbackScreenKt
import sk.o2.mojeo2.bundling.bundling.BundlingScreenKt
import sk.o2.mojeo2.prospect.main.`ComposableSingletons$MainProspectControllerKt`
import sk.o2.mojeo2.prospect.main.MainProspectToolbarKt
import sk.o2.text.Texts

// Several unrelated two-argument lambdas share this class; index selects which one runs.
class DispatchingLambda(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the second selects the lambda.
    constructor(unused: Int, index: Int) : this(index)

    /**
     * In every branch that casts, the casts come first, so an argument of the wrong type for the
     * chosen index fails with ClassCastException before any content is emitted or any value is
     * built.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val index = this.index
        // These four values are read on every call whatever the index; verticalAlignment is used
        // only by branches 17 and 18, and empty only by branches 13 and 25.
        val verticalAlignment = Alignment.Companion.k
        val empty = Composer.Companion.a
        val emptyModifier = Modifier.Companion.v
        // The branches are checked by exact value, so any index outside 0 to 28, negative ones
        // included, runs the final else branch.
        return when (index) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The check gets the low bit of changed and whether its two low bits differ from
                // 2: changed = 2 gives false, while 0, 1 or 3 give true. If composer.p returns
                // false, only composer.E runs and nothing is emitted. The other flag-checked
                // branches below repeat this check.
                if (composer.p(1 and changed, (changed and 3) != 2)) {
                    // SizeKt.d receives 1.0f, and the toolbar gets the resulting modifier together
                    // with the constant flag value 6.
                    MainProspectToolbarKt.MainProspectToolbar(SizeKt.d(emptyModifier, 1.0f), composer, 6)
                } else {
                    composer.E()
                }
                Unit
            }

            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(1 and changed, (changed and 3) != 2)) {
                    // The content handed to Theme is a value held by another object rather than a
                    // lambda built here, so every pass gives Theme the same content.
                    ThemeKt.Theme(`ComposableSingletons$MainProspectControllerKt`.a, composer, 6)
                } else {
                    composer.E()
                }
                Unit
            }

            2 -> {
                val composer = first as Composer
                val changed = second as Int
                // The check is inverted here: when it passes the branch emits nothing at all, and
                // only the failing case calls composer.E.
                if (!composer.p(1 and changed, (changed and 3) != 2)) {
                    composer.E()
                }
                Unit
            }

            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(1 and changed, (changed and 3) != 2)) {
                    // The test tag is added after the padding, so tests find the padded icon under
                    // that tag.
                    val logoModifier = ModifierExtKt.testTag(
                        PaddingKt.h(emptyModifier, DimensKt.contentPadding, 0.0f, 2),
                        "prospectToolbarLogo"
                    )
                    // Unlike the images in branches 14 and 15, this icon passes a looked-up text
                    // as its second argument.
                    IconKt.a(
                        PainterResources_androidKt.a(2131165545, composer, 0), Texts.get(2131888398), logoModifier,
                        0L, composer, 8, 8
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            4 -> {
                first as Context
                second as String
                // The casts still run before the throw, so a wrong argument type gives
                // ClassCastException instead of this message; correct arguments give this
                // exception on every call.
                throw IllegalStateException("Missing WebView Activity Intent.")
            }

            5 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Joins elements into one string as a fold step: starting from "", elements A then
                // B give "A", then "A, B". An empty accumulator adds no separator.
                if (acc.length == 0) element.toString() else "$acc, $element"
            }

            6 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first means an element already in the context with
                // the same key is replaced instead of kept twice.
                val removed = acc.minusKey(element.key)
                // If nothing is left after the removal, the result is just element. For example,
                // adding a job to a context holding only a job with the same key yields the new
                // job alone.
                if (removed !== EmptyCoroutineContext) {
                    // make sure interceptor is always last in the context (and thus takes priority)
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        // Worked case: acc holds a job and a dispatcher, element is a name.
                        // removed still holds both, interceptor is the dispatcher, and left is the
                        // job, so the result is ((job, name), dispatcher). With acc holding only
                        // the dispatcher, left is empty and the result is (name, dispatcher).
                        val left = removed.minusKey(ContinuationInterceptor)
                        result = if (left === EmptyCoroutineContext) {
                            CombinedContext(result, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }

            7 -> {
                val found = first as Boolean
                val element = second as CoroutineContext.Element
                // Once found is true it stays true for the rest of the fold, so the result is true
                // exactly when at least one element is a CopyableThreadContextElement.
                found || element is CopyableThreadContextElement<*>
            }

            8 -> {
                val result = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Copyable elements are added as their copyForChild result while others are added
                // as they are, so the new context does not share those copyable elements with the
                // source.
                if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
            }

            // Uses equals on first, so two nulls compare equal and a null first with a non-null
            // second gives false.
            9 -> first == second

            10 -> {
                val count = first as Int
                second as CoroutineContext.Element
                // Counts elements as a fold step: starting from 0 over a context of three elements
                // gives 3. The element is cast only so that non-elements are rejected.
                count + 1
            }

            11 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                val cache = SerializersCacheKt.a
                // The !! throws NullPointerException if the lookup over types gives null, before
                // the class is looked at.
                val serializers = SerializersKt.f(SerializersModuleKt.a, types, true)!!
                SerializersKt.a(clazz, serializers, kotlinx.serialization.b_2(0, types))
            }

            12 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                val cache = SerializersCacheKt.a
                val serializers = SerializersKt.f(SerializersModuleKt.a, types, true)!!
                // Same lookup as branch 11 except that b_2 gets 1 instead of 0. A null result is
                // returned as null, and only a non-null serializer goes through
                // BuiltinSerializersKt.e.
                val serializer = SerializersKt.a(clazz, serializers, kotlinx.serialization.b_2(1, types))
                if (serializer != null) BuiltinSerializersKt.e(serializer) else null
            }

            13 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(1 and changed, (changed and 3) != 2)) {
                    // The column fills the width before the padding is applied, and the padding
                    // uses horizontalMargin for three sides and verticalMargin for the fourth.
                    val fullWidth = SizeKt.u(SizeKt.d(emptyModifier, 1.0f))
                    val margin = DimensKt.horizontalMargin
                    val columnModifier = PaddingKt.i(fullWidth, margin, margin, margin, DimensKt.verticalMargin)
                    val horizontalAlignment = Alignment.Companion.m
                    val policy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48)
                    val compositeKeyHash = composer.l().hashCode()
                    val localMap = composer.n()
                    val materialized = ComposedModifierKt.d(composer, columnModifier)
                    val factory = ComposeUiNode.Companion.b
                    // When composer.j() gives null, ComposablesKt.a() is called and, if it
                    // returns, a NullPointerException is thrown, so no node is started.
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    // The factory is passed only on the branch where composer.f() is true; the
                    // other branch calls composer.o() and creates no node.
                    if (composer.f()) {
                        composer.D(factory)
                    } else {
                        composer.o()
                    }
                    // These five updates attach the measure policy, the local map, the composite
                    // key hash and the materialized modifier to the node, in that order, before
                    // any child is emitted.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    val wrapped = SizeKt.v(emptyModifier, null, 3)
                    // A new semantics lambda is built and passed to composer.q only when the value
                    // read by composer.x() is the empty marker; otherwise the value already read
                    // is reused.
                    var semantics = composer.x()
                    if (semantics === empty) {
                        semantics = kotlin.sequences.a_2(21)
                        composer.q(semantics)
                    }
                    // The semantics lambda is applied to the wrap-content modifier, so only the
                    // first text, not the whole column, carries it.
                    val headingModifier = SemanticsModifierKt.b(
                        wrapped, false, semantics as Function1<SemanticsPropertyReceiver, Unit>
                    )
                    TextKt.b(
                        Texts.get(2131888900), headingModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.c(composer).a, composer, 0, 0, 65532
                    )
                    val infoModifier = PaddingKt.j(
                        SizeKt.v(emptyModifier, null, 3), 0.0f, DimensKt.itemSpacing, 0.0f, 0.0f, 13
                    )
                    val info = Texts.get(2131888899)
                    val infoStyle = MaterialTheme.c(composer).j
                    // The second text takes the current content colour read through composer.k and
                    // passes it through applyDisabledAlpha, so it is drawn in a dimmed version of
                    // that colour.
                    TextKt.b(
                        info, infoModifier,
                        ColorsKt.applyDisabledAlpha((composer.k(ContentColorKt.a) as Color).a, composer), 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 0, 0, 65528
                    )
                    // Both texts are emitted between composer.C() and composer.r(), so they form
                    // the column's content.
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }

            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(1 and changed, (changed and 3) != 2)) {
                    // The image has no content description, and most of its arguments are left
                    // null.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165603, composer, 0), null, null, null, null, 0.0f,
                        null, composer, 56, 124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            15 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(1 and changed, (changed and 3) != 2)) {
                    // Same image and arguments as branch 14, so both indexes draw the same
                    // content.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165603, composer, 0), null, null, null, null, 0.0f,
                        null, composer, 56, 124
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            16 -> {
                first as Links
                second as Links
                val size = PersistentOrderedSet.v
                // Returns true for any pair of Links. The casts still reject other types, and the
                // static field is read but does not change the result.
                true
            }

            17 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(1 and changed, (changed and 3) != 2)) {
                    // One padding value goes on all four sides of the row, and itemSpacing
                    // separates the spinner from the text.
                    val rowModifier = PaddingKt.f(emptyModifier, DimensKt.contentPadding)
                    val horizontalArrangement = Arrangement.a
                    val policy = RowKt.a(Arrangement.g(DimensKt.itemSpacing), verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.l().hashCode()
                    val localMap = composer.n()
                    val materialized = ComposedModifierKt.d(composer, rowModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    // The spinner is sized with 20 and drawn in the current content colour, so it
                    // matches the surrounding text colour.
                    ProgressIndicatorKt.a(
                        SizeKt.o(emptyModifier, 20), (composer.k(ContentColorKt.a) as Color).a, 0.0f, 0L, 0,
                        composer, 6, 28
                    )
                    val style = MaterialTheme.c(composer).g
                    TextKt.b(
                        Texts.get(2131887603), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534
                    )
                    // The spinner and the text are emitted between composer.C() and composer.r(),
                    // so they are laid out side by side in the row.
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }

            18 -> {
                val composer = first as Composer
                val changed = second as Int
                // changed and 1 is the same bit as 1 and changed in the earlier branches, so the
                // check is unchanged.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = PaddingKt.f(emptyModifier, DimensKt.contentPadding)
                    val horizontalArrangement = Arrangement.a
                    val policy = RowKt.a(Arrangement.g(DimensKt.itemSpacing), verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.l().hashCode()
                    val localMap = composer.n()
                    val materialized = ComposedModifierKt.d(composer, rowModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    // Same row layout as branch 17, with an icon in place of the spinner and
                    // another text.
                    IconKt.a(
                        PainterResources_androidKt.a(2131165403, composer, 0), null, null, 0L, composer, 56,
                        12
                    )
                    val style = MaterialTheme.c(composer).g
                    TextKt.b(
                        Texts.get(2131887602), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534
                    )
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }

            19 -> first == second

            20 -> {
                val composer = first as Composer
                second as Int
                // The Int argument is only cast; its value is not passed on, and
                // RecomposeScopeImplKt.a(1) is passed instead, so the preview is called without
                // any skip check here.
                ScrollAnchorKt.ScrollAnchorPreview(RecomposeScopeImplKt.a(1), composer)
                Unit
            }

            21 -> {
                val composer = first as Composer
                second as Int
                // As in branch 20 the incoming flags are ignored; this call passes
                // RecomposeScopeImplKt.a(7) instead of a(1).
                ButtonsKt.ButtonsPreview(RecomposeScopeImplKt.a(7), composer)
                Unit
            }

            22 -> {
                val composer = first as Composer
                val changed = second as Int
                // Like branch 2, a passing check emits nothing, so this block only ever calls
                // composer.E or does nothing.
                if (!composer.p(changed and 1, (changed and 3) != 2)) {
                    composer.E()
                }
                Unit
            }

            23 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Emits the literal text "Content" with default styling; branch 24 is
                    // identical.
                    TextKt.b(
                        "Content", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    TextKt.b(
                        "Content", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.E()
                }
                Unit
            }

            25 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Each tab keeps its own click lambda from composer.x and composer.q, so the
                    // two are stored separately even though both are built by the same a_2(27)
                    // call.
                    var onHelloClick = composer.x()
                    if (onHelloClick === empty) {
                        onHelloClick = androidx.lifecycle.compose.a_2(27)
                        composer.q(onHelloClick)
                    }
                    TabRowKt.Tab(221232, 13, composer, null, "Hello", onHelloClick as Function0<Unit>, true, false, false)
                    var onWorldClick = composer.x()
                    if (onWorldClick === empty) {
                        onWorldClick = androidx.lifecycle.compose.a_2(27)
                        composer.q(onWorldClick)
                    }
                    // The two tabs differ in their label, their two leading numbers and the three
                    // trailing booleans.
                    TabRowKt.Tab(224304, 5, composer, null, "World", onWorldClick as Function0<Unit>, false, false, true)
                } else {
                    composer.E()
                }
                Unit
            }

            26 -> {
                first as Boolean
                second as Boolean
                val shape = Material3SwitchKt.switchShape
                // Both Booleans are ignored, and each call returns a new FractionalThreshold built
                // with its no-argument constructor.
                FractionalThreshold()
            }

            27 -> {
                val composer = first as Composer
                second as Int
                // Follows the same pattern as branch 20: the flags are ignored and a(1) is passed.
                BundlingAboutCashbackScreenKt.CashbackTable(RecomposeScopeImplKt.a(1), composer)
                Unit
            }

            28 -> {
                val composer = first as Composer
                second as Int
                // Also passes a(1) and ignores the incoming flags, like branches 20 and 27.
                BundlingScreenKt.BundlingLoading(RecomposeScopeImplKt.a(1), composer)
                Unit
            }

            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // The wrap-content modifier is passed with its own looked-up content
                    // description, so the icon keeps its drawable's size.
                    val iconModifier = SizeKt.v(emptyModifier, null, 3)
                    IconKt.a(
                        PainterResources_androidKt.a(2131165589, composer, 0), Texts.get(2131886400), iconModifier,
                        0L, composer, 392, 8
                    )
                } else {
                    composer.E()
                }
                Unit
            }
        }
    }
}
