/*
 * Inflates the camera screen layout and gathers its views into one object with a field per view,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The layout root must be a ConstraintLayout, because it serves both as the value
 * of getRoot and as the cameraContainer field.
 */
package com.lb.frey.lib_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.frey.lib_camera.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as cameraContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final ImageView bgpersonimg;

  /**
   * Not looked up as a child: bind casts the root view itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ImageView changeCamera;

  /**
   * A ConstraintLayout helper, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupIdcard;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icBackPerson;

  @NonNull
  public final ConstraintLayout personLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final PreviewView previewViewPerson;

  @NonNull
  public final ImageView takePic;

  @NonNull
  public final ImageView takePic2;

  @NonNull
  public final TextView textView;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; every
   * field is therefore non-null.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgimage,
      @NonNull ImageView bgpersonimg, @NonNull ConstraintLayout cameraContainer,
      @NonNull ImageView changeCamera, @NonNull Group groupIdcard, @NonNull ImageView icBack,
      @NonNull ImageView icBackPerson, @NonNull ConstraintLayout personLayout,
      @NonNull PreviewView previewView, @NonNull PreviewView previewViewPerson,
      @NonNull ImageView takePic, @NonNull ImageView takePic2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.bgpersonimg = bgpersonimg;
    this.cameraContainer = cameraContainer;
    this.changeCamera = changeCamera;
    this.groupIdcard = groupIdcard;
    this.icBack = icBack;
    this.icBackPerson = icBackPerson;
    this.personLayout = personLayout;
    this.previewView = previewView;
    this.previewViewPerson = previewViewPerson;
    this.takePic = takePic;
    this.takePic2 = takePic2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached binding; the caller must add getRoot() to a hierarchy or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // attaching happens by hand below. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attachToParent needs
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view being
    // sought; only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one.
      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.bgpersonimg;
      ImageView bgpersonimg = ViewBindings.findChildViewById(rootView, id);
      if (bgpersonimg == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.changeCamera;
      ImageView changeCamera = ViewBindings.findChildViewById(rootView, id);
      if (changeCamera == null) {
        break missingId;
      }

      id = R.id.group_idcard;
      Group groupIdcard = ViewBindings.findChildViewById(rootView, id);
      if (groupIdcard == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_back_person;
      ImageView icBackPerson = ViewBindings.findChildViewById(rootView, id);
      if (icBackPerson == null) {
        break missingId;
      }

      id = R.id.person_layout;
      ConstraintLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewView_person;
      PreviewView previewViewPerson = ViewBindings.findChildViewById(rootView, id);
      if (previewViewPerson == null) {
        break missingId;
      }

      id = R.id.takePic;
      ImageView takePic = ViewBindings.findChildViewById(rootView, id);
      if (takePic == null) {
        break missingId;
      }

      id = R.id.takePic2;
      ImageView takePic2 = ViewBindings.findChildViewById(rootView, id);
      if (takePic2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is cast again to fill the root
      // field.
      return new ActivityCameraBinding((ConstraintLayout) rootView, bgimage, bgpersonimg,
          cameraContainer, changeCamera, groupIdcard, icBack, icBackPerson, personLayout,
          previewView, previewViewPerson, takePic, takePic2, textView);
    }
    // Turns the id into its full resource name, of the form package:id/takePic, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
