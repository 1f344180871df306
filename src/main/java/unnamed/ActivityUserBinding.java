/*
 * Wraps the activity_user layout so callers reach its fourteen views through final fields instead
 * of repeated ID lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves every row and text view by ID, stops at the first one that is absent, and
 * otherwise builds the holder through the private constructor. The fields are set once, so a
 * binding stays tied to the single tree it was built from, and getRoot returns that tree's top
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the activity_user layout. */
public final class ActivityUserBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so a layout whose root
   * is another type fails with ClassCastException before any field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each row container is exposed next to its text view, so callers can work on the whole row and
   * on the text separately.
   */
  @NonNull
  public final LinearLayout usernameRow;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout vipRow;

  @NonNull
  public final TextView vipTimeText;

  @NonNull
  public final LinearLayout goldRow;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final LinearLayout createdRow;

  @NonNull
  public final TextView createdAtText;

  /**
   * Unlike the rows above, the password, delete and logout rows have no bound text view; only the
   * row container itself is reachable through this class.
   */
  @NonNull
  public final LinearLayout passwordRow;

  @NonNull
  public final LinearLayout deleteRow;

  @NonNull
  public final LinearLayout logoutRow;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup returned
   * non-null. Every field of an existing binding is therefore a real view.
   */
  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout usernameRow, @NonNull TextView usernameText, @NonNull LinearLayout emailRow, @NonNull TextView emailText, @NonNull LinearLayout vipRow, @NonNull TextView vipTimeText, @NonNull LinearLayout goldRow, @NonNull TextView goldText, @NonNull LinearLayout createdRow, @NonNull TextView createdAtText, @NonNull LinearLayout passwordRow, @NonNull LinearLayout deleteRow, @NonNull LinearLayout logoutRow) {
    this.rootView = rootView;
    this.usernameRow = usernameRow;
    this.usernameText = usernameText;
    this.emailRow = emailRow;
    this.emailText = emailText;
    this.vipRow = vipRow;
    this.vipTimeText = vipTimeText;
    this.goldRow = goldRow;
    this.goldText = goldText;
    this.createdRow = createdRow;
    this.createdAtText = createdAtText;
    this.passwordRow = passwordRow;
    this.deleteRow = deleteRow;
    this.logoutRow = logoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root is not added anywhere, and its
    // layout_* attributes get no parent to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. This way inflate
    // returns the layout's own root rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // At each step id holds the ID being looked up. When a lookup returns null and control breaks
    // out of the labeled block, id still names the missing view.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, if
      // both emailRow and goldText are absent, the message names emailRow.
      id = R.id.usernameRow;
      // findChildViewById searches the views under rootView, so nested rows are found wherever
      // they sit in the tree. Assigning the generic result to the declared type throws
      // ClassCastException if a view with this ID has a different class.
      LinearLayout usernameRow = ViewBindings.findChildViewById(rootView, id);
      if (usernameRow == null) {
        break missingId;
      }

      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.emailRow;
      LinearLayout emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.vipRow;
      LinearLayout vipRow = ViewBindings.findChildViewById(rootView, id);
      if (vipRow == null) {
        break missingId;
      }

      id = R.id.vipTimeText;
      TextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeText == null) {
        break missingId;
      }

      id = R.id.goldRow;
      LinearLayout goldRow = ViewBindings.findChildViewById(rootView, id);
      if (goldRow == null) {
        break missingId;
      }

      id = R.id.goldText;
      TextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.createdRow;
      LinearLayout createdRow = ViewBindings.findChildViewById(rootView, id);
      if (createdRow == null) {
        break missingId;
      }

      id = R.id.createdAtText;
      TextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.passwordRow;
      LinearLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }

      id = R.id.deleteRow;
      LinearLayout deleteRow = ViewBindings.findChildViewById(rootView, id);
      if (deleteRow == null) {
        break missingId;
      }

      id = R.id.logoutRow;
      LinearLayout logoutRow = ViewBindings.findChildViewById(rootView, id);
      if (logoutRow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityUserBinding((LinearLayout) rootView, usernameRow, usernameText, emailRow, emailText, vipRow, vipTimeText, goldRow, goldText, createdRow, createdAtText, passwordRow, deleteRow, logoutRow);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
