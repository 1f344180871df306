/*
 * Declares what a card background implementation must provide. initStatic takes no card and does
 * one-time setup. initialize sets up a card with its starting color, corner radius, elevation and
 * maximum elevation. Getter and setter pairs cover those same values, alongside minimum size and
 * padding and shadow updates. Every method except initStatic receives the CardViewDelegate of the
 * card it acts on.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardBackgroundImpl {

  public void initStatic();

  /**
   * Receives the card's starting background color, radius, elevation and maximum elevation in one
   * call.
   */
  public void initialize(
      CardViewDelegate cardView,
      Context context,
      ColorStateList backgroundColor,
      float radius,
      float elevation,
      float maxElevation);

  public void setMaxElevation(CardViewDelegate cardView, float maxElevation);

  public float getMaxElevation(CardViewDelegate cardView);

  public float getMinWidth(CardViewDelegate cardView);

  public float getMinHeight(CardViewDelegate cardView);

  public void updatePadding(CardViewDelegate cardView);

  public void setBackgroundColor(CardViewDelegate cardView, ColorStateList color);

  public ColorStateList getBackgroundColor(CardViewDelegate cardView);

  public void setRadius(CardViewDelegate cardView, float radius);

  public float getRadius(CardViewDelegate cardView);

  public void setElevation(CardViewDelegate cardView, float elevation);

  public float getElevation(CardViewDelegate cardView);

  public void refreshPadding(CardViewDelegate cardView);

  public void resetShadow(CardViewDelegate cardView);
}
