/*
 * Declares one callback type that combines player events (p.d), media-source events, bandwidth
 * events and DRM events with audio-pipeline callbacks. The audio callbacks cover the decoder
 * lifecycle (created, initialized, started, released), input-format changes with DecoderReuseInfo,
 * underruns, sink and track errors, dropped frames, and DecoderCounterStats at enable, update,
 * finalize and reset. It also has setup calls, setPlayer and setAudioSink, and release, so one
 * implementation both receives events and is wired to a player.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.p;

import java.util.List;

public interface AudioRendererListener
        extends p.d, MediaSourceEvents, BandwidthMonitor.EventListener, DrmEventHandler {

    void onAudioDisabled();

    void onAudioDecoderInputFormatChanged(androidx.media3.common.h format, DecoderReuseInfo decoderReuse);

    void onAudioEnabled(DecoderCounterStats counters);

    void release();

    void setAudioSink(AudioOutputSink audioSink);

    void onAudioCodecError(Exception exception);

    void onAudioDecoderCreated(String decoderName);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDecoderStarted(String decoderName, long startedTimestampMs, long startDurationMs);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs);

    void onAudioSinkRendered(Object buffer, long timestampMs);

    void onAudioPositionAdvancing(long playoutStartSystemTimeMs);

    void onAudioSinkError(Exception exception);

    void onAudioTrackError(Exception exception);

    /**
     * Differs from onAudioUnderrun only by also reporting elapsedSinceLastFeedMs.
     */
    void onAudioUnderrunDetected(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onDroppedFrames(long count, int elapsedMs);

    /**
     * Takes a Looper alongside the player; the interface itself sets no thread rule for the
     * callbacks.
     */
    void setPlayer(p player, Looper looper);

    void onAudioInputFormatChanged(androidx.media3.common.h format, DecoderReuseInfo decoderReuse);

    void onTracksChanged(List mediaTrackGroups, TrackSource.Selector trackSelector);

    void onAudioCountersUpdated(DecoderCounterStats counters);

    void onAudioCountersFinalized(DecoderCounterStats counters);

    void onAudioCountersReset(DecoderCounterStats counters);
}
