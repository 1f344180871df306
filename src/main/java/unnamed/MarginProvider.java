package unnamed;

/** An interface to provide margins for an element. */
public interface MarginProvider {

  /** Returns the left margin to draw the element. */
  float getLeftMargin();

  /** Returns the top margin to draw the element. */
  float getTopMargin();

  /** Returns the right margin to draw the element. */
  float getRightMargin();

  /** Returns the bottom margin to draw the element. */
  float getBottomMargin();
}
