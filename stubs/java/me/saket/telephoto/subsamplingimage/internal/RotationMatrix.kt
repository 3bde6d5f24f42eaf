// Stand-in for part of me.saket.telephoto:sub-sampling-image (not served by any registry): the
// matrix its painters reuse on each draw instead of allocating one (called as a() in the tree's
// copy of RotatedBitmapPainter). One per thread; callers reset it before use.
@file:JvmName("RotationMatrixKt")

package me.saket.telephoto.subsamplingimage.internal

import android.graphics.Matrix

private val sharedMatrix = ThreadLocal.withInitial { Matrix() }

internal fun a(): Matrix = sharedMatrix.get()!!
