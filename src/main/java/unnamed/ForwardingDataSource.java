/*
 * Wraps another StreamingSource, passing open, read, close and listener registration through while
 * recording what the upstream reports. It totals the bytes each read returns, across opens, until
 * resetBytesRead, and after each successful open stores the upstream's URI and headers. Callers
 * read those values through the getters without touching the upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ForwardingDataSource implements StreamingSource {

    public final StreamingSource upstream;
    /**
     * Running total since construction or the last resetBytesRead; close does not clear it.
     */
    public long bytesRead;
    public Uri uri;
    public Map responseHeaders;

    public ForwardingDataSource(StreamingSource upstream) {
        this.upstream = (StreamingSource) Assertions2.checkNotNull(upstream);
        uri = Uri.EMPTY;
        responseHeaders = Collections.emptyMap();
    }

    @Override
    public long open(SourceSpec dataSpec) throws
            SourceOpenException,
            UnsupportedEncodingException,
            MediaParseException {
        // Set before delegating, so if upstream.open throws, uri holds the requested URI and
        // headers stay empty instead of keeping the previous open's values.
        uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long result = upstream.open(dataSpec);
        // Replaced with the URI the upstream reports once its open has returned, not the one that
        // was requested.
        uri = (Uri) Assertions2.checkNotNull(getSourceUri());
        responseHeaders = getSourceHeaders();
        return result;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws EOFException, InterruptedIOException,
            AssetSource.AssetSourceException, UdpSource.UdpSourceException, HttpSourceException,
            ContentSource.ContentSourceException, FileSource.FileSourceException,
            RawResourceSource.RawResourceSourceException {
        int bytesRead = upstream.read(target, offset, length);
        // -1 marks end of input and is not added; reads of 100, 50 and then -1 leave the total at
        // 150.
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public Uri getSourceUri() {
        return upstream.getSourceUri();
    }

    @Override
    public Map getSourceHeaders() {
        return upstream.getSourceHeaders();
    }

    @Override
    public void addTransferListener(TransferObserver transferListener) {
        Assertions2.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws AssetSource.AssetSourceException, HttpSourceException,
            ContentSource.ContentSourceException, FileSource.FileSourceException,
            RawResourceSource.RawResourceSourceException {
        // Closing leaves bytesRead, uri and responseHeaders in place, so they can still be read
        // afterwards.
        upstream.close();
    }

    /** Returns the total number of bytes that have been read since the last call to {@code resetBytesRead()}. */
    public long getBytesRead() {
        return bytesRead;
    }

    /** Returns the URI reported by the upstream source after the most recent call to {@code open()}. */
    public Uri getUri() {
        return uri;
    }

    /** Returns the response headers that were returned with the most recent call to {@code open()}. */
    public Map getResponseHeaders() {
        return responseHeaders;
    }

    public void resetBytesRead() {
        bytesRead = 0;
    }

}
