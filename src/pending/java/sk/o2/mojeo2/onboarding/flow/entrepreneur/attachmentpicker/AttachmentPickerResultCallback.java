/*
 * Delivers activity results to an AttachmentPickerImpl, with classId choosing how the result is
 * read: 0 treats it as a Boolean camera outcome, 1 as a gallery Uri, and any other value as a file
 * picker Uri. Each accepted result ends by handing an AttachmentPickerImpl$setValue$1, built from
 * the picker, an origin and a Uri, to BuildersKt.c on picker.scope.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.BuildersKt;

import sk.o2.mojeo2.onboarding.domain.AttachmentPicker;

public final class AttachmentPickerResultCallback implements ActivityResultCallback {
    public final int classId;
    public final AttachmentPickerImpl attachmentPicker;

    public AttachmentPickerResultCallback(AttachmentPickerImpl attachmentPicker, int i) {
        this.classId = i;
        this.attachmentPicker = attachmentPicker;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                // A null result throws here, because it is unboxed with booleanValue.
                onActivityResult(((Boolean) obj).booleanValue());
                return;
            case 1:
                onActivityResult((Uri) obj, AttachmentPicker.Attachment.Origin.GALLERY);
                return;
            default:
                onActivityResult((Uri) obj, AttachmentPicker.Attachment.Origin.FILE_PICKER);
                return;
        }
    }

    private final void onActivityResult(Uri uri, AttachmentPicker.Attachment.Origin origin) {
        AttachmentPickerImpl picker = this.attachmentPicker;
        // A null Uri returns without any effect. Otherwise the Uri is registered with
        // storageHelper before the setValue task is passed on.
        if (uri != null) {
            picker.storageHelper.registerUri(uri);
            BuildersKt.c(picker.scope, null, null, new AttachmentPickerImpl$setValue$1(picker, origin, uri, null), 3);
        }
    }

    private final void onActivityResult(boolean success) {
        AttachmentPickerImpl picker = this.attachmentPicker;
        // The Uri comes from picker.cameraUri rather than from the result, so it must be set
        // before this result arrives. Unlike the Uri path, nothing is registered with
        // storageHelper here.
        Uri cameraUri = picker.cameraUri;
        if (!success || cameraUri == null) {
            return;
        }
        BuildersKt.c(picker.scope, null, null, new AttachmentPickerImpl$setValue$1(picker, AttachmentPicker.Attachment.Origin.CAMERA, cameraUri, null), 3);
    }
}
