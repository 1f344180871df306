/*
 * Reads a format header from a stream and parses a message body only when the header reports
 * compatibility. Both are wrapped in a DecodeResult. The stream is closed on every path, with any
 * failure passed as the close cause.
 */
package unnamed;

import java.io.InputStream;

public abstract class StreamDecoder {

    public static final DecodeResult decodeStream(InputStream source) {
        ParameterChecks.checkNotNullParameter(source, "<this>");

        InputStream stream = source;

        DecodeResult decoded;
        try {
            FormatVersion header = FormatVersion.Companion.readFrom(stream);
            // Stays null for an incompatible header, so the result then carries the header with no
            // body.
            MessageBody body = null;

            if (header.isCompatible()) {
                // A fresh extension registry is filled for each decode, before the body is parsed.
                DecoderExtensions extensions = DecoderExtensions.newInstance();
                ExtensionRegistrar.registerAll(extensions);
                body = MessageBody.parseFrom(stream, extensions);
            }

            decoded = DecodeResults.of(body, header);
        } catch (Throwable throwable) {
            // Close with the failure as cause, then rethrow it
            try {
                throw throwable;
            } finally {
                StreamCloser.closeFinally(stream, throwable);
            }
        }

        // The success path closes with no cause.
        StreamCloser.closeFinally(stream, (Throwable) null);
        return decoded;
    }
}
