/*
 * Builds an AppCompat AlertDialog styled by the Material dialog theme, with a shaped, tinted and
 * inset background. The constructor layers theme overlays onto the caller's context. It then
 * resolves the insets, the fill color and, from API 28, the corner radius into a
 * ShapeBackgroundDrawable kept in background. create() lets the superclass build the dialog,
 * copies the decor view's elevation onto that drawable, installs it inset as the window background
 * and attaches a touch listener given the same insets. The setter overrides only narrow the return
 * type so call chains stay on this builder.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.R;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
  /**
   * Theme attribute that may name an overlay theme for these dialogs; when the caller's theme
   * leaves it unresolved, no extra overlay is applied.
   */
  public static final int THEME_OVERLAY_ATTR = R.attr.materialAlertDialogTheme;
  public static final int ALERT_DIALOG_STYLE_ATTR = androidx.appcompat.R.attr.alertDialogStyle;
  /**
   * Style used for dialog attributes whenever the theme does not set alertDialogStyle.
   */
  public static final int DEFAULT_THEME_STYLE =
      R.style.MaterialAlertDialog_MaterialComponents;

  /**
   * Resolved once in the constructor and shared by the window background and the touch listener in
   * create().
   */
  @NonNull public final Rect backgroundInsets;

  /**
   * Starts as the shape drawable built in the constructor; create() copies elevation onto it only
   * while it is a ShapeBackgroundDrawable.
   */
  @Nullable public Drawable background;

  public MaterialAlertDialogBuilder(@NonNull Context context) {
    // Zero means no override, so the overlay theme comes from the theme attribute.
    this(context, 0);
  }

  public MaterialAlertDialogBuilder(@NonNull Context context, int overrideThemeResId) {
    // The context is wrapped before the superclass sees it. The theme id passed alongside is the
    // override, or for zero the theme's default overlay, which may itself be zero.
    super(
        wrapContextWithTheme(context),
        resolveOverlayThemeId(context, overrideThemeResId));

    // getContext() returns the builder's themed context, so every attribute lookup below sees the
    // overlays.
    Context materialContext = getContext();

    Resources.Theme theme = materialContext.getTheme();
    backgroundInsets =
        DialogInsets.getBackgroundInsets(materialContext, ALERT_DIALOG_STYLE_ATTR, DEFAULT_THEME_STYLE);
    // colorSurface is the fallback fill color; a backgroundTint set in the dialog style takes
    // precedence over it.
    int backgroundTint =
        ColorUtils.resolveColor(
            materialContext, R.attr.colorSurface, this.getClass().getCanonicalName());

    TypedArray a =
        materialContext.obtainStyledAttributes(
            null, R.styleable.MaterialAlertDialog, ALERT_DIALOG_STYLE_ATTR, DEFAULT_THEME_STYLE);
    int materialBackgroundTint =
        a.getColor(R.styleable.MaterialAlertDialog_backgroundTint, backgroundTint);
    // The TypedArray must be recycled once its values have been read.
    a.recycle();

    ShapeBackgroundDrawable materialShapeDrawable =
        new ShapeBackgroundDrawable(materialContext, null, ALERT_DIALOG_STYLE_ATTR, DEFAULT_THEME_STYLE);
    materialShapeDrawable.initializeElevationOverlay(materialContext);
    materialShapeDrawable.setFillColor(ColorStateList.valueOf(materialBackgroundTint));

    // dialogCornerRadius exists only from API 28, so older versions keep the corners given by the
    // style.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      TypedValue cornerValue = new TypedValue();
      theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerValue, /* resolveRefs= */ true);
      float cornerRadius =
          cornerValue.getDimension(getContext().getResources().getDisplayMetrics());

      // The radius replaces the drawable's corners only when the attribute resolved to a dimension
      // that is not negative. For example, an unset attribute leaves the type non-dimension, so
      // the style's corners stay.
      if (cornerValue.type == TypedValue.TYPE_DIMENSION && cornerRadius >= 0) {
        materialShapeDrawable.setCornerSize(cornerRadius);
      }
    }

    background = materialShapeDrawable;
  }

  @NonNull
  public static Context wrapContextWithTheme(@NonNull Context context) {
    // The Material style overlay is applied first. The materialAlertDialogTheme overlay is layered
    // on top of it only when it resolves to a non-zero id.
    int overlayThemeId = resolveDefaultOverlayTheme(context);
    Context materialOverlayThemeContext =
        ThemeOverlayUtils.wrap(context, null, ALERT_DIALOG_STYLE_ATTR, DEFAULT_THEME_STYLE);
    return overlayThemeId == 0
        ? materialOverlayThemeContext
        : new ThemedContextWrapper(materialOverlayThemeContext, overlayThemeId);
  }

  public static int resolveOverlayThemeId(@NonNull Context context, int overrideThemeResId) {
    // For example, an override of 0 gives the theme's default overlay id, or 0 when the theme sets
    // none; any non-zero override is returned unchanged.
    return overrideThemeResId == 0 ? resolveDefaultOverlayTheme(context) : overrideThemeResId;
  }

  public static int resolveDefaultOverlayTheme(@NonNull Context context) {
    TypedValue overrideThemeResIdValue = AttrResolver.resolve(context, THEME_OVERLAY_ATTR);
    // An attribute that cannot be resolved gives null, and therefore 0, meaning no overlay.
    return overrideThemeResIdValue == null ? 0 : overrideThemeResIdValue.data;
  }

  @NonNull
  @Override
  public AlertDialog create() {
    AlertDialog dialog = super.create();

    // The window exists only after super.create(), so all window changes are made here rather than
    // in the constructor.
    Window window = dialog.getWindow();
    View dialogView = window.getDecorView();

    if (background instanceof ShapeBackgroundDrawable) {
      ShapeBackgroundDrawable materialShapeDrawable = (ShapeBackgroundDrawable) background;
      // Keeps the drawable's elevation equal to that of the window it backs.
      materialShapeDrawable.setElevation(dialogView.getElevation());
    }

    // Replaces the window background with the background drawable inset by backgroundInsets.
    window.setBackgroundDrawable(DialogInsets.insetDrawable(background, backgroundInsets));

    // The listener receives the dialog and the same insets used to draw the background.
    dialogView.setOnTouchListener(new DialogTouchListener(dialog, backgroundInsets));

    return dialog;
  }

  /**
   * Each override below only calls the superclass method and casts the result. The cast holds
   * because AlertDialog.Builder setters return the builder itself, so chained calls keep this
   * subclass type.
   */
  @Override
  @NonNull
  public MaterialAlertDialogBuilder setTitle(@Nullable CharSequence title) {
    return (MaterialAlertDialogBuilder) super.setTitle(title);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setCustomTitle(@Nullable View customTitleView) {
    return (MaterialAlertDialogBuilder) super.setCustomTitle(customTitleView);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setMessage(int messageId) {
    return (MaterialAlertDialogBuilder) super.setMessage(messageId);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setMessage(@Nullable CharSequence message) {
    return (MaterialAlertDialogBuilder) super.setMessage(message);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setIcon(@Nullable Drawable icon) {
    return (MaterialAlertDialogBuilder) super.setIcon(icon);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setPositiveButton(
      int textId, @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setPositiveButton(
      @Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setPositiveButton(text, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setNegativeButton(
      int textId, @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setNegativeButton(
      @Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setNegativeButton(text, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setNeutralButton(
      int textId, @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setNeutralButton(textId, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setNeutralButton(
      @Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setNeutralButton(text, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setCancelable(boolean cancelable) {
    return (MaterialAlertDialogBuilder) super.setCancelable(cancelable);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setOnCancelListener(
      @Nullable DialogInterface.OnCancelListener onCancelListener) {
    return (MaterialAlertDialogBuilder) super.setOnCancelListener(onCancelListener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setOnDismissListener(
      @Nullable DialogInterface.OnDismissListener onDismissListener) {
    return (MaterialAlertDialogBuilder) super.setOnDismissListener(onDismissListener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setOnKeyListener(
      @Nullable DialogInterface.OnKeyListener onKeyListener) {
    return (MaterialAlertDialogBuilder) super.setOnKeyListener(onKeyListener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setItems(
      @Nullable CharSequence[] items, @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setItems(items, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setAdapter(
      @Nullable ListAdapter adapter, @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setAdapter(adapter, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setSingleChoiceItems(
      @Nullable CharSequence[] items,
      int checkedItem,
      @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setSingleChoiceItems(items, checkedItem, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setSingleChoiceItems(
      @Nullable ListAdapter adapter,
      int checkedItem,
      @Nullable DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setSingleChoiceItems(adapter, checkedItem, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setMultiChoiceItems(
      @Nullable CharSequence[] items,
      @Nullable boolean[] checkedItems,
      @Nullable DialogInterface.OnMultiChoiceClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setMultiChoiceItems(items, checkedItems, listener);
  }

  @Override
  @NonNull
  public MaterialAlertDialogBuilder setView(@Nullable View view) {
    return (MaterialAlertDialogBuilder) super.setView(view);
  }
}
