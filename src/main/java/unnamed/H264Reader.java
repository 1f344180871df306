/*
 * Splits an incoming H.264 byte stream into NAL units at their start codes and turns them into
 * samples on one video track. consume passes each chunk whole to the track output, then scans it.
 * Bytes before a start code go through feedData to the SPS, PPS and SEI buffers and to
 * SampleReader. endNalUnit closes the unit in progress, and endNal opens the next one. The first
 * complete SPS and PPS pair yields the track format, and SEI payloads go to seiReader.
 * SampleReader decides where each picture ends and writes that sample's size, time and key-frame
 * flag as metadata. createTracks must run before consume.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Parses a continuous H.264 byte stream and extracts individual frames. */
public final class H264Reader implements ElementaryStreamReader {

  /**
   * Receives each unescaped SEI unit with the current PES time, and creates its own tracks inside
   * createTracks.
   */
  public final SeiReader seiReader;
  /**
   * Passed to SampleReader: when true, type 1 units also start a slice-header parse, and key
   * frames come from parsed slice types instead of the packet flag.
   */
  public final boolean hasB;
  /**
   * When true, SPS and PPS are still collected after the format is written, and full slice headers
   * are parsed to find picture boundaries.
   */
  public final boolean prefixEnabled;
  /**
   * Scan state passed to every findNalUnit call and kept between consume calls; cleared on seek.
   */
  public final boolean[] prefixFlags;
  /**
   * Each buffer takes the NAL type given first at construction (7, 8, 6). Parsing of nalData
   * starts at index 3, past the start-code bytes.
   */
  public final NalUnitTargetBuffer sps;
  public final NalUnitTargetBuffer pps;
  public final NalUnitTargetBuffer sei;
  /**
   * Reused wrapper over sei.nalData, so each SEI unit is read without a new buffer.
   */
  public final ParsableByteArray seiBuffer;

  /**
   * Bytes handed to consume since the last seek; start-code positions are computed back from this
   * count.
   */
  public long totalBytes;
  public TrackOutput trackOutput;
  public SampleReader sampleReader;
  /**
   * Set once the first SPS/PPS pair has produced a format; until then endPicture emits no samples.
   */
  public boolean formatWritten;
  public String trackId;
  /**
   * Latest PES time, kept across packets that carry none; Long.MIN_VALUE + 1 marks it unset.
   */
  public long sampleTimeUs;
  /**
   * Latched from the packet flag; cleared when endPicture reports a key frame, and on seek.
   */
  public boolean keyframeSeen;


  public H264Reader(
      SeiReader seiReader, boolean hasB, boolean prefixEnabled) {
    this.seiReader = seiReader;
    this.hasB = hasB;
    this.prefixEnabled = prefixEnabled;
    prefixFlags = new boolean[3];
    sps = new NalUnitTargetBuffer(7, 128); // SPS
    pps = new NalUnitTargetBuffer(8, 128); // PPS
    sei = new NalUnitTargetBuffer(6, 128); // SEI
    sampleTimeUs = -9223372036854775807L; // unset
    seiBuffer = new ParsableByteArray();
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    trackOutput = extractorOutput.track(idGenerator.getTrackId(), 2 /* video */);
    // SampleReader writes metadata to the same TrackOutput that receives the bytes in consume, so
    // it is built here and consume needs it first.
    sampleReader = new SampleReader(trackOutput, hasB, prefixEnabled);
    seiReader.createTracks(extractorOutput, idGenerator);
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @Override
  public void seek() {
    // Parameter sets already stored in SampleReader are not cleared here or by resetState, and
    // formatWritten stays set, so no second format is written after a seek.
    totalBytes = 0;
    keyframeSeen = false;
    sampleTimeUs = -9223372036854775807L;
    NalUnitUtil.clearPrefixFlags(prefixFlags);
    sps.reset();
    pps.reset();
    sei.reset();
    if (sampleReader != null) {
      sampleReader.resetState();
    }
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    // Only a real timestamp replaces the stored one. The random-access flag is ORed in, so it
    // survives until a key frame uses it.
    if (pesTimeUs != -9223372036854775807L) {
      sampleTimeUs = pesTimeUs;
    }
    // Random access indicator.
    keyframeSeen |= (flags & 2) != 0;
  }

  @Override
  public void consume(ParsableByteArray data) {
    checkInitialized();
    // The array, offset and limit are captured before sampleData, so the scan covers exactly the
    // chunk that was just written.
    int offset = data.getPosition();
    int limit = data.limit();
    byte[] dataArray = data.getData();

    // Write the data to the track output.
    totalBytes += data.bytesLeft();
    // totalBytes grows by the whole chunk before scanning, so positions below are measured back
    // from the chunk's end.
    trackOutput.sampleData(data, data.bytesLeft());

    // Scan the appended data, processing NAL units as they are encountered
    while (true) {
      // Returns limit when no further start code is found in the range.
      int nalUnitOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, prefixFlags);

      // The remaining bytes belong to the unit in progress; its end is found on a later call.
      if (nalUnitOffset == limit) {
        // We've scanned to the end of the data without finding the start of another NAL unit.
        feedData(dataArray, offset, limit);
        return;
      }

      int nalUnitType = NalUnitUtil.getNalUnitType(dataArray, nalUnitOffset);
      // A negative length means the start code began in bytes fed on an earlier call. Its size is
      // passed on as discardPadding.
      int lengthToNalUnit = nalUnitOffset - offset;
      if (lengthToNalUnit > 0) {
        feedData(dataArray, offset, nalUnitOffset);
      }
      int bytesWrittenPastPosition = limit - nalUnitOffset;
      // Example: totalBytes 1200 after this chunk, limit 200 and a start code at 150 give 50 bytes
      // past it, so its stream position is 1150.
      long absolutePosition = totalBytes - bytesWrittenPastPosition;
      // Order matters: the bytes up to the start code are fed first, then the current unit is
      // closed, and only then is the next one opened.
      endNalUnit(
          absolutePosition,
          bytesWrittenPastPosition,
          lengthToNalUnit < 0 ? -lengthToNalUnit : 0,
          sampleTimeUs);

      // Indicate the start of the next NAL unit.
      endNal(absolutePosition, nalUnitType, sampleTimeUs);
      // Resumes after the three start-code bytes, so the same code is not found again and the next
      // byte fed starts the new unit.
      offset = nalUnitOffset + 3;
    }
  }

  /**
   * Closes the unit that a start code at stream position position ends; offset is how many bytes
   * of the chunk follow that start code.
   */
  public final void endNalUnit(
      long position, int offset, int discardPadding, long pesTimeUs) {
    // Before the format exists, parameter sets are always tracked; afterwards only with
    // prefixEnabled, so new SPS/PPS units can still reach SampleReader.
    if (!formatWritten || sampleReader.getPrefixEnabled()) {
      sps.endNalUnit(discardPadding);
      pps.endNalUnit(discardPadding);
      if (!formatWritten) {
        // The format is built only once both an SPS and a PPS are complete.
        if (sps.isCompleted() && pps.isCompleted()) {
          // Copies are trimmed to nalLength, because the backing arrays can be longer than the
          // unit.
          List<byte[]> initializationData = new ArrayList<>();
          initializationData.add(Arrays.copyOf(sps.nalData, sps.nalLength));
          initializationData.add(Arrays.copyOf(pps.nalData, pps.nalLength));
          NalUnitUtil.SpsData spsData =
              NalUnitUtil.parseSpsNalUnit(sps.nalData, 3, sps.nalLength);
          NalUnitUtil.PpsData ppsData =
              NalUnitUtil.parsePpsNalUnit(pps.nalData, 3, pps.nalLength);
          String codecs = CodecSpecificDataUtil.buildAvcCodecString(
                  spsData.profileIdc, spsData.constraintsFlagsAndReservedZero2Bits, spsData.levelIdc);
          trackOutput.format(
              new Format.Builder()
                  .setId(trackId)
                  .setSampleMimeType("video/avc")
                  .setCodecs(codecs)
                  .setWidth(spsData.width)
                  .setHeight(spsData.height)
                  .setPixelWidthHeightRatio(spsData.pixelWidthHeightRatio)
                  .setInitializationData(initializationData)
                  .build());
          // No format is written again after this; later parameter sets only update SampleReader.
          formatWritten = true;
          sampleReader.addSps(spsData);
          sampleReader.addPps(ppsData);
          // Reset so the same units are not reported as complete again.
          sps.reset();
          pps.reset();
        }
      } else {
        // SPS is checked first; a complete PPS is handled only when no SPS is complete in this
        // call.
        if (sps.isCompleted()) {
          NalUnitUtil.SpsData spsData =
              NalUnitUtil.parseSpsNalUnit(sps.nalData, 3, sps.nalLength);
          sampleReader.addSps(spsData);
          sps.reset();
        } else if (pps.isCompleted()) {
          NalUnitUtil.PpsData ppsData =
              NalUnitUtil.parsePpsNalUnit(pps.nalData, 3, pps.nalLength);
          sampleReader.addPps(ppsData);
          pps.reset();
        }
      }
    }

    // True only when a whole SEI unit has just ended; unescaping removes emulation-prevention
    // bytes and returns the shorter length.
    if (sei.endNalUnit(discardPadding)) {
      int unescapedLength = NalUnitUtil.unescapeStream(sei.nalData, sei.nalLength);
      seiBuffer.reset(sei.nalData, unescapedLength);
      seiBuffer.setPosition(4); // Skip the NAL prefix and type
      seiReader.consume(pesTimeUs, seiBuffer);
    }

    // Runs for every ended unit. Clearing keyframeSeen once a key frame is reported stops one
    // packet flag from marking later pictures.
    if (sampleReader.endPicture(position, offset, formatWritten, keyframeSeen)) {
      keyframeSeen = false;
    }
  }

  /**
   * Appends a byte range to every unit in progress: the SPS/PPS buffers under the same gate as
   * endNalUnit, plus SEI and SampleReader.
   */
  public final void feedData(byte[] dataArray, int offset, int limit) {
    if (!formatWritten || sampleReader.getPrefixEnabled()) {
      sps.appendToNalUnit(dataArray, offset, limit);
      pps.appendToNalUnit(dataArray, offset, limit);
    }
    sei.appendToNalUnit(dataArray, offset, limit);
    sampleReader.appendData(dataArray, offset, limit);
  }

  /**
   * Opens the next unit of type type at stream position position in every buffer, under the same
   * SPS/PPS gate as endNalUnit.
   */
  public final void endNal(
      long position,
      int type,
      long pesTimeUs) {
    if (!formatWritten || sampleReader.getPrefixEnabled()) {
      sps.startNalUnit(type);
      pps.startNalUnit(type);
    }
    sei.startNalUnit(type);
    sampleReader.startNal(position, type, pesTimeUs);
  }

  /**
   * Called first in consume; trackOutput and sampleReader are only set by createTracks.
   */
  private void checkInitialized() {
    Assertions.checkStateNotNull(trackOutput);
    Util.castNonNull(sampleReader);
  }

  /**
   * Decides where pictures begin and end and writes one metadata record per finished picture.
   * Positions here are stream byte offsets taken from the caller.
   */
  public static final class SampleReader {

    /**
     * Values read from one slice header. SampleReader keeps two instances and swaps them in
     * startNal.
     */
    public static final class SliceHeader {

      /**
       * hasHeader is set once a slice type is known; filled is set only by fill, after the whole
       * header was read, and differsFrom relies on it.
       */
      public boolean hasHeader;
      public boolean filled;

      public NalUnitUtil.SpsData sps;
      public int nalRefIdc;
      public int sliceType;
      public boolean hasAuxInfo;
      public int picOrderCntType;
      public int frameNum;
      public int picOrderCountLsb;
      public boolean fieldPicFlag;
      public boolean bottomFieldFlag;
      public boolean idrPicFlag;
      public int pocLsb;
      public int deltaPocBottom;
      public int deltaPocZero0;
      public int deltaPocZero1;

      public SliceHeader() {}

      /**
       * endPicture passes previousSlice first; after the swap in startNal, that is the header
       * parsed most recently.
       */
      public static boolean isNewPicture(SliceHeader oldNal, SliceHeader newNal) {
        return oldNal.differsFrom(newNal);
      }

      public void clearFlags() {
        hasHeader = false;
        filled = false;
      }

      /**
       * A header that is not filled never reports a difference, and a filled one always differs
       * from an unfilled one. Otherwise any listed mismatch counts. The two groups guarded by
       * picOrderCountType apply only when both SPS values agree on type 0 or on type 1.
       */
      public final boolean differsFrom(SliceHeader other) {
        if (!filled) {
          return false;
        } else if (!other.filled) {
          return true;
        }

        NalUnitUtil.SpsData currentSps = Assertions.checkStateNotNull(sps);
        NalUnitUtil.SpsData otherSps = Assertions.checkStateNotNull(other.sps);

        return frameNum != other.frameNum
            || picOrderCountLsb != other.picOrderCountLsb
            || fieldPicFlag != other.fieldPicFlag
            || (bottomFieldFlag && other.bottomFieldFlag && idrPicFlag != other.idrPicFlag)
            || (nalRefIdc != other.nalRefIdc && (nalRefIdc == 0 || other.nalRefIdc == 0))
            || (currentSps.picOrderCountType == 0 && otherSps.picOrderCountType == 0
                && (pocLsb != other.pocLsb || deltaPocBottom != other.deltaPocBottom))
            || (currentSps.picOrderCountType == 1 && otherSps.picOrderCountType == 1
                && (deltaPocZero0 != other.deltaPocZero0 || deltaPocZero1 != other.deltaPocZero1))
            || hasAuxInfo != other.hasAuxInfo
            || hasAuxInfo && other.hasAuxInfo && picOrderCntType != other.picOrderCntType;
      }

      /**
       * A header cleared by clearFlags reports false until setSliceType or fill runs.
       */
      public boolean hasRandomAccess() {
        // I slices.
        return hasHeader
                && (sliceType == 7
                || sliceType == 2);
      }

      /**
       * Stores the arguments in order and marks the header complete. Arguments bind by position,
       * so the caller's order decides which field gets each value.
       */
      public void fill(
          NalUnitUtil.SpsData sps,
          int nalRefIdc,
          int sliceType,
          int frameNum,
          int picOrderCountLsb,
          boolean fieldPicFlag,
          boolean bottomFieldFlag,
          boolean idrPicFlag,
          boolean hasAuxInfo,
          int picOrderCntType,
          int pocLsb,
          int deltaPocBottom,
          int deltaPocZero0,
          int deltaPocZero1) {
        this.sps = sps;
        this.nalRefIdc = nalRefIdc;
        this.sliceType = sliceType;
        this.frameNum = frameNum;
        this.picOrderCountLsb = picOrderCountLsb;
        this.fieldPicFlag = fieldPicFlag;
        this.bottomFieldFlag = bottomFieldFlag;
        this.idrPicFlag = idrPicFlag;
        this.hasAuxInfo = hasAuxInfo;
        this.picOrderCntType = picOrderCntType;
        this.pocLsb = pocLsb;
        this.deltaPocBottom = deltaPocBottom;
        this.deltaPocZero0 = deltaPocZero0;
        this.deltaPocZero1 = deltaPocZero1;
        filled = true;
        hasHeader = true;
      }

      /**
       * Used when only the slice type was read; filled stays false, so differsFrom ignores this
       * header.
       */
      public void setSliceType(int sliceType) {
        this.sliceType = sliceType;
        hasHeader = true;
      }
    }

    public final TrackOutput output;
    public final boolean hasBFrames;
    public final boolean prefixEnabled;
    /**
     * Parameter sets by id, filled from the outer reader; resetState leaves them, so they last
     * across seeks.
     */
    public final SparseArray<NalUnitUtil.SpsData> spsById;
    public final SparseArray<NalUnitUtil.PpsData> ppsById;
    public final ParsableNalUnitBitArray bitReader;

    /**
     * Bytes of the unit in progress gathered for header parsing; it only grows.
     */
    public byte[] buffer;
    /**
     * After each swap in startNal, previousSlice receives the header being parsed and currentSlice
     * keeps the one before it.
     */
    public SliceHeader currentSlice;
    public SliceHeader previousSlice;
    /**
     * True while a slice header is still wanted; appendData ignores data when false.
     */
    public boolean sliceInProgress;
    /**
     * Number of valid bytes in buffer for the current unit.
     */
    public int sliceCount;
    /**
     * Stream byte position of the unit in progress, set from position in startNal.
     */
    public long nalTimeUs;
    /**
     * Stream position where the current picture began; emitSample measures the sample size from
     * here.
     */
    public long startTimeUs;
    public boolean pictureStarted;
    public int nalType;
    public long ptsUs;
    /**
     * PES time of the unit that began the current picture; the unset value blocks emitSample.
     */
    public long startPtsUs;
    public boolean hasKeyframe;

    public SampleReader(
        TrackOutput output,
        boolean hasBFrames,
        boolean prefixEnabled) {
      this.output = output;
      this.hasBFrames = hasBFrames;
      this.prefixEnabled = prefixEnabled;
      spsById = new SparseArray<>();
      ppsById = new SparseArray<>();
      currentSlice = new SliceHeader();
      previousSlice = new SliceHeader();
      buffer = new byte[128];
      bitReader = new ParsableNalUnitBitArray(buffer, 0, 0);
      resetState();
    }

    public boolean getPrefixEnabled() {
      return prefixEnabled;
    }

    /**
     * Records type, PES time and position of the unit now starting. endPicture sees these values
     * when this unit later ends.
     */
    public void startNal(long position, int nalType, long pesTimeUs) {
      this.nalType = nalType;
      ptsUs = pesTimeUs;
      nalTimeUs = position;
      // NAL unit types: 1 non-IDR slice, 2 slice data partition A, 5 IDR slice.
      if ((hasBFrames && nalType == 1)
          || (prefixEnabled
              && (nalType == 5
                  || nalType == 1
                  || nalType == 2))) {
        // Store the previous header and start a new slice.
        SliceHeader newSlice = currentSlice;
        // Swapping avoids allocation: the cleared slot becomes previousSlice for appendData to
        // fill, and currentSlice keeps the last header for comparison.
        currentSlice = previousSlice;
        previousSlice = newSlice;
        newSlice.clearFlags();
        sliceCount = 0;
        sliceInProgress = true;
      }
    }

    /**
     * Called as a unit ends, so nalType and nalTimeUs describe the unit that is ending, not the
     * next one.
     */
    public boolean endPicture(
        long position, int offset, boolean formatWritten, boolean keyframeSeen) {
      // NAL unit type 9 is an access unit delimiter.
      if (nalType == 9 || (prefixEnabled && SliceHeader.isNewPicture(previousSlice, currentSlice))) {
        // If a sample has already started, consider outputting the sample that has ended.
        if (formatWritten && pictureStarted) {
          // Example: picture began at 1000, the ending unit began at 1500, and the next start code
          // is at 1520 with 30 bytes after it. The sample is 500 bytes and ends 50 bytes before
          // the written end.
          emitSample(offset + (int) (position - nalTimeUs));
        }
        // The new picture begins at the ending unit's position, with its PES time.
        startTimeUs = nalTimeUs;
        startPtsUs = ptsUs;
        hasKeyframe = false;
        pictureStarted = true;
      }
      // With B-frame mode, the parsed slice type of the newest header decides; otherwise the
      // packet's random-access flag does.
      boolean sliceRandom = hasBFrames ? previousSlice.hasRandomAccess() : keyframeSeen;
      hasKeyframe |=
          nalType == 5
              || (sliceRandom && nalType == 1);
      // Returns the running flag for the current picture, so the caller can clear keyframeSeen.
      return hasKeyframe;
    }

    /** Appends data to the output sample. */
    public void appendData(byte[] dataArray, int offset, int limit) {
      // Data is stored only between startNal and the point where the header is fully parsed or
      // abandoned.
      if (!sliceInProgress) {
        return;
      }

      int readLength = limit - offset;
      // Grows to twice the needed size: 100 stored plus 60 new in a 128-byte buffer gives 320.
      if (buffer.length < sliceCount + readLength) {
        buffer = Arrays.copyOf(buffer, (sliceCount + readLength) * 2);
      }
      System.arraycopy(dataArray, offset, buffer, sliceCount, readLength);
      sliceCount += readLength;

      // Parsing restarts from byte 0 on each call, because a header can span chunks. Early returns
      // leave sliceInProgress true, so the next chunk retries.
      bitReader.reset(buffer, 0, sliceCount);
      if (!bitReader.canReadBits(8)) {
        // Not slice data or slice header yet.
        return;
      }

      // The first stored byte is the NAL header byte, since consume resumes right after the start
      // code.
      bitReader.skipBit(); // forbidden_zero_bit
      int nalRefIdc = bitReader.readBits(2);
      bitReader.skipBits(5); // nal_unit_type

      if (!bitReader.canReadExpGolombCodedNum()) {
        // Partial slice header.
        return;
      }

      bitReader.readUnsignedExpGolombCodedInt(); // first_mb_in_slice
      if (!bitReader.canReadExpGolombCodedNum()) {
        // Partial slice header.
        return;
      }

      int sliceType = bitReader.readUnsignedExpGolombCodedInt();
      // Without prefixEnabled, only the slice type is needed for random-access checks.
      if (!prefixEnabled) {
        sliceInProgress = false;
        previousSlice.setSliceType(sliceType);
        return;
      }

      if (!bitReader.canReadExpGolombCodedNum()) {
        // Partial slice header.
        return;
      }

      int picParameterSetId = bitReader.readUnsignedExpGolombCodedInt();
      // Without a known PPS the header cannot be read further, so collection stops for this unit.
      if (ppsById.indexOfKey(picParameterSetId) < 0) {
        // We have not seen the PPS yet, so don't try to decode the slice header.
        sliceInProgress = false;
        return;
      }

      NalUnitUtil.PpsData pps = ppsById.get(picParameterSetId);
      NalUnitUtil.SpsData sps = spsById.get(pps.seqParameterSetId);

      if (sps.separateColorPlaneFlag) {
        if (!bitReader.canReadBits(2)) {
          // separate_colour_plane_idc is not present.
          return;
        }
        bitReader.skipBits(2); // separate_colour_plane_idc
      }

      boolean fieldPicFlag = false;
      boolean bottomFieldFlagPresent = false;
      boolean bottomFieldFlag = false;
      // Type 5 units are IDR slices, as noted in startNal.
      boolean idrPicFlag = nalType == 5;
      int idrPicId = 0;

      // Field widths come from the SPS that the PPS refers to.
      if (!bitReader.canReadBits(sps.frameNumLength)) {
        // frame_num is not present.
        return;
      }

      int frameNum = bitReader.readBits(sps.frameNumLength);
      if (!sps.frameMbsOnlyFlag) {
        if (!bitReader.canReadBits(1)) {
          // field pic flag is not present.
          return;
        }
        fieldPicFlag = bitReader.readBit();
        if (fieldPicFlag) {
          if (!bitReader.canReadBits(1)) {
            // bottom_field_flag is not present.
            return;
          }
          bottomFieldFlag = bitReader.readBit();
          bottomFieldFlagPresent = true;
        }
      }

      if (idrPicFlag) {
        if (!bitReader.canReadExpGolombCodedNum()) {
          // idr_pic_id is not present.
          return;
        }
        idrPicId = bitReader.readUnsignedExpGolombCodedInt();
      }

      int picOrderCountLsb = 0;
      int deltaPicOrderCountBottom = 0;
      int deltaPicOrderCount0 = 0;
      int deltaPicOrderCount1 = 0;

      // Which picture-order fields follow depends on the SPS type; for any other type they stay 0.
      if (sps.picOrderCountType == 0) {
        if (!bitReader.canReadBits(sps.picOrderCntLsbLength)) {
          // pic_order_cnt_lsb is not present.
          return;
        }
        picOrderCountLsb = bitReader.readBits(sps.picOrderCntLsbLength);
        if (pps.bottomFieldPicOrderInFramePresentFlag && !fieldPicFlag) {
          if (!bitReader.canReadExpGolombCodedNum()) {
            // delta_pic_order_cnt_bottom is not present.
            return;
          }
          deltaPicOrderCountBottom = bitReader.readSignedExpGolombCodedInt();
        }
      } else if (sps.picOrderCountType == 1 && !sps.deltaPicOrderAlwaysZeroFlag) {
        if (!bitReader.canReadExpGolombCodedNum()) {
          // delta_pic_order_cnt[0] is not present.
          return;
        }
        deltaPicOrderCount0 = bitReader.readSignedExpGolombCodedInt();
        if (pps.bottomFieldPicOrderInFramePresentFlag && !fieldPicFlag) {
          if (!bitReader.canReadExpGolombCodedNum()) {
            // delta_pic_order_cnt[1] is not present.
            return;
          }
          deltaPicOrderCount1 = bitReader.readSignedExpGolombCodedInt();
        }
      }

      // Only reached after every field is read; fill marks the header filled for differsFrom.
      previousSlice.fill(
          sps,
          nalRefIdc,
          sliceType,
          frameNum,
          picParameterSetId,
          fieldPicFlag,
          bottomFieldFlagPresent,
          bottomFieldFlag,
          idrPicFlag,
          idrPicId,
          picOrderCountLsb,
          deltaPicOrderCountBottom,
          deltaPicOrderCount0,
          deltaPicOrderCount1);
      // Header complete, so later bytes of this unit are not copied.
      sliceInProgress = false;
    }

    public void addSps(NalUnitUtil.SpsData sps) {
      // SparseArray.append replaces the value when the id is already present, so a repeated SPS id
      // updates the entry.
      spsById.append(sps.seqParameterSetId, sps);
    }

    public void addPps(NalUnitUtil.PpsData pps) {
      ppsById.append(pps.picParameterSetId, pps);
    }

    /**
     * Called from the constructor and from seek; stored parameter sets and buffer are kept.
     */
    public void resetState() {
      sliceInProgress = false;
      pictureStarted = false;
      previousSlice.clearFlags();
    }

    /**
     * Outputs the metadata of the sample that started at {@code startTimeUs}.
     *
     * @param nextNalOffset The offset in bytes from the end of the sample.
     */
    public final void emitSample(int nextNalOffset) {
      // No sample time is known yet.
      if (startPtsUs == -9223372036854775807L) {
        // Without a PES time for the picture's first unit, no record is written.
        return;
      }
      // Flag 1 marks the sample as a key frame.
      int sampleFlags = hasKeyframe ? 1 : 0; // key frame flag
      // Bytes from the picture's first unit up to the start of the unit that ended it.
      int writeLength = (int) (nalTimeUs - startTimeUs);
      output.sampleMetadata(startPtsUs, sampleFlags, writeLength, nextNalOffset, null);
    }
  }

}
