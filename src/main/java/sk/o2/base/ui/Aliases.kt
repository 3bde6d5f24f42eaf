package sk.o2.base.ui

// Older callers import these types from sk.o2.base.ui; they are the same types as in
// sk.o2.base.viewmodel and sk.o2.base.view.

typealias BaseViewModel<S> = sk.o2.base.viewmodel.BaseViewModel<S>

typealias ViewModel = sk.o2.base.viewmodel.ViewModel

typealias ViewBinding = sk.o2.base.view.ViewBinding

typealias ListMarginItemDecoration = sk.o2.base.view.ListMarginItemDecoration

typealias BulletSpanCompat = sk.o2.base.view.BulletSpanCompat
