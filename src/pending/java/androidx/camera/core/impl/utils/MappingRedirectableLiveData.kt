package androidx.camera.core.impl.utils

import androidx.arch.core.internal.SafeIterableMap
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class MappingRedirectableLiveData<I, O> constructor(@JvmField val m: O, @JvmField val n: Function<I, O>) : MediatorLiveData<O>() {
    
	@JvmField
	var o: LiveData<I>? = null

	init {
        l = SafeIterableMap()
	}

	final override fun d(): O? {
		// When a source is set, this reads its current value and maps it; for example, a source
		// holding 5 gives n.apply(5).
		val source: LiveData<I> = o ?: return m
		return n.apply(source.d())
	}

	final override fun <S> l(source: LiveData<S>, observer: Observer<in S>) {
		throw UnsupportedOperationException()
	}

	fun redirectTo(liveDataSource: LiveData<I>) {
		val source: LiveData<I>? = o
		if (source != null) {
			m(source)
		}
		o = liveDataSource
		// o is set before the deferred subscription runs, so d() already maps the new source.
		Threads.c(a_2(0, this, liveDataSource))
	}

	// Reaches the superclass implementation of l, which this class overrides to reject direct sources.
	private fun `super$l`(source: LiveData<I>, observer: Observer<in I>) {
		super.l(source, observer)
	}

	companion object {
		// Subscribes data to source, mapping each emitted value through data.n.
		@JvmStatic
		fun <I, O> n(data: MappingRedirectableLiveData<I, O>, source: LiveData<I>) {
			data.`super$l`(source, Observer { value ->
				data.j(data.n.apply(value))
			})
		}
	}
}
