/*
 * Inflates or wraps the activity_request layout and exposes its LinearLayout root plus nineteen
 * required children. These are a toolbar; a URL input; a MaterialButtonToggleGroup with four
 * method Buttons; header and param RecyclerViews with their add buttons; a send button; a
 * ProgressBar; and a response card, status TextView, TabLayout, response RecyclerView, ScrollView
 * and body TextView. The inflate overloads only produce the view tree. bind resolves every child
 * by id in one pass and either returns a binding whose final fields are all set or throws before
 * any instance exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_request layout. */
public final class ActivityRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final MaterialButtonToggleGroup methodGroup;

  @NonNull
  public final Button get;

  @NonNull
  public final Button post;

  @NonNull
  public final Button put;

  @NonNull
  public final Button delete;

  @NonNull
  public final RecyclerView headerList;

  @NonNull
  public final MaterialButton addHeaderButton;

  @NonNull
  public final RecyclerView paramList;

  @NonNull
  public final MaterialButton addParamButton;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView responseCard;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView responseList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyView;

  /**
   * Parameters are positional, and several share a type (four Buttons, three RecyclerViews, four
   * MaterialButtons), so the call in bind must keep this exact order for the fields to line up.
   */
  private ActivityRequestBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText urlInput, @NonNull MaterialButtonToggleGroup methodGroup, @NonNull Button get, @NonNull Button post, @NonNull Button put, @NonNull Button delete, @NonNull RecyclerView headerList, @NonNull MaterialButton addHeaderButton, @NonNull RecyclerView paramList, @NonNull MaterialButton addParamButton, @NonNull MaterialButton sendButton, @NonNull ProgressBar progressBar, @NonNull MaterialCardView responseCard, @NonNull TextView statusView, @NonNull TabLayout tabLayout, @NonNull RecyclerView responseList, @NonNull ScrollView scrollView, @NonNull TextView bodyView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.urlInput = urlInput;
    this.methodGroup = methodGroup;
    this.get = get;
    this.post = post;
    this.put = put;
    this.delete = delete;
    this.headerList = headerList;
    this.addHeaderButton = addHeaderButton;
    this.paramList = paramList;
    this.addParamButton = addParamButton;
    this.sendButton = sendButton;
    this.progressBar = progressBar;
    this.responseCard = responseCard;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.responseList = responseList;
    this.scrollView = scrollView;
    this.bodyView = bodyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToRoot false. The view is attached
    // afterwards by addView only when attachToParent is true, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the block with id naming the view that failed
    // and skips every later lookup.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.url_input;
      TextInputEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.method_group;
      MaterialButtonToggleGroup methodGroup = ViewBindings.findChildViewById(rootView, id);
      if (methodGroup == null) {
        break missingId;
      }

      // The four method buttons are separate lookups from methodGroup, and each needs its own id
      // among the views under rootView.
      id = R.id.get;
      Button get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.post;
      Button post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.put;
      Button put = ViewBindings.findChildViewById(rootView, id);
      if (put == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.header_list;
      RecyclerView headerList = ViewBindings.findChildViewById(rootView, id);
      if (headerList == null) {
        break missingId;
      }

      id = R.id.add_header_button;
      MaterialButton addHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (addHeaderButton == null) {
        break missingId;
      }

      id = R.id.param_list;
      RecyclerView paramList = ViewBindings.findChildViewById(rootView, id);
      if (paramList == null) {
        break missingId;
      }

      id = R.id.add_param_button;
      MaterialButton addParamButton = ViewBindings.findChildViewById(rootView, id);
      if (addParamButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Lookup is by id only, so a view hidden with visibility GONE still satisfies it; only its
      // absence from the tree breaks the block.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The response card and the status, tab, list, scroll and body views are distinct lookups,
      // so the binding gives direct access to each one without going through the card.
      id = R.id.response_card;
      MaterialCardView responseCard = ViewBindings.findChildViewById(rootView, id);
      if (responseCard == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.response_list;
      RecyclerView responseList = ViewBindings.findChildViewById(rootView, id);
      if (responseList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityRequestBinding((LinearLayout) rootView, toolbar, urlInput, methodGroup, get, post, put, delete, headerList, addHeaderButton, paramList, addParamButton, sendButton, progressBar, responseCard, statusView, tabLayout, responseList, scrollView, bodyView);
    }
    // For example, with every view present except tab_layout, the block exits at that lookup and
    // id equals R.id.tab_layout. response_list, scroll_view and body_view are never searched, and
    // getResourceName supplies the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
