/*
 * Binds the activity_fiction_source_edit layout, which has a LinearLayout root, to a toolbar and
 * an inner LinearLayout. It also binds thirteen EditText fields and two MaterialButtons. The
 * inflate overloads build the tree and delegate to bind. bind resolves all sixteen children one by
 * one, keeping the current ID in a local variable so a failed lookup can be reported by name. Once
 * the private constructor has stored them, every field is final and non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the activity_fiction_source_edit layout. */
public final class ActivityFictionSourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * fieldGroup is a separate LinearLayout found by ID under the root, distinct from rootView even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout fieldGroup;

  /**
   * The thirteen EditText fields that follow are each bound to their own ID; they share a type, so
   * nothing but their order in the constructor call keeps them apart.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final EditText searchUrlInput;

  @NonNull
  public final EditText searchListInput;

  @NonNull
  public final EditText searchNameInput;

  @NonNull
  public final EditText searchAuthorInput;

  @NonNull
  public final EditText searchCoverInput;

  @NonNull
  public final EditText searchDetailInput;

  @NonNull
  public final EditText chapterListInput;

  @NonNull
  public final EditText chapterNameInput;

  @NonNull
  public final EditText chapterUrlInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText jsonInput;

  /**
   * importButton and saveButton are both MaterialButtons, matched to fields only by the
   * constructor's argument order.
   */
  @NonNull
  public final MaterialButton importButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * This takes eighteen parameters, thirteen of them EditTexts in a row, so reordering either this
   * list or the call in bind without the other would compile and bind the wrong inputs.
   */
  private ActivityFictionSourceEditBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout fieldGroup, @NonNull EditText nameInput, @NonNull EditText urlInput, @NonNull EditText searchUrlInput, @NonNull EditText searchListInput, @NonNull EditText searchNameInput, @NonNull EditText searchAuthorInput, @NonNull EditText searchCoverInput, @NonNull EditText searchDetailInput, @NonNull EditText chapterListInput, @NonNull EditText chapterNameInput, @NonNull EditText chapterUrlInput, @NonNull EditText contentInput, @NonNull EditText jsonInput, @NonNull MaterialButton importButton, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fieldGroup = fieldGroup;
    this.nameInput = nameInput;
    this.urlInput = urlInput;
    this.searchUrlInput = searchUrlInput;
    this.searchListInput = searchListInput;
    this.searchNameInput = searchNameInput;
    this.searchAuthorInput = searchAuthorInput;
    this.searchCoverInput = searchCoverInput;
    this.searchDetailInput = searchDetailInput;
    this.chapterListInput = chapterListInput;
    this.chapterNameInput = chapterNameInput;
    this.chapterUrlInput = chapterUrlInput;
    this.contentInput = contentInput;
    this.jsonInput = jsonInput;
    this.importButton = importButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFictionSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFictionSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_fiction_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFictionSourceEditBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share this block; the first null breaks out with id holding its ID, so no
    // later lookup runs.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fieldGroup;
      LinearLayout fieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (fieldGroup == null) {
        break missingId;
      }

      // The EditText lookups follow the same order as the fields, which also sets the order in
      // which missing IDs are found.
      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.urlInput;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.searchUrlInput;
      EditText searchUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (searchUrlInput == null) {
        break missingId;
      }

      id = R.id.searchListInput;
      EditText searchListInput = ViewBindings.findChildViewById(rootView, id);
      if (searchListInput == null) {
        break missingId;
      }

      id = R.id.searchNameInput;
      EditText searchNameInput = ViewBindings.findChildViewById(rootView, id);
      if (searchNameInput == null) {
        break missingId;
      }

      id = R.id.searchAuthorInput;
      EditText searchAuthorInput = ViewBindings.findChildViewById(rootView, id);
      if (searchAuthorInput == null) {
        break missingId;
      }

      id = R.id.searchCoverInput;
      EditText searchCoverInput = ViewBindings.findChildViewById(rootView, id);
      if (searchCoverInput == null) {
        break missingId;
      }

      id = R.id.searchDetailInput;
      EditText searchDetailInput = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailInput == null) {
        break missingId;
      }

      id = R.id.chapterListInput;
      EditText chapterListInput = ViewBindings.findChildViewById(rootView, id);
      if (chapterListInput == null) {
        break missingId;
      }

      id = R.id.chapterNameInput;
      EditText chapterNameInput = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameInput == null) {
        break missingId;
      }

      id = R.id.chapterUrlInput;
      EditText chapterUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (chapterUrlInput == null) {
        break missingId;
      }

      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      // jsonInput is looked up like the other inputs; bind does not read or check any text in it.
      id = R.id.jsonInput;
      EditText jsonInput = ViewBindings.findChildViewById(rootView, id);
      if (jsonInput == null) {
        break missingId;
      }

      id = R.id.importButton;
      MaterialButton importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      // This is the last lookup, so saveButton is reported missing only if all fifteen earlier
      // views were found.
      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Every variable here has passed its null check; the cast to LinearLayout is the only step
      // that can still fail.
      return new ActivityFictionSourceEditBinding((LinearLayout) rootView, toolbar, fieldGroup, nameInput, urlInput, searchUrlInput, searchListInput, searchNameInput, searchAuthorInput, searchCoverInput, searchDetailInput, chapterListInput, chapterNameInput, chapterUrlInput, contentInput, jsonInput, importButton, saveButton);
    }
    // Example: if every view up to searchCoverInput exists but searchDetailInput does not, id is
    // R.id.searchDetailInput and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
