/*
 * Draws one loading-indicator frame onto a Canvas: a filled rounded rectangle plus a shape that
 * morphs through a fixed cycle of seven shapes. drawContainer and drawShape draw around the
 * origin, so they rely on prepareCanvas having first moved the origin to the centre of the bounds,
 * then scaled, clipped and rotated the canvas. A ShapeFrame supplies the rotation, the colour
 * index and a morphProgress that selects both the shape pair and how far to blend between them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

public class LoadingIndicatorDrawer {
  /**
   * The integer part of morphProgress picks the morph pair and its fraction picks the blend;
   * rotation goes straight to Canvas.rotate in degrees.
   */
  public static class ShapeFrame {
    public float rotation;
    public float morphProgress;
    public int colorIndex;
  }

  public LoadingIndicatorSpec spec;

  /**
   * Each shape is built in the square from -1 to 1, which is why drawShape scales it by spec.b /
   * 2, making it spec.b units across.
   */
  public static final MorphShape[] shapes = {
          ShapeDefaults.createShape(ShapeDefaults.SHAPE_1, true, new RectF(-1f, -1f, 1f, 1f)),
          ShapeDefaults.createShape(ShapeDefaults.SHAPE_2, true, new RectF(-1f, -1f, 1f, 1f)),
          ShapeDefaults.createShape(ShapeDefaults.SHAPE_3, true, new RectF(-1f, -1f, 1f, 1f)),
          ShapeDefaults.createShape(ShapeDefaults.SHAPE_4, true, new RectF(-1f, -1f, 1f, 1f)),
          ShapeDefaults.createShape(ShapeDefaults.SHAPE_5, true, new RectF(-1f, -1f, 1f, 1f)),
          ShapeDefaults.createShape(ShapeDefaults.SHAPE_6, true, new RectF(-1f, -1f, 1f, 1f)),
          ShapeDefaults.createShape(ShapeDefaults.SHAPE_7, true, new RectF(-1f, -1f, 1f, 1f)),
  };
  public static final MorphPair[] morphs = new MorphPair[shapes.length];

  static {
    for (int i = 0; i < shapes.length; i++) {
      // Pairs each shape with the next one and wraps the last back to the first: with seven
      // shapes, morphs[6] runs from shapes[6] to shapes[0], so the cycle loops.
      morphs[i] = new MorphPair(shapes[i], shapes[(i + 1) % shapes.length]);
    }
  }

  /**
   * Reused by every drawShape call; it is rewound and rescaled each time instead of being
   * reallocated.
   */
  public final Path path = new Path();
  public final Matrix matrix = new Matrix();

  public LoadingIndicatorDrawer(LoadingIndicatorSpec spec) {
    this.spec = spec;
  }

  public void prepareCanvas(Canvas canvas, Rect bounds) {
    canvas.translate(bounds.centerX(), bounds.centerY());
    if (spec.a) {
      // Scales uniformly so the getWidth by getHeight box fits inside bounds; taking the smaller
      // factor keeps both sides inside, for example 200 by 100 bounds over a 50 by 50 box gives
      // min(4, 2) = 2.
      float scaleX = bounds.width() / (float) getWidth();
      float scaleY = bounds.height() / (float) getHeight();
      float scale = Math.min(scaleX, scaleY);
      canvas.scale(scale, scale);
    }
    // The clip is set after scaling, so it is expressed in unscaled units and trims drawing to the
    // getWidth by getHeight box.
    canvas.clipRect(
            -getWidth() / 2f,
            -getHeight() / 2f,
            getWidth() / 2f,
            getHeight() / 2f);
    // Turns the axes a quarter turn counterclockwise after the clip is set. As a result, the
    // container's x extent spec.c shows vertically on screen, which is why getHeight uses spec.c
    // and getWidth uses spec.d.
    canvas.rotate(-90f);
  }

  public void drawContainer(Canvas canvas, Paint paint, int containerColorIndex, int alpha) {
    // Half the shorter side rounds the short ends fully; when both sides are equal the container
    // is a circle.
    float cornerRadius = Math.min(spec.c, spec.d) / 2f;
    paint.setColor(ColorUtils.blend(containerColorIndex, alpha));
    paint.setStyle(Paint.Style.FILL);
    canvas.drawRoundRect(
            new RectF(-spec.c / 2f, -spec.d / 2f, spec.c / 2f, spec.d / 2f),
            cornerRadius,
            cornerRadius,
            paint);
  }

  public void drawShape(Canvas canvas, Paint paint, ShapeFrame frame, int alpha) {
    paint.setColor(ColorUtils.blend(frame.colorIndex, alpha));
    paint.setStyle(Paint.Style.FILL);

    // save and restore keep this frame's rotation from affecting later drawing on the same canvas.
    canvas.save();
    canvas.rotate(frame.rotation);
    path.rewind();
    // Example: morphProgress 3.25 floors to 3 and selects morphs[3], and morphT 0.25 blends a
    // quarter of the way from shapes[3] to shapes[4]. Flooring, rather than casting, stops
    // negative progress from rounding toward zero.
    int morphProgressFloored = (int) Math.floor(frame.morphProgress);
    int morphIndex = MathUtils.floorMod(morphProgressFloored, morphs.length);
    float morphT = frame.morphProgress - morphProgressFloored;
    MorphUtils.applyMorph(morphs[morphIndex], morphT, path);

    // setScale replaces the whole matrix, so no transform from an earlier call carries over.
    matrix.setScale(spec.b / 2f, spec.b / 2f);
    path.transform(matrix);

    canvas.drawPath(path, paint);
    canvas.restore();
  }

  /**
   * Taking the larger value makes the box wide enough for both the shape and the container along
   * this axis.
   */
  public int getWidth() {
    return Math.max(spec.d, spec.b);
  }

  public int getHeight() {
    return Math.max(spec.c, spec.b);
  }
}
