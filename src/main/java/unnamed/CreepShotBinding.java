/*
 * Binds the activity_creep_shot layout to typed fields so callers reach its views without their
 * own lookups. Either inflate overload builds the tree, may add it to a parent, and hands the root
 * to bind. bind resolves each required child by resource id in a fixed order and casts it to its
 * widget type; the first absent view ends the search through a labelled break, and one exception
 * then names that id. A binding that is returned holds only references that were found, so every
 * field is non-null once bind succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CreepShotBinding implements ViewBinding {
    /**
     * Layout root; bind casts the given view to ConstraintLayout without a type check, so a root
     * of another type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout controlPanel;

    @NonNull
    public final View filterOverlay;

    @NonNull
    public final MaterialButton filterToggleButton;

    @NonNull
    public final TextView hintText;

    /**
     * Filled from the id imageView11, not an id matching the field name.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final FrameLayout layoutPlaceHolder;

    /**
     * A CameraX PreviewView, found under the id textureView.
     */
    @NonNull
    public final PreviewView textureView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialToolbar toolbar2;

    @NonNull
    public final FloatingActionButton tutorialButton;

    @NonNull
    public final MaterialButton startScanButton;

    public CreepShotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout controlPanel,
                            @NonNull View filterOverlay, @NonNull MaterialButton filterToggleButton,
                            @NonNull TextView hintText, @NonNull ImageView imageView,
                            @NonNull ConstraintLayout layoutContainer, @NonNull FrameLayout layoutPlaceHolder,
                            @NonNull PreviewView textureView, @NonNull MaterialToolbar toolbar,
                            @NonNull MaterialToolbar toolbar2, @NonNull FloatingActionButton tutorialButton,
                            @NonNull MaterialButton startScanButton) {
        // Plain assignment with no checks; bind is the path that ensures each argument was
        // actually found.
        this.rootView = rootView;
        this.controlPanel = controlPanel;
        this.filterOverlay = filterOverlay;
        this.filterToggleButton = filterToggleButton;
        this.hintText = hintText;
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.layoutPlaceHolder = layoutPlaceHolder;
        this.textureView = textureView;
        this.toolbar = toolbar;
        this.toolbar2 = toolbar2;
        this.tutorialButton = tutorialButton;
        this.startScanButton = startScanButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored layout root, the view the whole binding was built from.
        return rootView;
    }

    @NonNull
    public static CreepShotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root's layout parameters have no
        // parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreepShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself rather
        // than the parent; the parent only supplies layout parameters and the view is added by
        // hand below.
        View root = inflater.inflate(R.layout.activity_creep_shot, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreepShotBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the throw after it can read the id of whichever
        // lookup failed last.
        int id;
        // Every lookup is guarded by a break out of this block; only a fully successful run
        // reaches the return inside it.
        missingId: {
            id = R.id.controlPanel;
            ConstraintLayout controlPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlPanel == null) {
                break missingId;
            }

            id = R.id.filterOverlay;
            View filterOverlay = ViewBindings.findChildViewById(rootView, id);
            if (filterOverlay == null) {
                break missingId;
            }

            id = R.id.filterToggleButton;
            MaterialButton filterToggleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (filterToggleButton == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_container;
            ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.layout_placeHolder;
            FrameLayout layoutPlaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaceHolder == null) {
                break missingId;
            }

            id = R.id.textureView;
            PreviewView textureView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar2;
            MaterialToolbar toolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar2 == null) {
                break missingId;
            }

            id = R.id.tutorialButton;
            FloatingActionButton tutorialButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (tutorialButton == null) {
                break missingId;
            }

            id = R.id.startScanButton;
            // No cast is written here; findChildViewById is generic, so the target type is
            // inferred from the assignment.
            MaterialButton startScanButton = ViewBindings.findChildViewById(rootView, id);
            if (startScanButton == null) {
                break missingId;
            }

            // The root cast happens only after all twelve children were found, so a missing child
            // is reported before a wrong root type.
            return new CreepShotBinding((ConstraintLayout) rootView, controlPanel, filterOverlay, filterToggleButton,
                    hintText, imageView, layoutContainer, layoutPlaceHolder, textureView, toolbar, toolbar2,
                    tutorialButton, startScanButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so the message tells which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
