/*
 * Renders the metadata track. It reads samples from its stream, decodes them with a decoder from
 * the factory, and flattens entries that wrap further decodable metadata. At most one result is
 * held in pendingMetadata, which waits until its i value is no greater than the converted
 * position, unless outputImmediately is set. render alternates readSample and maybeOutput, and
 * readSample reads nothing while something is pending, so output gates input. Delivery goes to the
 * listener directly or through a Handler on the given Looper. streamOffsetUs, set in
 * onStreamChanged, must be set before any sample is converted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import java.util.ArrayList;
import java.util.List;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    /**
     * The only message code handleMessage accepts; any other code throws.
     */
    private static final int MSG_INVOKE_RENDERER =  0 ;

    public final MetadataListener output;
    public final MetadataDecoderFactory decoderFactory;
    public final MetadataInputBuffer buffer;
    public final boolean outputImmediately;
    public final Handler outputHandler;

    /**
     * While non-null, readSample reads nothing more; maybeOutput clears it after dispatch.
     */
    public Metadata pendingMetadata;
    /**
     * Taken from w of the latest format read and copied onto each buffer before decoding.
     */
    public long subsampleOffsetUs;
    /**
     * C.TIME_UNSET until the first onStreamChanged, and again after onDisabled; toRendererTime
     * fails its state check while unset.
     */
    public long streamOffsetUs;
    public MetadataDecoder decoder;
    /**
     * inputStreamEnded is set when the end-of-stream buffer arrives; outputStreamEnded follows
     * only once nothing is left pending.
     */
    public boolean inputStreamEnded;
    public boolean outputStreamEnded;

    public MetadataRenderer(MetadataListener output, Looper looper) {
        this(output, looper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataListener output, Looper looper, MetadataDecoderFactory decoderFactory) {
        this(output, looper, decoderFactory,  false );
    }

    public MetadataRenderer(
            MetadataListener output,
            Looper looper,
            MetadataDecoderFactory decoderFactory,
            boolean outputImmediately) {
        super(C.TRACK_TYPE_METADATA);
        this.output = Assertions.checkNotNull(output);
        // With no looper there is no handler, and the listener is called on the thread running
        // render.
        this.outputHandler =
                looper == null ? null : TimeUtil.createHandler(looper, this);
        this.decoderFactory = Assertions.checkNotNull(decoderFactory);
        this.outputImmediately = outputImmediately;
        buffer = new MetadataInputBuffer();
        streamOffsetUs = C.TIME_UNSET;
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        // A format the factory supports counts as handled only when its N is zero; any other N
        // gives the unsupported-DRM result, and unsupported types give unsupported-type.
        if (decoderFactory.supportsFormat(format)) {
            return RendererCapabilities.create(format.N == 0 ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_DRM);
        } else {
            return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE);
        }
    }

    @Override
    public void onDisabled() {
        // Drops the decoder and offset so the next stream starts fresh; the end flags are left
        // unchanged.
        pendingMetadata = null;
        decoder = null;
        streamOffsetUs = C.TIME_UNSET;
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Discards pending output and reopens both end flags, but keeps the decoder and offset.
        pendingMetadata = null;
        inputStreamEnded = false;
        outputStreamEnded = false;
    }

    @Override
    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // Only the first format of the new stream picks the decoder.
        decoder = decoderFactory.createDecoder(formats[0]);
        Metadata metadata = pendingMetadata;
        if (metadata != null) {
            // Pending i was stored relative to the old offset, so it is rebuilt through d with (i
            // + old offset) − new offset: i 5000, old 1000, new 3000 gives 3000.
            pendingMetadata =
                    metadata.d(
                            (metadata.i + streamOffsetUs) - offsetUs);
        }
        // Assigned after the shift above, which still needs the old value.
        streamOffsetUs = offsetUs;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        boolean continueReading = true;
        // Keeps going while each pass dispatches something, so several due samples can go out in
        // one call; a pass with no output ends the loop.
        while (continueReading) {
            readSample();
            continueReading = maybeOutput(positionUs);
        }
    }

    @Override
    public boolean isEnded() {
        return outputStreamEnded;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_INVOKE_RENDERER) {
            deliverMetadata((Metadata) msg.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    /**
     * Works depth-first and keeps entry order. An entry whose c() format the factory supports is
     * decoded with a fresh decoder, and the result is flattened in its place; a null result adds
     * nothing. Entries with a null or unsupported format are appended unchanged.
     */
    public final void flattenMetadata(Metadata metadata, List decodedEntries) {
        for (int i = 0; i < metadata.k(); i++) {
            Format wrappedMetadataFormat = metadata.f(i).c();
            if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
                MetadataDecoder wrappedMetadataDecoder = decoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] wrappedMetadataBytes =
                        Assertions.checkNotNull(metadata.f(i).e());
                // The shared input buffer is cleared, sized for the bytes, filled and flipped, in
                // that order, before decoding.
                buffer.clear();
                buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
                TimeUtil.castNonNull(buffer.data).put(wrappedMetadataBytes);
                buffer.flip();
                Metadata inStreamMetadata = wrappedMetadataDecoder.decode(buffer);
                if (inStreamMetadata != null) {
                    flattenMetadata(inStreamMetadata, decodedEntries);
                }
            } else {
                decodedEntries.add(metadata.f(i));
            }
        }
    }

    public final long toRendererTime(long timeUs) {
        // Both values must be set; timeUs 7000 with offset 2000 gives 5000.
        Assertions.checkState(timeUs != C.TIME_UNSET);
        Assertions.checkState(streamOffsetUs != C.TIME_UNSET);
        return timeUs - streamOffsetUs;
    }

    public final void dispatchMetadata(Metadata metadata) {
        // With a handler the listener runs later on the looper's thread; without one it runs now
        // on the caller's thread.
        if (outputHandler != null) {
            outputHandler.obtainMessage(MSG_INVOKE_RENDERER, metadata).sendToTarget();
        } else {
            deliverMetadata(metadata);
        }
    }

    public final void deliverMetadata(Metadata metadata) {
        output.onMetadata(metadata);
    }

    public final boolean maybeOutput(long positionUs) {
        boolean didOutput = false;
        // Otherwise pending i is compared against the position converted to renderer time, the
        // same basis readSample stored it in.
        if (pendingMetadata != null && (outputImmediately || pendingMetadata.i <= toRendererTime(positionUs))) {
            dispatchMetadata(pendingMetadata);
            pendingMetadata = null;
            didOutput = true;
        }
        // The output ends only after input has ended and nothing is left pending.
        if (inputStreamEnded && pendingMetadata == null) {
            outputStreamEnded = true;
        }
        return didOutput;
    }

    public final void readSample() {
        if (inputStreamEnded || pendingMetadata != null) {
            return;
        }
        buffer.clear();
        FormatHolder formatHolder = getFormatHolder();
        int result = readSource(formatHolder, buffer,  0 );
        if (result == C.RESULT_BUFFER_READ) {
            if (buffer.isEndOfStream()) {
                inputStreamEnded = true;
            } else {
                buffer.subsampleOffsetUs = subsampleOffsetUs;
                buffer.flip();
                // Relies on the decoder created in onStreamChanged.
                Metadata metadata = TimeUtil.castNonNull(decoder).decode(buffer);
                if (metadata != null) {
                    List decodedEntries = new ArrayList<>(metadata.k());
                    flattenMetadata(metadata, decodedEntries);
                    // If flattening leaves no entries, nothing becomes pending and the next pass
                    // reads again.
                    if (!decodedEntries.isEmpty()) {
                        pendingMetadata = new Metadata(toRendererTime(buffer.timeUs), decodedEntries);
                    }
                }
            }
        } else if (result == C.RESULT_FORMAT_READ) {
            Format format = Assertions.checkNotNull(formatHolder.format);
            // A format read produces no metadata, only the new subsample offset.
            subsampleOffsetUs = format.w;
        }
    }

}
