/*
 * Holds typed references to the views of the in-app message dialog layout. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * each required child by id and either builds the binding or throws, naming the first id it did
 * not find. Callers read the public fields directly, and getRoot returns the top ConstraintLayout,
 * which is also exposed as inAppMessageDialogContainer. All fields are final and set once in the
 * private constructor, so a binding refers to the views of a single inflation.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalin.sdk.R;
import com.dorsalin.sdk.view.InAppMessageDialogImageView;

public final class InAppMessageDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonAction1;

    @NonNull
    public final Button buttonAction2;

    @NonNull
    public final Button buttonClose;

    @NonNull
    public final Space buttonSpace;

    @NonNull
    public final InAppMessageDialogImageView imageViewImage;

    /**
     * Same object as rootView: bind casts the root to fill it, so it is never looked up by id.
     */
    @NonNull
    public final ConstraintLayout inAppMessageDialogContainer;

    /**
     * Looked up by id in bind, unlike inAppMessageDialogContainer, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout inAppMessageDialogRoot;

    @NonNull
    public final LinearLayout linearLayoutBackground;

    @NonNull
    public final TextView textViewBody;

    @NonNull
    public final TextView textViewTitle;

    private InAppMessageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAction1,
            @NonNull Button buttonAction2, @NonNull Button buttonClose, @NonNull Space buttonSpace,
            @NonNull InAppMessageDialogImageView imageViewImage,
            @NonNull ConstraintLayout inAppMessageDialogContainer,
            @NonNull ConstraintLayout inAppMessageDialogRoot, @NonNull LinearLayout linearLayoutBackground,
            @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonAction1 = buttonAction1;
        this.buttonAction2 = buttonAction2;
        this.buttonClose = buttonClose;
        this.buttonSpace = buttonSpace;
        this.imageViewImage = imageViewImage;
        this.inAppMessageDialogContainer = inAppMessageDialogContainer;
        this.inAppMessageDialogRoot = inAppMessageDialogRoot;
        this.linearLayoutBackground = linearLayoutBackground;
        this.textViewBody = textViewBody;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static InAppMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InAppMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater returns the layout root rather than the parent. When
        // attaching, addView is called separately, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.in_app_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required views in a fixed order, so when several are missing the exception
     * names the earliest one, for example buttonAction1 rather than textViewTitle. A root that is
     * not a ConstraintLayout fails with ClassCastException once the first five views are found.
     */
    @NonNull
    public static InAppMessageDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.buttonAction1;
            Button buttonAction1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction1 == null) {
                break missingId;
            }

            id = R.id.buttonAction2;
            Button buttonAction2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction2 == null) {
                break missingId;
            }

            id = R.id.buttonClose;
            Button buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.buttonSpace;
            Space buttonSpace = ViewBindings.findChildViewById(rootView, id);
            if (buttonSpace == null) {
                break missingId;
            }

            id = R.id.imageViewImage;
            InAppMessageDialogImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewImage == null) {
                break missingId;
            }

            // Needs no lookup because the container is the root view itself, so this step cannot
            // fail with a missing id.
            ConstraintLayout inAppMessageDialogContainer = (ConstraintLayout) rootView;

            id = R.id.inAppMessageDialogRoot;
            ConstraintLayout inAppMessageDialogRoot = ViewBindings.findChildViewById(rootView, id);
            if (inAppMessageDialogRoot == null) {
                break missingId;
            }

            id = R.id.linearLayoutBackground;
            LinearLayout linearLayoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBackground == null) {
                break missingId;
            }

            id = R.id.textViewBody;
            TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
            if (textViewBody == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is passed both as rootView and,
            // through the container, as inAppMessageDialogContainer.
            return new InAppMessageDialogBinding((ConstraintLayout) rootView, buttonAction1, buttonAction2,
                    buttonClose, buttonSpace, imageViewImage, inAppMessageDialogContainer, inAppMessageDialogRoot,
                    linearLayoutBackground, textViewBody, textViewTitle);
        }
        // Converts the numeric id to its full resource name (package:type/entry), so the message
        // shows which layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
