package unnamed;

import android.os.SystemClock;

import androidx.media3.common.k;

/**
 * Nudges playback speed around 1.0 so the live offset tracks a target, with a clamped,
 * rate-limited proportional step. Every long field uses -9223372036854775807L to mean "unset", and
 * every reader compares against that exact literal.
 */
public final class PlaybackSpeedController implements LiveSpeedControl {

    public static final class Builder {

        /**
         * The lower bound used when adjusting the playback speed.
         *
         * <p>The default value is 0.97.
         */
        public float minSpeed = 0.97f;

        /**
         * The upper bound used when adjusting the playback speed.
         *
         * <p>The default value is 1.03.
         */
        public float maxSpeed = 1.03f;

        /**
         * The minimum interval to wait before updating the playback speed.
         */
        public long minUpdateIntervalMs = 1_000;

        /**
         * The proportional control factor.
         *
         * <p>The default value is 1e-7.
         */
        public float proportionalGain = 0.0000001f;

        /**
         * The minimum live offset deviation for speed adjustments to be made.
         *
         * <p>When the live offset is closer to the target than this threshold, the playback speed is
         * set to 1.0.
         *
         * <p>The default value is {@code TimeUtil.msToUs(20)}.
         */
        public long minSpeedAdjustmentOffsetMs = TimeUtil.msToUs(20);

        /**
         * The increment to add to the adjusted offset when a rebuffer occurs.
         *
         * <p>The default value is {@code TimeUtil.msToUs(500)}.
         */
        public long rebufferOffsetIncrementMs = TimeUtil.msToUs(500);

        /**
         * The weight for the smoothed offset and jitter averages.
         *
         * <p>The default value is 0.999.
         */
        public float smoothingWeight = 0.999f;

        /**
         * Builds a {@link PlaybackSpeedController} instance with the values set on this builder.
         *
         * @return The built {@link PlaybackSpeedController}.
         */
        public PlaybackSpeedController build() {
            // Arguments must stay in constructor order. Swapping two floats or two longs here
            // still compiles.
            return new PlaybackSpeedController(
                    minSpeed,
                    maxSpeed,
                    minUpdateIntervalMs,
                    proportionalGain,
                    minSpeedAdjustmentOffsetMs,
                    rebufferOffsetIncrementMs,
                    smoothingWeight);
        }
    }

    public final float minSpeed;
    public final float maxSpeed;
    public final long minUpdateIntervalMs;
    public final float proportionalGain;
    public final long minSpeedAdjustmentOffsetMs;
    public final long rebufferOffsetIncrementMs;
    public final float smoothingWeight;

    // Configuration state.
    public long targetLiveOffsetMs;
    public long liveOffsetMs;
    public long minLiveOffsetMs;
    public long maxLiveOffsetMs;
    public float currentMaxSpeed;
    public float currentMinSpeed;

    // Runtime state.
    public float currentSpeed;
    public long lastSpeedUpdateTimeMs;
    public long adjustedTargetOffsetMs;
    public long adjustedLiveOffsetMs;
    public long smoothedOffsetDeviation;
    public long smoothedJitter;

    public PlaybackSpeedController(float minSpeed, float maxSpeed, long minUpdateIntervalMs, float proportionalGain, long minSpeedAdjustmentOffsetMs, long rebufferOffsetIncrementMs, float smoothingWeight) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minUpdateIntervalMs = minUpdateIntervalMs;
        this.proportionalGain = proportionalGain;
        this.minSpeedAdjustmentOffsetMs = minSpeedAdjustmentOffsetMs;
        this.rebufferOffsetIncrementMs = rebufferOffsetIncrementMs;
        this.smoothingWeight = smoothingWeight;

        // Initialize the configuration state.
        targetLiveOffsetMs = -9223372036854775807L;
        liveOffsetMs = -9223372036854775807L;
        minLiveOffsetMs = -9223372036854775807L;
        maxLiveOffsetMs = -9223372036854775807L;
        currentMaxSpeed = minSpeed;
        currentMinSpeed = maxSpeed;

        // Initialize the runtime state.
        currentSpeed = 1f;
        lastSpeedUpdateTimeMs = -9223372036854775807L;
        adjustedTargetOffsetMs = -9223372036854775807L;
        adjustedLiveOffsetMs = -9223372036854775807L;
        smoothedOffsetDeviation = -9223372036854775807L;
        smoothedJitter = -9223372036854775807L;
    }

    /** Weighted average of {@code value} and {@code sample}, with {@code weight} on {@code value}. */
    public static long smooth(long value, long sample, float weight) {
        // Example: value 1_000_000, sample 2_000_000 and weight 0.999 give 999_000 + 2_000 =
        // 1_001_000. A weight near 1 lets each sample move the average only slightly.
        return (long) (value * weight + (1.0f - weight) * sample);
    }

    @Override
    public void setConfiguration(k.g configuration) {
        // These fields hold TimeUtil.msToUs results, and the offsets they are compared with below
        // are assumed to use the same unit.
        targetLiveOffsetMs = TimeUtil.msToUs(configuration.h);
        minLiveOffsetMs = TimeUtil.msToUs(configuration.i);
        maxLiveOffsetMs = TimeUtil.msToUs(configuration.j);
        // -3.4028235E38F (negative Float.MAX_VALUE) marks an unset speed, so the builder's bound
        // is used instead.
        float maxPlaybackSpeed = configuration.k_3 != -3.4028235E38F ? configuration.k_3 : minSpeed;
        currentMaxSpeed = maxPlaybackSpeed;
        float minPlaybackSpeed = configuration.l != -3.4028235E38F ? configuration.l : maxSpeed;
        currentMinSpeed = minPlaybackSpeed;
        // With both bounds at exactly 1 there is nothing to adjust. The target is cleared, so
        // getAdjustedPlaybackSpeed returns 1.
        if (currentMaxSpeed == 1f && currentMinSpeed == 1f) {
            targetLiveOffsetMs = -9223372036854775807L;
        }
        // Runs last so the target is recomputed with the new bounds. Runtime state is reset only
        // if the target changes.
        updateTargetOffsetAndReset();
    }

    @Override
    public void setLiveOffset(long liveOffsetMs) {
        // The override takes effect only while a configured target exists; see
        // updateTargetOffsetAndReset.
        this.liveOffsetMs = liveOffsetMs;
        updateTargetOffsetAndReset();
    }

    @Override
    public float getAdjustedPlaybackSpeed(long currentLiveOffsetMs, long bufferedDurationUs) {
        // Without a target, adjustment is off and runtime state is left untouched.
        if (targetLiveOffsetMs == -9223372036854775807L) {
            return 1f; // Speed adjustment disabled.
        }

        // Runs on every call, including the throttled ones below, so the averages see every
        // sample.
        updateJitter(currentLiveOffsetMs, bufferedDurationUs);
        // Within minUpdateIntervalMs of the last update the previous speed is reused. An unset
        // timestamp, after a reset or rebuffer, forces an immediate update.
        if (lastSpeedUpdateTimeMs != -9223372036854775807L
                && SystemClock.elapsedRealtime() - lastSpeedUpdateTimeMs < minUpdateIntervalMs) {
            return currentSpeed;
        }
        lastSpeedUpdateTimeMs = SystemClock.elapsedRealtime();
        // Must follow updateJitter, which guarantees the smoothed values are no longer unset.
        updateAdjustedOffset(currentLiveOffsetMs);

        long liveOffsetDeviationMs = currentLiveOffsetMs - adjustedLiveOffsetMs;
        // A dead band around the target keeps speed at exactly 1 for small deviations.
        if (Math.abs(liveOffsetDeviationMs) < minSpeedAdjustmentOffsetMs) {
            currentSpeed = 1f;
        } else {
            // Example: gain 1e-7 and a deviation of 300_000 give 1.03, and -300_000 gives 0.97.
            // The result then goes through constrainFloat with the current speed bounds.
            float proportionalAdjustment = 1.0f + proportionalGain * liveOffsetDeviationMs;
            currentSpeed = TimeUtil.constrainFloat(proportionalAdjustment, currentMaxSpeed, currentMinSpeed);
        }
        return currentSpeed;
    }

    @Override
    public long getAdjustedLiveOffsetMs() {
        return adjustedLiveOffsetMs;
    }

    @Override
    public void onRebufferAdjust() {
        // There is nothing to shift until a target has been set.
        if (adjustedLiveOffsetMs == -9223372036854775807L) {
            return;
        }
        // Each rebuffer moves the adjusted offset out by one increment, capped at maxLiveOffsetMs
        // when that is set.
        adjustedLiveOffsetMs += rebufferOffsetIncrementMs;
        if (maxLiveOffsetMs != -9223372036854775807L && adjustedLiveOffsetMs > maxLiveOffsetMs) {
            adjustedLiveOffsetMs = maxLiveOffsetMs;
        }
        // Reset speed calculation.
        lastSpeedUpdateTimeMs = -9223372036854775807L;
    }

    /**
     * Expects smoothedOffsetDeviation and smoothedJitter to be set. offsetMs is the deviation plus
     * three jitters, e.g. 2_000_000 and 50_000 give 2_150_000.
     */
    public final void updateAdjustedOffset(long liveOffsetMs) {
        long offsetMs = smoothedOffsetDeviation + 3 * smoothedJitter;
        if (adjustedLiveOffsetMs > offsetMs) {
            // Pull the adjusted offset back by the change expected from the current and the bounding
            // speed over one update interval.
            float minUpdateIntervalUs = TimeUtil.msToUs(minUpdateIntervalMs);
            // Each speed's excess over 1 times one interval. Example: 1.02 and 1.03 over 1_000_000
            // give 20_000 + 30_000 = 50_000.
            long liveOffsetCorrectionUs = (long) ((currentSpeed - 1.0f) * minUpdateIntervalUs)
                    + (long) ((currentMinSpeed - 1.0f) * minUpdateIntervalUs);
            adjustedLiveOffsetMs = Math.max(offsetMs, Math.max(adjustedTargetOffsetMs, adjustedLiveOffsetMs - liveOffsetCorrectionUs));
        } else {
            // Takes off the part of the offset the current speed already accounts for, e.g. speed
            // 1.01 with gain 1e-7 subtracts 100_000. Speeds at or below 1 subtract nothing.
            adjustedLiveOffsetMs = TimeUtil.constrainLong(
                    liveOffsetMs - (long) (Math.max(0, currentSpeed - 1f) / proportionalGain),
                    adjustedLiveOffsetMs, offsetMs);
            if (maxLiveOffsetMs != -9223372036854775807L
                    && adjustedLiveOffsetMs > maxLiveOffsetMs) {
                adjustedLiveOffsetMs = maxLiveOffsetMs;
            }
        }
    }

    public final void updateTargetOffsetAndReset() {
        // Use the live offset override when set, clamped to the configured bounds.
        long computedTargetOffsetUs = targetLiveOffsetMs;
        // The override and the min/max clamps apply only when a configured target exists.
        // Otherwise the target stays unset.
        if (computedTargetOffsetUs != -9223372036854775807L) {
            if (liveOffsetMs != -9223372036854775807L) {
                computedTargetOffsetUs = liveOffsetMs;
            }
            if (minLiveOffsetMs != -9223372036854775807L && computedTargetOffsetUs < minLiveOffsetMs) {
                computedTargetOffsetUs = minLiveOffsetMs;
            }
            if (maxLiveOffsetMs != -9223372036854775807L && computedTargetOffsetUs > maxLiveOffsetMs) {
                computedTargetOffsetUs = maxLiveOffsetMs;
            }
        }

        // An unchanged target keeps the smoothing and timing state, so repeating the same
        // configuration does not restart convergence.
        if (adjustedTargetOffsetMs == computedTargetOffsetUs) {
            return;
        }
        // A new target restarts everything: smoothing begins again from the next sample and the
        // next speed update is immediate.
        adjustedTargetOffsetMs = computedTargetOffsetUs;
        adjustedLiveOffsetMs = adjustedTargetOffsetMs;
        smoothedOffsetDeviation = -9223372036854775807L;
        smoothedJitter = -9223372036854775807L;
        lastSpeedUpdateTimeMs = -9223372036854775807L;
    }

    public final void updateJitter(long liveOffsetDeviationUs, long nextOffsetDeviationUs) {
        // Callers pass the current live offset and the buffered duration, and their difference is
        // what gets smoothed.
        long liveOffsetMinus = liveOffsetDeviationUs - nextOffsetDeviationUs;
        if (smoothedOffsetDeviation == -9223372036854775807L) {
            // The first sample after a reset seeds the average directly, with zero jitter.
            smoothedOffsetDeviation = liveOffsetMinus;
            smoothedJitter = 0;
        } else {
            // Jumps up at once to a larger sample but falls only through smoothing. Example:
            // average 1_000_000, sample 0 and weight 0.999 give 999_000.
            smoothedOffsetDeviation = Math.max(liveOffsetMinus,
                    smooth(smoothedOffsetDeviation, liveOffsetMinus, smoothingWeight));
            long jitter = Math.abs(liveOffsetMinus - smoothedOffsetDeviation);
            smoothedJitter = smooth(smoothedJitter, jitter, smoothingWeight);
        }
    }

}
