/*
 * Chooses and builds the extractor for an HLS media chunk. createExtractor ranks file types from
 * three hints: the sample MIME type, the response headers and the URI. It appends the fixed
 * extractorOrder, then sniffs the first chunk with each candidate in turn. The first extractor
 * whose sniff succeeds is wrapped in a BundledHlsMediaChunkExtractor. If none succeeds, the first
 * candidate that matched a hint or is type 11 is used instead. The peek position of the chunk
 * input is reset between attempts so that each sniff starts at the same bytes.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Default factory for HLS media chunk extractors. Performs type detection of output formats. */
public final class DefaultHlsExtractorFactory implements ExtractorsFactory {

  /**
   * Used only when building type 11, where createFmp4Extractor adds further bits to it before
   * passing it on.
   */
  public final int payloadReaderFactoryFlags;
  public final boolean exposeCea608WhenMissingDeclarations;

  /** Creates a factory for HLS segment extractors. */
  public DefaultHlsExtractorFactory() {
    this(0, true);
  }

  /**
   * Creates a factory for HLS segment extractors.
   *
   * @param payloadReaderFactoryFlags Flags passed to the {@link DefaultTsPayloadReaderFactory}.
   * @param exposeCea608WhenMissingDeclarations Whether a CEA-608 caption format is exposed when no
   *     muxed caption formats are given.
   */
  public DefaultHlsExtractorFactory(
      int payloadReaderFactoryFlags, boolean exposeCea608WhenMissingDeclarations) {
    this.payloadReaderFactoryFlags = payloadReaderFactoryFlags;
    this.exposeCea608WhenMissingDeclarations = exposeCea608WhenMissingDeclarations;
  }

  /** Priority order of types of extractors, as file type codes. */
  public static final int[] extractorOrder = new int[] {8, 13, 11, 2, 0, 1, 7};

  @Override
  public BundledHlsMediaChunkExtractor createExtractor(
      Uri uri,
      Format format,
      List muxedCaptionFormats,
      TimestampAdjuster timestampAdjuster,
      Map responseHeaders,
      ExtractorInput firstChunkExtractorInput,
      PlayerId playerId)
      throws IOException {
    int audioExtractorFileType = FileTypes.inferFileTypeFromMimeType(format.sampleMimeType);
    int containerExtractorFileType = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders);
    int uriLastPathSegementExtractorFileType = FileTypes.inferFileTypeFromUri(uri);

    // Create a list of extractor types listing the most likely types based on metadata.
    List<Integer> extractorFallbackOrder = new ArrayList<>(extractorOrder.length);
    addExtractorType(audioExtractorFileType, extractorFallbackOrder);
    addExtractorType(containerExtractorFileType, extractorFallbackOrder);
    addExtractorType(uriLastPathSegementExtractorFileType, extractorFallbackOrder);
    for (int fileType : extractorOrder) {
      addExtractorType(fileType, extractorFallbackOrder);
    }
    // Starts sniffing from the beginning of the first chunk whatever position it was left at.
    firstChunkExtractorInput.resetPeekPosition();

    Extractor fallbackExtractor = null;
    for (int i = 0; i < extractorFallbackOrder.size(); i++) {
      int fileType = extractorFallbackOrder.get(i);
      Extractor extractor =
          ExoAssertions.checkNotNull(
              createExtractorByFileType(
                  fileType, format, muxedCaptionFormats, timestampAdjuster));
      if (sniffQuietly(extractor, firstChunkExtractorInput)) {
        return new BundledHlsMediaChunkExtractor(extractor, format, timestampAdjuster);
      }

      // Keeps only the first qualifying extractor. Type 11 is always in the list, so a fallback is
      // set by the end and the checkNotNull below holds.
      if (fallbackExtractor == null
          && (fileType == audioExtractorFileType
              || fileType == containerExtractorFileType
              || fileType == uriLastPathSegementExtractorFileType
              || fileType == 11)) {
        fallbackExtractor = extractor;
      }
    }

    return new BundledHlsMediaChunkExtractor(
        ExoAssertions.checkNotNull(fallbackExtractor), format, timestampAdjuster);
  }

  public final Extractor createExtractorByFileType(
      int fileType,
      Format format,
      List<Format> muxedCaptionFormats,
      TimestampAdjuster timestampAdjuster) {
    switch (fileType) {
      case 0:
        return new Ac3Extractor();
      case 1:
        return new Ac4Extractor();
      case 2:
        return new AdtsExtractor();
      case 7:
        // Built with zero flags and a zero offset, unlike the other types; the format and caption
        // list are not used here.
        return new Mp3Extractor(0, 0L);
      case 8:
        return createTsExtractor(timestampAdjuster, format, muxedCaptionFormats);
      case 11:
        return createFmp4Extractor(
            payloadReaderFactoryFlags,
            exposeCea608WhenMissingDeclarations,
            format,
            muxedCaptionFormats,
            timestampAdjuster);
      case 13:
        return new PesPayloadReader(format.language, timestampAdjuster);
      default:
        return null;
    }
  }

  public static TsExtractor createTsExtractor(
      TimestampAdjuster timestampAdjuster,
      Format format,
      List<Format> muxedCaptionFormats) {
    // Passes 4 only when the format's first HlsTrackMetadataEntry lists variant infos, otherwise
    // 0. A null caption list becomes an empty one.
    return new TsExtractor(
        hasHlsTrackMetadata(format) ? 4 : 0,
        timestampAdjuster,
        null,
        muxedCaptionFormats != null ? muxedCaptionFormats : Collections.emptyList());
  }

  public static FragmentedMp4Extractor createFmp4Extractor(
      int payloadReaderFactoryFlags,
      boolean exposeCea608WhenMissingDeclarations,
      Format format,
      List<Format> muxedCaptionFormats,
      TimestampAdjuster timestampAdjuster) {
    // 0x10 is always added. 0x20 is added only when caption formats were declared.
    payloadReaderFactoryFlags |= 0x10;
    if (muxedCaptionFormats != null) {
      payloadReaderFactoryFlags |= 0x20;
    } else {
      // Allow in-band CEA-608 tracks even with no declarations if configured.
      muxedCaptionFormats =
          exposeCea608WhenMissingDeclarations
              ? Collections.singletonList(
                  new Format.Builder().setSampleMimeType("application/cea-608").build())
              : Collections.emptyList();
    }

    String codecs = format.codecs;
    // An empty or null codecs string leaves both flags clear. Otherwise each missing codec family
    // sets its bit; for example, codecs listing only a video/avc codec add 2, giving 0x10 | 2 = 18
    // when no captions were declared.
    if (!TextUtils.isEmpty(codecs)) {
      if (!MimeTypes.containsCodecsForMimeType(codecs, "audio/mp4a-latm")) {
        payloadReaderFactoryFlags |= 2;
      }
      if (!MimeTypes.containsCodecsForMimeType(codecs, "video/avc")) {
        payloadReaderFactoryFlags |= 4;
      }
    }

    return new FragmentedMp4Extractor(
        2,
        timestampAdjuster,
        new DefaultTsPayloadReaderFactory(payloadReaderFactoryFlags, muxedCaptionFormats));
  }

  public static boolean hasHlsTrackMetadata(Format format) {
    Metadata metadata = format.metadata;
    if (metadata == null) {
      return false;
    }
    // Only the first HlsTrackMetadataEntry decides the result; later entries are never examined.
    for (int i = 0; i < metadata.length(); i++) {
      if (metadata.get(i) instanceof HlsTrackMetadataEntry) {
        return !((HlsTrackMetadataEntry) metadata.get(i)).variantInfos.isEmpty();
      }
    }
    return false;
  }

  public static void addExtractorType(int fileType, List<Integer> fileTypeFallbackOrder) {
    if (ArrayUtil.linearSearch(extractorOrder, fileType) != -1
        && !fileTypeFallbackOrder.contains(fileType)) {
      fileTypeFallbackOrder.add(fileType);
    }
  }

  /**
   * An EOFException from a short chunk counts as a failed sniff, while other IOExceptions
   * propagate. The finally block rewinds the peek position on every path, so the next candidate
   * sees the same bytes.
   */
  public static boolean sniffQuietly(Extractor extractor, ExtractorInput firstChunkInput)
      throws IOException {
    try {
      return extractor.sniff(firstChunkInput);
    } catch (EOFException e) {
      return false;
    } finally {
      firstChunkInput.resetPeekPosition();
    }
  }
}
