// Stand-in for part of me.saket.telephoto:sub-sampling-image (not served by any registry): the
// image orientation read from EXIF, as the tree's copy of RotatedBitmapPainter uses it. Keep the
// entries in this order: the painter turns by ordinal (0, 90, 180, 270 degrees).
package me.saket.telephoto.subsamplingimage.internal

internal class ExifMetadata {
    enum class ImageOrientation {
        None,
        Orientation90,
        Orientation180,
        Orientation270,
    }
}
