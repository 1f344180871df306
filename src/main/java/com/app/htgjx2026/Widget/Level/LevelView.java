/*
 * Draws a bubble level: a small ruled circle and a larger limit circle around centerPoint, plus a
 * filled bubble whose position follows two tilt angles. setAngle turns the angles into a pixel
 * point, clamps it so the bubble stays inside the limit circle, and invalidates. onDraw then
 * recolors the bubble and the limit ring by how close the bubble is to the center. centerPoint is
 * recomputed on every onMeasure, and the bubble is not drawn until setAngle has been called at
 * least once.
 */
package com.app.htgjx2026.Widget.Level;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.app.htgjx2026.R;

public class LevelView extends View {
    public Paint bubblePaint;
    public Paint limitPaint;
    public Paint rulePaint;

    /**
     * bubblePosition stays null until the first setAngle. onDraw and the proximity checks treat
     * null as "no bubble".
     */
    public PointF centerPoint, bubblePosition;
    /**
     * Both angles start at -90 in init and are what the getters return until setAngle stores new
     * ones.
     */
    public double pitchAngle;
    public double rollAngle;

    /**
     * Each of these is filled from the LevelView styleable in init. A missing attribute keeps the
     * field's starting value of 0, which gives a zero size or a fully transparent color.
     */
    public float limitRadius;
    public float bubbleRadius;
    public int bubbleRuleColor;
    public float bubbleRuleWidth;
    public float bubbleRuleRadius;
    public int bubbleColor;
    public int limitColor;
    public int horizontalColor;
    public int horizontalColorTwo;
    public float limitCircleWidth;

    public LevelView(Context context) {

        super(context);
        init(null, 0);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Attributes have to be read before the Paints are built, because each Paint copies a color or
     * stroke width at creation time.
     */
    public final void init(AttributeSet attrs, int defStyle) {

        limitRadius = 0f;
        centerPoint = new PointF();

        // Bubble pitchAngle properties
        pitchAngle = -90;
        rollAngle = -90;

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.LevelView, defStyle, 0);

        bubbleRuleColor = a.getColor(
                R.styleable.LevelView_bubbleRuleColor,
                bubbleRuleColor);

        bubbleColor = a.getColor(
                R.styleable.LevelView_bubbleColor,
                bubbleColor);
        limitColor = a.getColor(
                R.styleable.LevelView_limitColor,
                limitColor);

        horizontalColor = a.getColor(
                R.styleable.LevelView_horizontalColor,
                horizontalColor);
        horizontalColorTwo = a.getColor(
                R.styleable.LevelView_horizontalColor_two,
                horizontalColorTwo);

        limitRadius = a.getDimension(
                R.styleable.LevelView_limitRadius, limitRadius);
        bubbleRadius = a.getDimension(
                R.styleable.LevelView_bubbleRadius, bubbleRadius);
        limitCircleWidth = a.getDimension(
                R.styleable.LevelView_limitCircleWidth, limitCircleWidth);
        bubbleRuleWidth = a.getDimension(
                R.styleable.LevelView_bubbleRuleWidth, bubbleRuleWidth);
        bubbleRuleRadius = a.getDimension(
                R.styleable.LevelView_bubbleRuleRadius, bubbleRuleRadius);

        // The TypedArray is recycled only after every attribute has been read from it.
        a.recycle();

        // Paints
        bubblePaint = new Paint();
        bubblePaint.setColor(bubbleColor);
        bubblePaint.setStyle(Paint.Style.FILL);

        bubblePaint.setAntiAlias(true);

        limitPaint = new Paint();
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setColor(limitColor);

        limitPaint.setStrokeWidth(limitCircleWidth);
        limitPaint.setAntiAlias(true);

        rulePaint = new Paint();
        rulePaint.setColor(bubbleRuleColor);
        rulePaint.setStyle(Paint.Style.STROKE);

        rulePaint.setStrokeWidth(bubbleRuleWidth);
        rulePaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // With no bubble yet, both checks return false, so the base colors are used.
        boolean isCenter = isNearCenter(bubblePosition);
        boolean isLimit = isNearLimit(bubblePosition);

        int newBubbleColor = bubbleColor;
        int newLimitColor = limitColor;

        // The center test takes precedence. Within 15 px on both axes the bubble uses
        // horizontalColor; otherwise, within 50 px, it uses horizontalColorTwo. The limit ring
        // changes color only in the center case.
        if (isCenter) {
            newBubbleColor = horizontalColor;
        } else if (isLimit) {
            newBubbleColor = horizontalColorTwo;
        }

        if (isCenter) {
            newLimitColor = horizontalColor;
        }

        // Paints are overwritten on every draw, so bubbleColor and limitColor stay as the base
        // colors for the next frame.
        bubblePaint.setColor(newBubbleColor);
        limitPaint.setColor(newLimitColor);

        // Draw circle in the center
        canvas.drawCircle(centerPoint.x,
                centerPoint.y,
                bubbleRuleRadius,
                rulePaint);

        // Draw outer limit_circle
        canvas.drawCircle(centerPoint.x,
                centerPoint.y,
                limitRadius,
                limitPaint);

        // Draw bubble
        drawBubble(canvas);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setCenterFromSize(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Puts the center at (size, size), with size set to half the smaller of the two computed
     * values, so the drawing sits in a square anchored at the top-left corner.
     */
    public final void setCenterFromSize(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int measuredHeight = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);

        int size = Math.min(measuredWidth, measuredHeight) / 2;
        centerPoint.set(size, size);
    }

    // Translates between (zAngle, xAngle) and (x, y)
    public final PointF anglesToPoint(double zAngle, double xAngle, double radius) {

        // Angles are treated as radians, and π/2 maps exactly to radius. For example, radius 200
        // gives a scale of about 127.3, so an angle of π/4 moves the point 100 px from the center.
        final double scale = radius / Math.toRadians(90);
        // The double negation amounts to adding, so positive zAngle moves right and positive
        // xAngle moves down the screen.
        double x = (centerPoint.x - (-zAngle * scale));
        double y = (centerPoint.y - (-xAngle * scale));

        return new PointF((float) x, (float) y);
    }


    public final void drawBubble(Canvas canvas) {
        if (bubblePosition != null) {
            canvas.drawCircle(bubblePosition.x, bubblePosition.y, bubbleRadius, bubblePaint);
        }
    }

    // Returns whether point p is outside of a circle of a given radius located in the center of the customView
    public final boolean isOutsideRadius(PointF p, float radius) {

        // Compares squared distance with radius squared. For example, center (100,100) and p
        // (130,140) give 900+1600=2500, which is more than 40² = 1600, so the point is outside.
        return (((p.x - centerPoint.x)
                * (p.x - centerPoint.x)
                + (centerPoint.y - p.y)
                * (centerPoint.y - p.y) // squares are compared to avoid sqrt
                - radius * radius)
                > 0);
    }

    public final PointF clampToRadius(PointF p, double radius) {

        double pi = Math.PI;

        // Finds the direction from the center to p, then moves p along it onto the circle. p is
        // changed in place and also returned.
        double angle = Math.atan2(p.y - centerPoint.y, p.x - centerPoint.x);

        // Normalize to [0 , 2Pi]
        if (angle < 0) {
            angle += 2 * pi;
        }

        p.set((float) (centerPoint.x + radius * Math.cos(angle)),
                (float) (centerPoint.y + radius * Math.sin(angle)));

        return p;
    }

    // Checks to see if bubble is in center
    public final boolean isNearCenter(PointF point) {
        if (point == null) return false;

        double distanceX = Math.abs(point.x - centerPoint.x);
        double distanceY = Math.abs(point.y - centerPoint.y);

        // Uses a square box, not a circle: each axis must be within 15 raw pixels, regardless of
        // screen density.
        return distanceX < 15 && distanceY < 15;
    }

    public final boolean isNearLimit(PointF point) {
        if (point == null) return false;

        double distanceX = Math.abs(point.x - centerPoint.x);
        double distanceY = Math.abs(point.y - centerPoint.y);

        // Calculate the distance from the point to the center
        return distanceX < 50 && distanceY < 50;
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }


    // 重设bubble位置
    public void setAngle(double rollAngle, double pitchAngle) {

        this.pitchAngle = pitchAngle;
        this.rollAngle = rollAngle;

        // Shrinking the radius by the bubble's own radius keeps the whole bubble, edge included,
        // inside the limit circle.
        float radius = limitRadius - bubbleRadius;
        // Roll drives the horizontal axis and pitch the vertical one. The mapping scales by
        // limitRadius, so a tilt of π/2 lands on the ring and is then pulled back by the clamp.
        PointF newPoint = anglesToPoint(rollAngle, pitchAngle, limitRadius);
        bubblePosition = newPoint;
        if (isOutsideRadius(bubblePosition, radius)) {
            bubblePosition = clampToRadius(bubblePosition, radius);
        }
        // Schedules onDraw so the new position and colors appear.
        invalidate();
    }


}
