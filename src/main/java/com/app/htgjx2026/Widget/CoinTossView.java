/*
 * Draws a tappable coin that lands on a weighted random side, with a spin-and-arc toss, a few
 * decaying bounces and a result line before it settles back to rest. A tap or flip() picks the
 * side from headsProbability and calls startToss. startToss runs an 800 ms animator whose end
 * calls startLanding, and playBounce chains one animator per bounce until it sets RESULT and posts
 * the return to IDLE. Animator callbacks only write the shared fields offsetY, spinAngle, scaleX,
 * showHeads and state, then invalidate. onDraw reads those fields to paint the shadow, the
 * transformed coin and the status lines. The Theme chooses gradient colors, the rim pattern and
 * which face method draws each side.
 */
package com.app.htgjx2026.Widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

/**
 * All geometry is expressed relative to centerX, centerY and radius, so every face and rim scales
 * with the size that onSizeChanged assigns.
 */
public class CoinTossView extends View {

    /**
     * Each theme supplies five colors in faceColors and five in rimColors, which drawCoin uses as
     * gradient stops at 0, 0.25, 0.5, 0.75 and 1. faceColors fill the coin while the heads side is
     * drawn and rimColors while the tails side is drawn. accentColor strokes the outer ring, and
     * label appears in brackets in the status area.
     */
    public enum Theme {
        QUARTER("美元硬币", new int[]{0xFFE8E8E8, 0xFFC8C8C8, 0xFFF5F5F5, 0xFFA8A8A8, 0xFFD8D8D8}, new int[]{0xFFE8E8E8, 0xFFD0D0D0, 0xFFF0F0F0, 0xFFB8B8B8, 0xFFE0E0E0}, 0xFF8A8A8A),
        SUN_MOON("太阳&月亮", new int[]{0xFFFFD700, 0xFFFFB300, 0xFFFFE566, 0xFFFF8C00, 0xFFFFCC00}, new int[]{0xFF1A1A3E, 0xFF2D2D6E, 0xFF0D0D2E, 0xFF3A3A8E, 0xFF1E1E4E}, 0xFFB8860B),
        ANCIENT_CHINESE("古铜钱", new int[]{0xFFB8860B, 0xFF8B6914, 0xFFDAA520, 0xFF6B4F0A, 0xFFC9961A}, new int[]{0xFF8B4513, 0xFF6B3410, 0xFFA0522D, 0xFF5C2E0D, 0xFF9A4020}, 0xFF5C3D11),
        PIXEL("像素硬币", new int[]{0xFF7CFC00, 0xFF32CD32, 0xFF98FB98, 0xFF228B22, 0xFF90EE90}, new int[]{0xFFFF4500, 0xFFDC143C, 0xFFFF6347, 0xFFB22222, 0xFFFF8C00}, 0xFF006400),
        FORTUNE("幸运硬币", new int[]{0xFFFFD700, 0xFFFF69B4, 0xFFFF6EB4, 0xFFFF1493, 0xFFFFB6C1}, new int[]{0xFF9400D3, 0xFF7B00C0, 0xFFBA55D3, 0xFF6A0080, 0xFFC77DDB}, 0xFFFF69B4);

        public final String label;
        public final int[] faceColors;
        public final int[] rimColors;
        public final int accentColor;

        Theme(String label, int[] faceColors, int[] rimColors, int accentColor) {
            this.label = label; this.faceColors = faceColors; this.rimColors = rimColors; this.accentColor = accentColor;
        }
    }

    /**
     * A toss moves the state from IDLE to TOSSING to LANDING to RESULT, then back to IDLE after a
     * delay; flip and setCoinTheme ignore calls made during TOSSING or LANDING.
     */
    public enum Phase { IDLE, TOSSING, LANDING, RESULT }

    /**
     * coinSide holds the outcome of the last flip, or the side set by setCoinSide; its label forms
     * the result text.
     */
    public enum Side {
        HEADS("正面"), TAILS("反面");
        public final String label;
        Side(String label) { this.label = label; }
        public String getLabel() { return label; }
    }

    public interface CoinTossListener { }

    /**
     * These paints are created once in initPaints and reused on every frame. Draw methods change
     * their color, size or typeface in place, so each caller sets what it needs before drawing
     * instead of relying on an earlier state.
     */
    public Paint fillPaint, ringPaint, tickPaint, innerRingPaint, solidPaint,
            edgePaint, inscriptionPaint, italicPaint, shadowPaint, titlePaint,
            subtitlePaint, glowPaint;

    /**
     * radius keeps 110 only until the first onSizeChanged, which replaces it and the center with
     * values derived from the view size; before that the center is at 0,0.
     */
    public float centerX, centerY, radius = 110f;
    /**
     * spinAngle is in radians and grows during the toss; offsetY shifts the whole coin vertically
     * in pixels, with negative values lifting it; scaleX squashes it horizontally to fake the
     * edge-on turn and the bounce squash.
     */
    public float spinAngle = 0f, offsetY = 0f, scaleX = 1f;
    /**
     * showHeads is the face drawn in the current frame and alternates while the coin spins,
     * whereas coinSide is the final outcome.
     */
    public boolean showHeads = true;
    public Side coinSide = Side.HEADS;
    public Phase state = Phase.IDLE;
    /**
     * Kept in the range 0 to 1 by setHeadsProbability and compared against random.nextDouble() in
     * flip.
     */
    public double headsProbability = 0.5;
    public Theme theme = Theme.QUARTER;
    /**
     * The most recent animators are kept so that cancelAnimations can stop them before a new toss.
     */
    public ValueAnimator tossAnimator, landingAnimator;
    public final Random random = new Random();
    // The return to IDLE that the last result posted; a new toss takes it back.
    private final Runnable idleReset = this::resetToIdle;

    /**
     * Every constructor builds the paints and installs the click listener, so the view responds to
     * taps with no further setup.
     */
    public CoinTossView(Context c) { super(c); initPaints(); }
    public CoinTossView(Context c, AttributeSet a) { super(c, a); initPaints(); }
    public CoinTossView(Context c, AttributeSet a, int d) { super(c, a, d); initPaints(); }

    public void setOnCoinTossListener(CoinTossListener l) { }

    /**
     * The typeface is reset here because the pixel faces switch the shared inscriptionPaint to
     * MONOSPACE. Without this reset, a face drawn later would inherit the monospace font, so every
     * face calls this method before it draws text.
     */
    private void setInscriptionColor(int color) {
        inscriptionPaint.setColor(color);
        inscriptionPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
    }

    // ===================================================================
    //  辅助绘制
    // ===================================================================

    public final void drawRibbon(Canvas canvas, float cx, float cy, float radius) {
        // Outlines a shield whose point is at cy + radius and whose flat top spans cx ± radius,
        // with the sides turning inward at cy - 0.3 radius.
        Path p = new Path();
        p.moveTo(cx, cy + radius);
        p.lineTo(cx - radius, cy - radius * 0.3f);
        p.lineTo(cx - radius, cy - radius);
        p.lineTo(cx + radius, cy - radius);
        p.lineTo(cx + radius, cy - radius * 0.3f);
        p.close();
        // A new stroke paint is allocated on each call and shared by the outline and the stripes;
        // only its width changes between them.
        Paint ribbon = new Paint(Paint.ANTI_ALIAS_FLAG);
        ribbon.setStyle(Paint.Style.STROKE); ribbon.setStrokeWidth(2.5f);
        ribbon.setColor(0xFF707070);
        canvas.drawPath(p, ribbon);
        ribbon.setStrokeWidth(1.5f);
        // The three stripes fall at 0.4, 0.8 and 1.2 radius from the left edge. For radius 10 they
        // sit at cx - 6, cx - 2 and cx + 2.
        float seg = radius * 0.4f;
        for (int i = 1; i <= 3; i++) {
            float x = cx - radius + i * seg;
            canvas.drawLine(x, cy - radius, x, cy - radius * 0.3f, ribbon);
        }
    }

    /**
     * Builds ten vertices that alternate between the outer radius and 0.4 of it, offset by half a
     * step (π/5). The first point is at the top because sin is subtracted from cy, which flips the
     * canvas's downward y axis.
     */
    public final void drawStar(Canvas canvas, float cx, float cy, float radius, Paint paint) {
        Path path = new Path();
        for (int i = 0; i < 5; i++) {
            double angle = PI / 2 + i * 2 * PI / 5;
            float outerX = cx + radius * (float) cos(angle);
            float outerY = cy - radius * (float) sin(angle);
            float innerX = cx + radius * 0.4f * (float) cos(angle + PI / 5);
            float innerY = cy - radius * 0.4f * (float) sin(angle + PI / 5);
            if (i == 0) path.moveTo(outerX, outerY);
            else path.lineTo(outerX, outerY);
            path.lineTo(innerX, innerY);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Places count small stars along the lower half of an ellipse centered 0.52 r above cy, with
     * half-width 0.6 r and half-height 0.18 × 0.6 r. Each star is 0.05 r in size. count must be at
     * least 2, because the angle step divides by count - 1.
     */
    public final void drawBeadRing(Canvas canvas, float cx, float cy, float r, int count, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL); p.setColor(color);
        float cr = r * 0.6f, bs = r * 0.05f;
        for (int i = 0; i < count; i++) {
            // Angles run from π to 2π, where sin is negative, so the row bows upward. With count
            // 13 the step is π/12, and the middle bead (i = 6) lands at 1.5π, the top of the arc.
            double a = Math.PI + i * Math.PI / (count - 1);
            drawStar(canvas, cx + cr * (float) Math.cos(a),
                    cy - r * 0.52f + cr * 0.18f * (float) Math.sin(a), bs, p);
        }
    }

    // ===================================================================
    //  状态文字
    // ===================================================================

    public final void drawStatusText(Canvas canvas) {
        // Draws three centered lines from the bottom up: the theme label 120 px above the bottom,
        // the state or result 80 px above, and the probability split 40 px above.
        String text; int color;
        switch (state) {
            case IDLE: text = "轻按翻转"; color = 0xFFAAAAAA; break;
            case TOSSING: case LANDING: text = "旋转中..."; color = 0xFF5588FF; break;
            case RESULT: text = coinSide.getLabel() + " !";
                color = (coinSide == Side.HEADS) ? 0xFFCC4444 : 0xFF4466CC; break;
            default: text = ""; color = 0xFF888888; break;
        }
        titlePaint.setColor(color);
        canvas.drawText(text, getWidth() / 2f, getHeight() - 80, titlePaint);
        String tn = "【" + theme.label + "】";
        subtitlePaint.setTextSize(28);
        canvas.drawText(tn, getWidth() / 2f, getHeight() - 120, subtitlePaint);
        // %.0f rounds each percentage on its own. For headsProbability 0.333 this prints 33% and
        // 67%; for 0.5 it prints 50% on both sides.
        String p = String.format("正面 %.0f%%  ·  反面 %.0f%%", headsProbability * 100, (1 - headsProbability) * 100);
        subtitlePaint.setTextSize(26);
        canvas.drawText(p, getWidth() / 2f, getHeight() - 40, subtitlePaint);
    }

    // ===================================================================
    //  太阳 / 月亮
    // ===================================================================

    public final void drawSunFace(Canvas canvas) {
        // r is 0.85 of the coin radius, which keeps the artwork inside the inner ring at 0.88
        // radius. The sun disc and its gradient both use 0.5 r.
        float r = radius * 0.85f;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setShader(new RadialGradient(centerX, centerY, r * 0.5f,
                new int[]{0xFFFFFFAA, 0xFFFFD700, 0xFFFF8C00},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(centerX, centerY, r * 0.5f, p);

        // 光芒射线
        Paint ray = new Paint(Paint.ANTI_ALIAS_FLAG);
        ray.setStyle(Paint.Style.FILL); ray.setColor(0xFFFFCC00);
        // Each of the 12 rays is a triangle. Its base runs from angle a to a + π/6 at 0.55 r, and
        // its tip sits at 0.80 r at a + π/24. Because the step is also π/6, the bases meet end to
        // end around the disc.
        for (int i = 0; i < 12; i++) {
            double a = 2 * PI * i / 12;
            float r1 = r * 0.55f, r2 = r * 0.80f;
            Path rp = new Path();
            rp.moveTo(centerX + r1 * (float) cos(a), centerY + r1 * (float) sin(a));
            rp.lineTo(centerX + r2 * (float) cos(a + PI / 12 - PI / 24),
                    centerY + r2 * (float) sin(a + PI / 12 - PI / 24));
            rp.lineTo(centerX + r1 * (float) cos(a + PI / 6), centerY + r1 * (float) sin(a + PI / 6));
            rp.close(); canvas.drawPath(rp, ray);
        }

        // 笑脸
        Paint fp = new Paint(Paint.ANTI_ALIAS_FLAG);
        fp.setStyle(Paint.Style.FILL); fp.setColor(0xFFFF6600);
        float ed = r * 0.15f, ey = r * 0.08f, er = r * 0.06f;
        canvas.drawCircle(centerX - ed, centerY - ey, er, fp);
        canvas.drawCircle(centerX + ed, centerY - ey, er, fp);
        fp.setStyle(Paint.Style.STROKE); fp.setStrokeWidth(radius * 0.04f);
        float mr = r * 0.22f;
        // The arc starts at 15° and sweeps 150° clockwise, so in the downward-y canvas it covers
        // the lower half of the oval and draws a smile below the eyes.
        canvas.drawArc(new RectF(centerX - mr, centerY, centerX + mr, centerY + r * 0.35f),
                15f, 150f, false, fp);

        setInscriptionColor(0xFFCC6600);
        inscriptionPaint.setTextSize(radius * 0.12f);
        canvas.drawText("\u2600 SUN \u2600", centerX, centerY - r * 0.7f, inscriptionPaint);
        inscriptionPaint.setTextSize(radius * 0.09f);
        canvas.drawText("HEADS", centerX, centerY + r * 0.82f, inscriptionPaint);
    }

    /**
     * Chooses the heads artwork for the current theme. The switch has one case for each of the
     * five Theme constants.
     */
    public final void drawHeadsFace(Canvas canvas) {
        switch (theme) {
            case QUARTER:  drawQuarterHeads(canvas); break;
            case SUN_MOON: drawSunFace(canvas); break;
            case ANCIENT_CHINESE: drawAncientFace(canvas); break;
            case PIXEL:    drawPixelHeads(canvas); break;
            case FORTUNE:  drawLuckyFace(canvas); break;
        }
    }

    /**
     * The tails counterpart of drawHeadsFace, called by drawCoin whenever showHeads is false.
     */
    public final void drawFace(Canvas canvas) {
        switch (theme) {
            case QUARTER:  drawQuarterTails(canvas); break;
            case SUN_MOON: drawMoonFace(canvas); break;
            case PIXEL:    drawPixelTails(canvas); break;
            case FORTUNE:  drawFortuneStar(canvas); break;
            case ANCIENT_CHINESE: drawDragonFace(canvas); break;
        }
    }

    /**
     * Draws a rim pattern that depends on the theme. It runs after the gradient fill and before
     * the accent ring, so the ring is stroked on top of the ticks.
     */
    public final void drawRim(Canvas canvas) {
        switch (theme) {
            case QUARTER:
            case FORTUNE: {
                tickPaint.setColor(dimColor(theme.faceColors[0], 0.7f));
                // 120 ticks, 3° apart, each running from radius - 6 to radius + 1 so that it
                // crosses the accent ring.
                for (int i = 0; i < 120; i++) {
                    double a = 2 * PI * i / 120;
                    float co = (float) cos(a), si = (float) sin(a);
                    canvas.drawLine(centerX + (radius - 6) * co, centerY + (radius - 6) * si,
                            centerX + (radius + 1) * co, centerY + (radius + 1) * si, tickPaint);
                }
                break;
            }
            case SUN_MOON: {
                // The heads side gets 16 translucent rays from 0.72 radius to just inside the
                // edge; the tails side gets 12 translucent dots at 0.82 radius.
                if (showHeads) {
                    Paint r = new Paint(Paint.ANTI_ALIAS_FLAG);
                    r.setStyle(Paint.Style.STROKE); r.setStrokeWidth(3f);
                    r.setColor(Color.argb(120, 255, 200, 0));
                    for (int i = 0; i < 16; i++) {
                        double a = 2 * PI * i / 16;
                        canvas.drawLine(centerX + radius * 0.72f * (float) cos(a),
                                centerY + radius * 0.72f * (float) sin(a),
                                centerX + (radius - 4) * (float) cos(a),
                                centerY + (radius - 4) * (float) sin(a), r);
                    }
                } else {
                    Paint s = new Paint(Paint.ANTI_ALIAS_FLAG);
                    s.setStyle(Paint.Style.FILL); s.setColor(Color.argb(160, 200, 200, 255));
                    for (int i = 0; i < 12; i++) {
                        double a = 2 * PI * i / 12;
                        canvas.drawCircle(centerX + radius * 0.82f * (float) cos(a),
                                centerY + radius * 0.82f * (float) sin(a), radius * 0.03f, s);
                    }
                }
                break;
            }
            case PIXEL: {
                // Unlike the other tick rims, this color follows the visible side, taking the
                // heads or tails gradient's first stop.
                tickPaint.setColor(dimColor(showHeads ? theme.faceColors[0] : theme.rimColors[0], 0.7f));
                tickPaint.setStrokeWidth(4f);
                // 32 angles are stepped but only the even ones are drawn, giving 16 thick ticks
                // 22.5° apart.
                for (int i = 0; i < 32; i++) {
                    double a = 2 * PI * i / 32;
                    if (i % 2 == 0) {
                        float co = (float) cos(a), si = (float) sin(a);
                        canvas.drawLine(centerX + (radius - 6) * co, centerY + (radius - 6) * si,
                                centerX + (radius + 2) * co, centerY + (radius + 2) * si, tickPaint);
                    }
                }
                break;
            }
            case ANCIENT_CHINESE: {
                tickPaint.setColor(dimColor(theme.faceColors[0], 0.6f));
                tickPaint.setStrokeWidth(1.5f);
                // 60 thin ticks, 6° apart, running from radius - 5 to radius + 1.
                for (int i = 0; i < 60; i++) {
                    double a = 2 * PI * i / 60;
                    float co = (float) cos(a), si = (float) sin(a);
                    canvas.drawLine(centerX + (radius - 5) * co, centerY + (radius - 5) * si,
                            centerX + (radius + 1) * co, centerY + (radius + 1) * si, tickPaint);
                }
                break;
            }
        }
    }

    /**
     * Builds a small figure from a rectangle, an oval body, a triangular beak, a stroked line, a
     * dot, a stroked arc and a side oval, all sized as fractions of size. It shares solidPaint for
     * the filled parts.
     */
    public final void drawEmblem(Canvas canvas, float cx, float cy, float size) {
        solidPaint.setColor(0xFF707070);
        canvas.drawRect(new RectF(cx - size * 0.1f, cy + size * 0.25f, cx + size * 0.05f, cy + size * 0.55f), solidPaint);
        canvas.drawOval(new RectF(cx - size * 0.28f, cy - size * 0.52f, cx + size * 0.18f, cy + size * 0.25f), solidPaint);
        Path beak = new Path();
        beak.moveTo(cx + size * 0.18f, cy - size * 0.05f);
        beak.lineTo(cx + size * 0.3f, cy + size * 0.02f);
        beak.lineTo(cx + size * 0.18f, cy + size * 0.12f);
        beak.close(); canvas.drawPath(beak, solidPaint);
        // The copy constructor is used so that switching to stroke style and a new color does not
        // change solidPaint itself.
        Paint eye = new Paint(solidPaint); eye.setStyle(Paint.Style.STROKE); eye.setStrokeWidth(3f);
        eye.setColor(0xFF888888);
        canvas.drawLine(cx + size * 0.12f, cy + size * 0.18f, cx + size * 0.22f, cy + size * 0.17f, eye);
        Paint iris = new Paint(solidPaint); iris.setColor(0xFF888888);
        canvas.drawCircle(cx + size * 0.08f, cy - size * 0.15f, size * 0.04f, iris);
        Paint w = new Paint(Paint.ANTI_ALIAS_FLAG); w.setStyle(Paint.Style.STROKE);
        w.setStrokeWidth(4f); w.setColor(0xFF696969);
        canvas.drawArc(new RectF(cx - size * 0.32f, cy - size * 0.6f, cx + size * 0.22f, cy - size * 0.1f),
                200f, 140f, false, w);
        canvas.drawOval(new RectF(cx - size * 0.42f, cy - size * 0.3f, cx - size * 0.2f, cy - size * 0.05f), solidPaint);
    }

    // ===================================================================
    //  初始化 / 动画
    // ===================================================================

    public final void initPaints() {
        // Each paint is configured with a style, and the text paints also get an alignment and a
        // typeface; per-draw colors and sizes are left to the draw methods.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG); fillPaint.setStyle(Paint.Style.FILL);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG); ringPaint.setStyle(Paint.Style.STROKE); ringPaint.setStrokeWidth(6f);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG); tickPaint.setStyle(Paint.Style.STROKE); tickPaint.setStrokeWidth(2.5f);
        innerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG); innerRingPaint.setStyle(Paint.Style.STROKE); innerRingPaint.setStrokeWidth(3f);
        solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG); solidPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG); edgePaint.setStyle(Paint.Style.FILL_AND_STROKE); edgePaint.setStrokeWidth(1.5f);
        inscriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG); inscriptionPaint.setStyle(Paint.Style.FILL);
        // The size starts at 0 and every face sets its own size before drawing text.
        inscriptionPaint.setTextSize(0f); inscriptionPaint.setTextAlign(Paint.Align.CENTER);
        inscriptionPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        italicPaint = new Paint(Paint.ANTI_ALIAS_FLAG); italicPaint.setStyle(Paint.Style.FILL);
        italicPaint.setTextAlign(Paint.Align.CENTER); italicPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC));
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG); shadowPaint.setStyle(Paint.Style.FILL);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG); titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)); titlePaint.setTextSize(52);
        subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG); subtitlePaint.setColor(0xFF888888);
        subtitlePaint.setTextSize(30); subtitlePaint.setTextAlign(Paint.Align.CENTER);
        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG); glowPaint.setStyle(Paint.Style.FILL);
        // Routes every click through onTapped to flip, which ignores taps while a toss is still
        // animating.
        setOnClickListener(v -> onTapped(v));
    }

    public final void onTapped(View v) { flip(); }

    @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 1080×1920 view the center is (540, 960) and radius = 1080 × 0.28 = 302.4.
        centerX = w / 2f; centerY = h / 2f;
        radius = Math.min(w, h) * 0.28f;
    }

    @Override public void onDraw(Canvas c) {
        // The order matters: the shadow is drawn first so the coin covers it, and the status text
        // is drawn last so it stays on top.
        super.onDraw(c); drawShadow(c); drawCoin(c); drawStatusText(c);
    }

    public final void drawShadow(Canvas c) {
        // The shadow shrinks and fades as the coin rises, reaching zero at a lift of 4 radius.
        // With radius 110 and offsetY -280, h = 1 - 280/440 ≈ 0.36, so the half-width is ≈ 64 px
        // and the alpha ≈ 43.
        float mx = radius * 4f;
        float h = 1f - Math.min(1f, Math.abs(offsetY) / mx);
        float w = radius * 1.6f * h, hh = radius * 0.25f * h;
        // Drawing stops once the alpha falls below 5, which happens when h < 5/120, that is above
        // about 96% of the maximum lift.
        int a = (int) (h * 120); if (a < 5) return;
        shadowPaint.setColor(Color.argb(a, 0, 0, 0));
        float y = centerY + radius * 1.05f;
        c.drawOval(centerX - w, y - hh, centerX + w, y + hh, shadowPaint);
    }

    public final void drawCoin(Canvas c) {
        // The lift and the horizontal squash are applied to the canvas, so every face and rim
        // method draws as if the coin were at rest. The squash is scaled about the coin center so
        // the coin stays centered; restore at the end undoes both.
        c.save(); c.translate(0, offsetY); c.scale(scaleX, 1f, centerX, centerY);
        int[] colors = showHeads ? theme.faceColors : theme.rimColors;
        // Sliding the gradient endpoints by sin(spinAngle) × radius makes the highlight sweep
        // across the face as the coin spins. At spinAngle π/2 the gradient shifts a full radius to
        // the right.
        float so = (float) (sin(spinAngle) * radius);
        LinearGradient grad = new LinearGradient(
                centerX - radius + so, centerY - radius, centerX + radius + so, centerY + radius,
                colors, new float[]{0f, 0.25f, 0.5f, 0.75f, 1f}, Shader.TileMode.CLAMP);
        fillPaint.setShader(grad);
        c.drawCircle(centerX, centerY, radius, fillPaint);
        drawRim(c);
        ringPaint.setColor(theme.accentColor); c.drawCircle(centerX, centerY, radius, ringPaint);
        // The inner ring uses the first gradient color at 75% brightness, so it follows the
        // visible side.
        innerRingPaint.setColor(dimColor(colors[0], 0.75f));
        c.drawCircle(centerX, centerY, radius * 0.88f, innerRingPaint);
        // The face artwork is drawn last so it sits above the rings and the rim pattern.
        if (showHeads) drawHeadsFace(c); else drawFace(c);
        c.restore();
    }

    /**
     * Draws a body oval, two mirrored wing polygons, a head circle and a beak, then the shield,
     * two leg arcs and a row of 13 small stars above. Every shape is a fraction of size.
     */
    public final void drawEagle(Canvas canvas, float cx, float cy, float size) {
        edgePaint.setColor(0xFF606060);
        canvas.drawOval(new RectF(cx - size * 0.18f, cy - size * 0.22f, cx + size * 0.18f, cy + size * 0.28f), edgePaint);
        Path leftWing = new Path();
        leftWing.moveTo(cx - size * 0.18f, cy - size * 0.05f);
        leftWing.lineTo(cx - size * 0.7f, cy - size * 0.4f);
        leftWing.lineTo(cx - size * 0.8f, cy - size * 0.2f);
        leftWing.lineTo(cx - size * 0.55f, cy + size * 0.05f);
        leftWing.lineTo(cx - size * 0.18f, cy + size * 0.05f);
        leftWing.close(); canvas.drawPath(leftWing, edgePaint);
        Path rightWing = new Path();
        rightWing.moveTo(cx + size * 0.18f, cy - size * 0.05f);
        rightWing.lineTo(cx + size * 0.7f, cy - size * 0.4f);
        rightWing.lineTo(cx + size * 0.8f, cy - size * 0.2f);
        rightWing.lineTo(cx + size * 0.55f, cy + size * 0.05f);
        rightWing.lineTo(cx + size * 0.18f, cy + size * 0.05f);
        rightWing.close(); canvas.drawPath(rightWing, edgePaint);
        Paint crownPaint = new Paint(Paint.ANTI_ALIAS_FLAG); crownPaint.setStyle(Paint.Style.FILL);
        crownPaint.setColor(0xFFD0D0D0);
        canvas.drawCircle(cx, cy - size * 0.28f, size * 0.13f, crownPaint);
        Paint beakPaint = new Paint(Paint.ANTI_ALIAS_FLAG); beakPaint.setStyle(Paint.Style.FILL);
        beakPaint.setColor(0xFF888888);
        Path beak = new Path();
        beak.moveTo(cx + size * 0.07f, cy - size * 0.25f);
        beak.lineTo(cx + size * 0.18f, cy - size * 0.22f);
        beak.lineTo(cx + size * 0.09f, cy - size * 0.18f);
        beak.close(); canvas.drawPath(beak, beakPaint);
        drawRibbon(canvas, cx, cy + size * 0.02f, size * 0.22f);
        Paint legPaint = new Paint(Paint.ANTI_ALIAS_FLAG); legPaint.setStyle(Paint.Style.STROKE);
        legPaint.setStrokeWidth(3f); legPaint.setColor(0xFF606060);
        canvas.drawArc(new RectF(cx - size * 0.22f, cy + size * 0.22f, cx - size * 0.08f, cy + size * 0.38f), 0f, 180f, false, legPaint);
        canvas.drawArc(new RectF(cx + size * 0.08f, cy + size * 0.22f, cx + size * 0.22f, cy + size * 0.38f), 0f, 180f, false, legPaint);
        drawBeadRing(canvas, cx, cy, size, 13, 0xFF585858);
    }

    public final void drawLuckyFace(Canvas canvas) {
        // Each of the four circles has radius or2 and is centered or2 from the middle, so every
        // circle passes through the center and together they form a four-leaf shape.
        float r = radius * 0.85f;
        Paint pet = new Paint(Paint.ANTI_ALIAS_FLAG); pet.setStyle(Paint.Style.FILL);
        pet.setColor(0xFF228B22);
        float or2 = r * 0.28f;
        canvas.drawCircle(centerX, centerY - or2, or2, pet);
        canvas.drawCircle(centerX, centerY + or2, or2, pet);
        canvas.drawCircle(centerX - or2, centerY, or2, pet);
        canvas.drawCircle(centerX + or2, centerY, or2, pet);
        Paint s = new Paint(Paint.ANTI_ALIAS_FLAG); s.setStyle(Paint.Style.STROKE);
        s.setStrokeWidth(radius * 0.04f); s.setColor(0xFF006400);
        canvas.drawLine(centerX, centerY, centerX, centerY + r * 0.65f, s);
        canvas.drawArc(new RectF(centerX - r * 0.22f, centerY + r * 0.38f, centerX + r * 0.05f, centerY + r * 0.65f),
                -10f, -80f, false, s);
        setInscriptionColor(0xFF8B008B);
        inscriptionPaint.setTextSize(radius * 0.11f);
        canvas.drawText("\u273F LUCKY \u273F", centerX, centerY - r * 0.75f, inscriptionPaint);
        inscriptionPaint.setTextSize(radius * 0.09f);
        canvas.drawText("HEADS", centerX, centerY + r * 0.9f, inscriptionPaint);
    }

    // ===================================================================
    //  古铜钱
    // ===================================================================

    public final void drawAncientFace(Canvas canvas) {
        // Draws a dark central square of half-side 0.22 r, an outline square 1.3 times larger,
        // four glyphs around it and a ring of 24 dots at 0.8 r.
        float r = radius * 0.85f;
        Paint sq = new Paint(Paint.ANTI_ALIAS_FLAG); sq.setStyle(Paint.Style.FILL);
        sq.setColor(0xFF2C1A00);
        float hs = r * 0.22f;
        canvas.drawRect(centerX - hs, centerY - hs, centerX + hs, centerY + hs, sq);
        sq.setStyle(Paint.Style.STROKE); sq.setStrokeWidth(radius * 0.04f); sq.setColor(0xFF5C3D11);
        canvas.drawRect(centerX - hs * 1.3f, centerY - hs * 1.3f,
                centerX + hs * 1.3f, centerY + hs * 1.3f, sq);
        Paint zi = new Paint(Paint.ANTI_ALIAS_FLAG); zi.setStyle(Paint.Style.FILL);
        zi.setColor(0xFF3D2200); zi.setTextAlign(Paint.Align.CENTER);
        zi.setTextSize(radius * 0.22f);
        zi.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        float zo = r * 0.52f;
        // The glyphs sit 0.52 r from the center along each axis. Adding 0.11 radius, half the text
        // size, lowers each baseline so that the glyph is roughly centered on its point instead of
        // resting on it.
        canvas.drawText("\u5F00", centerX, centerY - zo + radius * 0.11f, zi);
        canvas.drawText("\u5143", centerX, centerY + zo + radius * 0.11f, zi);
        canvas.drawText("\u901A", centerX - zo, centerY + radius * 0.11f, zi);
        canvas.drawText("\u5B9D", centerX + zo, centerY + radius * 0.11f, zi);
        Paint c = new Paint(Paint.ANTI_ALIAS_FLAG); c.setStyle(Paint.Style.FILL);
        c.setColor(0xFF5C3D11);
        for (int i = 0; i < 24; i++) {
            double a = 2 * PI * i / 24;
            float ri = r * 0.8f;
            canvas.drawCircle(centerX + ri * (float) cos(a), centerY + ri * (float) sin(a),
                    radius * 0.02f, c);
        }
    }

    public final void drawDragonFace(Canvas canvas) {
        // Uses the same square hole and outline as the heads side, then draws four nested arcs on
        // the left, mirrors them to the right, and writes a caption near the bottom.
        float r = radius * 0.85f;
        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG); dot.setStyle(Paint.Style.FILL);
        dot.setColor(0xFF1A0D00);
        float hs = r * 0.22f;
        canvas.drawRect(centerX - hs, centerY - hs, centerX + hs, centerY + hs, dot);
        dot.setStyle(Paint.Style.STROKE); dot.setStrokeWidth(radius * 0.04f);
        dot.setColor(0xFF4A2A00);
        canvas.drawRect(centerX - hs * 1.3f, centerY - hs * 1.3f,
                centerX + hs * 1.3f, centerY + hs * 1.3f, dot);
        Paint dragon = new Paint(Paint.ANTI_ALIAS_FLAG); dragon.setStyle(Paint.Style.STROKE);
        dragon.setStrokeWidth(radius * 0.035f); dragon.setColor(0xFF6B3D00);
        for (int i = 0; i < 4; i++) {
            // yOff grows from 0.3 r to 0.6 r. Each arc's box spans from centerX - 1.5 yOff to
            // centerX, so successive arcs are wider and taller, and every one touches the vertical
            // center line.
            float yOff = r * (0.3f + i * 0.1f);
            canvas.drawArc(new RectF(centerX - yOff * 1.5f, centerY - yOff, centerX, centerY + yOff),
                    -60f, 200f, false, dragon);
        }
        // A -1 horizontal scale about centerX reflects the same arc loop onto the right half;
        // restore undoes the mirror before the caption is drawn.
        canvas.save(); canvas.scale(-1f, 1f, centerX, centerY);
        for (int i = 0; i < 4; i++) {
            float yOff = r * (0.3f + i * 0.1f);
            canvas.drawArc(new RectF(centerX - yOff * 1.5f, centerY - yOff, centerX, centerY + yOff),
                    -60f, 200f, false, dragon);
        }
        canvas.restore();
        Paint gold = new Paint(Paint.ANTI_ALIAS_FLAG); gold.setStyle(Paint.Style.FILL);
        gold.setColor(0xFF3D2200); gold.setTextAlign(Paint.Align.CENTER);
        gold.setTextSize(radius * 0.16f);
        gold.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        canvas.drawText("\u2726 \u9F99 \u2726", centerX, centerY + r * 0.88f, gold);
    }

    public final void drawMoonFace(Canvas canvas) {
        // The gradient center is offset 0.1 r to the left, so the lit side of the crescent is
        // toward the left.
        float r = radius * 0.85f;
        Paint moon = new Paint(Paint.ANTI_ALIAS_FLAG); moon.setStyle(Paint.Style.FILL);
        moon.setShader(new RadialGradient(centerX - r * 0.1f, centerY, r * 0.55f,
                new int[]{0xFFFFFFFF, 0xFFCCCCFF, 0xFF8888CC},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        // save and restore keep the crescent clip to the moon fill alone, so the stars and text
        // drawn afterwards are not cut off.
        canvas.save();
        // 两圆方向相反，重叠处抵消，剩下月牙形
        Path cres = new Path();
        cres.addCircle(centerX, centerY, r * 0.5f, Path.Direction.CW);
        cres.addCircle(centerX + r * 0.22f, centerY - r * 0.08f, r * 0.4f, Path.Direction.CCW);
        canvas.clipPath(cres);
        canvas.drawCircle(centerX, centerY, r * 0.55f, moon);
        canvas.restore();
        Paint star = new Paint(Paint.ANTI_ALIAS_FLAG); star.setStyle(Paint.Style.FILL);
        star.setColor(0xFFFFFFCC);
        // Each row gives the x and y offsets as fractions of r, then the star size as a fraction
        // of radius.
        float[][] sp = {{-0.4f, -0.5f, 0.06f}, {0.3f, -0.6f, 0.04f}, {-0.55f, 0.1f, 0.035f},
                {0.5f, 0.2f, 0.05f}, {-0.2f, 0.55f, 0.04f}};
        for (float[] s : sp) drawStar(canvas, centerX + s[0] * r, centerY + s[1] * r, radius * s[2], star);
        setInscriptionColor(0xFF8899DD);
        inscriptionPaint.setTextSize(radius * 0.12f);
        canvas.drawText("\u263D MOON \u263D", centerX, centerY - r * 0.75f, inscriptionPaint);
        inscriptionPaint.setTextSize(radius * 0.09f);
        canvas.drawText("TAILS", centerX, centerY + r * 0.82f, inscriptionPaint);
    }

    // 像素硬币
    // ===================================================================

    public final void drawPixelHeads(Canvas canvas) {
        // The grid marks a diamond of 13 cells. A plain Paint without the anti-alias flag keeps
        // the cell edges hard.
        float r = radius * 0.85f;
        Paint px = new Paint();
        px.setStyle(Paint.Style.FILL);
        int[][] grid = {{0,0,1,0,0},{0,1,1,1,0},{1,1,1,1,1},{0,1,1,1,0},{0,0,1,0,0}};
        // Each cell is 0.28 r wide. The grid spans 5 cells, so starting 2.5 cells left of and
        // above the center centers it. Drawing cells at 0.9 of their width leaves visible gaps.
        float ps = r * 0.28f, sx = centerX - 2.5f * ps, sy = centerY - 2.5f * ps;
        for (int row = 0; row < 5; row++)
            for (int col = 0; col < 5; col++)
                if (grid[row][col] == 1) {
                    int base = 0xFF7CFC00;
                    // Cells where row + col is even keep the base color exactly (ratio 1). The
                    // others mix 80% base and 20% of the darker color, which produces a
                    // checkerboard shading.
                    int shade = blendColor(base, 0xFF006400, (row + col) % 2 == 0 ? 1f : 0.8f);
                    px.setColor(shade);
                    float px2 = sx + col * ps, py = sy + row * ps;
                    canvas.drawRect(px2, py, px2 + ps * 0.9f, py + ps * 0.9f, px);
                }
        setInscriptionColor(0xFF006400);
        inscriptionPaint.setTextSize(radius * 0.14f);
        inscriptionPaint.setTypeface(Typeface.MONOSPACE);
        canvas.drawText("[ HEADS ]", centerX, centerY + r * 0.8f, inscriptionPaint);
        canvas.drawText("\u2605\u2605\u2605", centerX, centerY - r * 0.72f, inscriptionPaint);
    }

    public final void drawPixelTails(Canvas canvas) {
        float r = radius * 0.85f;
        Paint px = new Paint();
        px.setStyle(Paint.Style.FILL);
        int[][] grid = {{0,0,1,0,0},{0,1,1,1,0},{1,1,1,1,1},{0,1,1,1,0},{0,0,1,0,0}};
        float ps = r * 0.28f, sx = centerX - 2.5f * ps, sy = centerY - 2.5f * ps;
        // Shares the heads layout but rotates it 45° about the center. restore runs before the
        // text so the inscriptions stay level.
        canvas.save(); canvas.rotate(45f, centerX, centerY);
        for (int row = 0; row < 5; row++)
            for (int col = 0; col < 5; col++)
                if (grid[row][col] == 1) {
                    int base = 0xFFFF4500;
                    int shade = blendColor(base, 0xFFB22222, (row + col) % 2 == 0 ? 1f : 0.8f);
                    px.setColor(shade);
                    float px2 = sx + col * ps, py = sy + row * ps;
                    canvas.drawRect(px2, py, px2 + ps * 0.9f, py + ps * 0.9f, px);
                }
        canvas.restore();
        setInscriptionColor(0xFFB22222);
        inscriptionPaint.setTextSize(radius * 0.14f);
        inscriptionPaint.setTypeface(Typeface.MONOSPACE);
        canvas.drawText("[ TAILS ]", centerX, centerY + r * 0.8f, inscriptionPaint);
        canvas.drawText("\u2666\u2666\u2666", centerX, centerY - r * 0.72f, inscriptionPaint);
    }

    // ===================================================================
    //  幸运币
    // ===================================================================

    public final void drawFortuneStar(Canvas canvas) {
        // Fills a seven-pointed star with a radial gradient, puts a numeral over its center and
        // adds top and bottom inscriptions.
        float r = radius * 0.85f;
        Paint s = new Paint(Paint.ANTI_ALIAS_FLAG); s.setStyle(Paint.Style.FILL);
        s.setShader(new RadialGradient(centerX, centerY, r * 0.55f,
                new int[]{0xFFFFFF00, 0xFFFF69B4, 0xFF9400D3},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        Path st = new Path();
        for (int i = 0; i < 7; i++) {
            // Outer points start at -π/2, the top of the star in downward-y coordinates, and step
            // by 2π/7. Inner points sit half a step later at 0.22 r, which gives fourteen vertices
            // in all.
            double a = -PI / 2 + i * 2 * PI / 7;
            float outerR = r * 0.52f, innerR = r * 0.22f;
            float ox = centerX + outerR * (float) cos(a), oy = centerY + outerR * (float) sin(a);
            float ix = centerX + innerR * (float) cos(a + 2 * PI / 14), iy = centerY + innerR * (float) sin(a + 2 * PI / 14);
            if (i == 0) st.moveTo(ox, oy); else st.lineTo(ox, oy);
            st.lineTo(ix, iy);
        }
        st.close(); canvas.drawPath(st, s);
        Paint num = new Paint(Paint.ANTI_ALIAS_FLAG); num.setStyle(Paint.Style.FILL);
        num.setColor(0xFFFFFFFF); num.setTextAlign(Paint.Align.CENTER);
        num.setTextSize(radius * 0.22f);
        num.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText("7", centerX, centerY + radius * 0.09f, num);
        setInscriptionColor(0xFF6600AA);
        inscriptionPaint.setTextSize(radius * 0.11f);
        canvas.drawText("\u2605 FORTUNE \u2605", centerX, centerY - r * 0.75f, inscriptionPaint);
        inscriptionPaint.setTextSize(radius * 0.09f);
        canvas.drawText("TAILS", centerX, centerY + r * 0.9f, inscriptionPaint);
    }

    // ===================================================================
    //  动画 / 翻转

    public final void onBounceUpdate(float[] heights, int i, ValueAnimator a) {
        // Each bounce lifts the coin along a half sine wave, so it rises to heights[i] at the
        // middle of the fraction and returns to rest at the end. The squash follows the same
        // curve, peaking at 8% narrower.
        float p = a.getAnimatedFraction();
        offsetY = -heights[i] * (float) sin(p * PI);
        scaleX = 1f - 0.08f * (float) sin(p * PI); invalidate();
    }

    public final void onTossUpdate(float totalAngle, boolean result, ValueAnimator a) {
        // The value runs from 0 to 0.8. offsetY = -1400p + 1750p² is 0 at both ends and reaches
        // its minimum at p = 0.4, where it equals -560 + 280 = -280 px, the top of the arc.
        float p = (float) a.getAnimatedValue();
        offsetY = -1400f * p + 1750f * p * p;
        // Dividing by 0.8 maps the value range onto 0 to 1, so spinAngle reaches totalAngle
        // exactly on the last frame.
        spinAngle = totalAngle * (p / 0.8f);
        double full = spinAngle / PI;
        // full counts completed half-turns. An even count shows the face that matches the result
        // flag, and an odd count shows the other face. For example, 1.2π gives full = 1.2, which
        // truncates to 1 and shows the opposite face.
        showHeads = ((int) full % 2 == 0) == result;
        // |cos| narrows the coin to zero width at every half-turn, which is exactly where the
        // visible face switches, so the swap is hidden edge-on.
        scaleX = Math.abs((float) Math.cos(spinAngle)); invalidate();
    }

    public final void resetToIdle() {
        // Clears all motion so the coin sits centered and full width, showing the face of the last
        // outcome.
        state = Phase.IDLE; spinAngle = 0f; scaleX = 1f; offsetY = 0f;
        showHeads = (coinSide == Side.HEADS); invalidate();
    }

    public final void playBounce(int i, float[] heights, long[] durs) {
        // Once every height has been used, the coin lands, the result is shown, and the return to
        // IDLE is posted 2200 ms later.
        if (i >= heights.length) {
            offsetY = 0f; scaleX = 1f; state = Phase.RESULT; invalidate();
            postDelayed(idleReset, 2200); return;
        }
        landingAnimator = ValueAnimator.ofFloat(0f, 1f);
        landingAnimator.setDuration(durs[i]);
        landingAnimator.setInterpolator(new DecelerateInterpolator(0.8f));
        // The lambda captures this call's index, so each animator reads only its own bounce
        // height.
        landingAnimator.addUpdateListener(a -> onBounceUpdate(heights, i, a));
        landingAnimator.addListener(new AnimatorListenerAdapter() {
            // Each bounce's end resets the pose and starts the next bounce, so the bounces run one
            // after another, not at once.
            @Override public void onAnimationEnd(Animator a2) {
                offsetY = 0f; scaleX = 1f; invalidate();
                playBounce(i + 1, heights, durs);
            }
        });
        landingAnimator.start();
    }

    public final void startLanding() {
        state = Phase.LANDING;
        // The heights decay with each bounce. With radius 110 they are 38.5, 17.6 and 7.7 px, and
        // the durations shrink with them, totalling 580 ms.
        float[] h = {radius * 0.35f, radius * 0.16f, radius * 0.07f};
        long[] d = {280, 180, 120};
        playBounce(0, h, d);
    }

    public final void startToss(boolean result) {
        cancelAnimations(); state = Phase.TOSSING;
        // nextInt(5) returns 0 to 4, so the coin makes 5 to 9 full turns.
        int spins = 5 + random.nextInt(5);
        // A tails result adds an extra half turn, so the spin ends on an odd number of half-turns.
        float totalAngle = (float) (spins * 2 * PI + (result ? 0 : PI));
        // Every toss starts with the heads face visible.
        showHeads = true;
        // The animator outputs 0 to 0.8 linearly over 800 ms; onTossUpdate uses that value
        // directly in the arc formula.
        tossAnimator = ValueAnimator.ofFloat(0f, 0.8f);
        tossAnimator.setDuration(800);
        tossAnimator.setInterpolator(new LinearInterpolator());
        tossAnimator.addUpdateListener(a -> onTossUpdate(totalAngle, true, a));
        tossAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator a) {
                // Forces the visible face to the chosen result and clears the lift and squash
                // before the bounces, so the landing always shows coinSide.
                offsetY = 0f; scaleX = 1f; showHeads = result; startLanding();
            }
        });
        tossAnimator.start();
    }

    // ===================================================================
    //  公开接口 | Public API
    // ===================================================================

    public void flip() {
        // Taps during TOSSING or LANDING are ignored; from IDLE or RESULT a new toss starts at
        // once.
        if (state == Phase.TOSSING || state == Phase.LANDING) return;
        // nextDouble() returns a value in [0, 1), so a probability of 0 never yields heads and a
        // probability of 1 always does.
        boolean result = random.nextDouble() < headsProbability;
        coinSide = result ? Side.HEADS : Side.TAILS;
        startToss(result);
    }

    /**
     * Sets the outcome directly and redraws the coin at rest with the matching face.
     */
    public void setCoinSide(Side side) { coinSide = side; resetToIdle(); }
    public void setCoinTheme(Theme newTheme) {
        // A theme change is refused while the coin is animating; in IDLE or RESULT it takes effect
        // on the next frame.
        if (state == Phase.TOSSING || state == Phase.LANDING) return;
        theme = newTheme; invalidate();
    }
    public Theme getCoinTheme() { return theme; }
    public void setHeadsProbability(double prob) {
        // Values outside 0 to 1 throw; on success the status line is redrawn with the new
        // percentages.
        if (prob < 0 || prob > 1) throw new IllegalArgumentException("probability must be 0.0~1.0");
        headsProbability = prob; invalidate();
    }
    public double getHeadsProbability() { return headsProbability; }
    public Side getCurrentSide() { return coinSide; }

    // ===================================================================
    //  工具 | Utils
    // ===================================================================

    public final int blendColor(int c1, int c2, float ratio) {
        // Mixes each channel linearly and truncates the result. A channel of 200 blended with 100
        // at ratio 0.8 gives 200 × 0.8 + 100 × 0.2 = 180. Alpha is always set to 255.
        int r = (int) (Color.red(c1) * ratio + Color.red(c2) * (1 - ratio));
        int g = (int) (Color.green(c1) * ratio + Color.green(c2) * (1 - ratio));
        int b = (int) (Color.blue(c1) * ratio + Color.blue(c2) * (1 - ratio));
        return Color.argb(255, r, g, b);
    }

    /**
     * Runs at the start of every toss, so a new flip from RESULT cancels the pending return to
     * IDLE.
     */
    public final void cancelAnimations() {
        // Only animators that are still running are cancelled, and a pending return to IDLE.
        if (tossAnimator != null && tossAnimator.isRunning()) tossAnimator.cancel();
        if (landingAnimator != null && landingAnimator.isRunning()) landingAnimator.cancel();
        removeCallbacks(idleReset);
    }

    /**
     * Scales the RGB channels and keeps alpha. A factor of 0.7 turns a channel of 200 into 140;
     * factors below 1 darken the color.
     */
    public final int dimColor(int color, float factor) {
        int r = (int) (Color.red(color) * factor);
        int g = (int) (Color.green(color) * factor);
        int b = (int) (Color.blue(color) * factor);
        return Color.argb(Color.alpha(color), r, g, b);
    }

    // 沿圆弧逐字绘制文字，角度从正上方起算
    public final void drawCurvedText(Canvas canvas, String text, float cx, float cy,
            float r, float startAngle, float endAngle, float textSize, boolean outward) {
        // The size is set once for the whole string, before any character is positioned.
        inscriptionPaint.setTextSize(textSize);
        int len = text.length();
        float totalAngle = endAngle - startAngle;
        for (int i = 0; i < len; i++) {
            // Characters are spread evenly with the first and last placed exactly on startAngle
            // and endAngle (endAngle and startAngle for inward-facing text, which reads the other
            // way round). A single character sits at the midpoint, and an empty string draws
            // nothing.
            float t = len > 1 ? (float) i / (len - 1) : 0.5f;
            double a = outward ? startAngle + t * totalAngle : endAngle - t * totalAngle;
            // Angles are measured clockwise from the top. Subtracting π/2 converts them to canvas
            // angles, so a = 0 places a character at (cx, cy - r).
            double pos = a - PI / 2;
            float cx2 = cx + r * (float) cos(pos), cy2 = cy + r * (float) sin(pos);
            // Rotating by a makes each glyph's baseline tangent to the circle. The extra 180° for
            // inward text turns the glyphs so they read upright along the lower arc.
            canvas.save(); canvas.translate(cx2, cy2); canvas.rotate((float) Math.toDegrees(a) + (outward ? 0 : 180));
            canvas.drawText(String.valueOf(text.charAt(i)), 0, 0, inscriptionPaint); canvas.restore();
        }
    }

    public final void drawQuarterHeads(Canvas canvas) {
        // Writes the top legend outward along the arc, a rotated two-line motto on the left, the
        // emblem in the middle and two centered lines near the bottom edge.
        float r = radius * 0.85f;
        setInscriptionColor(0xFF505050);
        drawCurvedText(canvas, "JANE DOE", centerX, centerY, r * 0.82f, -2.2619467f, 2.2619467f, radius * 0.13f, true);
        inscriptionPaint.setTextSize(radius * 0.09f);
        // The motto is rotated -30° about the coin center; restore puts the canvas back before the
        // emblem is drawn.
        canvas.save(); canvas.rotate(-30f, centerX, centerY);
        canvas.drawText("IN GOD", centerX - r * 0.45f, centerY - r * 0.1f, inscriptionPaint);
        canvas.drawText("WE TRUST", centerX - r * 0.48f, centerY + r * 0.05f, inscriptionPaint);
        canvas.restore();
        drawEmblem(canvas, centerX, centerY, r);
        inscriptionPaint.setTextSize(radius * 0.11f);
        canvas.drawText("QUARTER DOLLAR", centerX, centerY + r * 0.9f, inscriptionPaint);
        inscriptionPaint.setTextSize(radius * 0.09f);
        canvas.drawText("2024", centerX, centerY + r * 1.02f, inscriptionPaint);
    }

    public final void drawQuarterTails(Canvas canvas) {
        // Draws a straight motto above, the bird figure in the middle, the country name inward
        // along the lower arc and a denomination line below the figure.
        float r = radius * 0.85f;
        setInscriptionColor(0xFF505050);
        inscriptionPaint.setTextSize(radius * 0.09f);
        canvas.drawText("E \u00B7 PLURIBUS \u00B7 UNUM", centerX, centerY - r * 0.78f, inscriptionPaint);
        drawEagle(canvas, centerX, centerY, r);
        // Passing false writes the text inward, so the string reads left to right along the lower
        // arc between the two given angles.
        drawCurvedText(canvas, "UNITED STATES OF AMERICA", centerX, centerY, r * 0.82f, 0.56548667f, 2.576106f, radius * 0.095f, false);
        inscriptionPaint.setTextSize(radius * 0.10f);
        canvas.drawText("QUARTER DOLLAR", centerX, centerY + r * 0.68f, inscriptionPaint);
    }
}
