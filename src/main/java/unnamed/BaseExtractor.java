/*
 * Reads a paged stream through a PageReader and turns its packets into samples for one track,
 * leaving packet parsing to subclasses. init must run before read, because ensureOutputs requires
 * the track output. read dispatches on state. setup collects header packets through
 * readSetupHeaders, sends the format once and picks a seek map. readSamples then advances
 * granulePosition by readGranule's result per packet and writes packets out. seek and reset move
 * state back to the header or skip phase, or forward to sample reading with an endPosition target.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseExtractor {
   public final PageReader reader = new PageReader();
   public ExtractorOutput extractorOutput;
   public int state;
   public int timescale;
   public SetupData setupData = new SetupData();
   public long dataStart;
   public long granulePosition;
   /**
    * Sample position a seek must reach before packets are written again; -1 means no target.
    */
   public long endPosition;
   /**
    * Bytes read since dataStart on the last header pass; a positive value tells readSamples that a
    * packet is already loaded in the reader.
    */
   public long bytesSkipped;
   public SeekMap seekMap;
   public TrackOutput trackOutput;
   public boolean formatSent;
   public boolean outputCreated;

   public final void ensureOutputs() {
      Assertions.checkNotNull(this.trackOutput);
      Util.castNonNull(this.extractorOutput);
   }

   /**
    * Example: 96000 samples at a timescale of 48000 gives 2000000 µs. The multiply comes first to
    * keep precision, and a timescale of 0 (before setup) throws ArithmeticException.
    */
   public long samplesToUs(long samples) {
      return samples * 1000000L / (long)this.timescale;
   }

   public long usToSamples(long us) {
      return (long)this.timescale * us / 1000000L;
   }

   public void init(ExtractorOutput output, TrackOutput track) {
      this.extractorOutput = output;
      this.trackOutput = track;
      this.reset(true);
   }

   public void setGranule(long granule) {
      this.granulePosition = granule;
   }

   public abstract long readGranule(ParsableByteArray packet);

   public abstract boolean readSetupHeaders(ParsableByteArray packet, long position, SetupData setupData) throws ParsingException;

   // States: 0 reads headers, 1 skips to the data start, 2 reads samples, 3 is end of input.
   public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      this.ensureOutputs();
      switch (this.state) {
         case 0:
            return this.setup(input);
         case 1:
            input.skipFully((int)this.dataStart);
            this.state = 2;
            return 0;
         case 2:
            Util.castNonNull(this.seekMap);
            return this.readSamples(input, seekPosition);
         case 3:
            return -1;
         default:
            throw new IllegalStateException();
      }
   }

   public final boolean readUntilSetupHeaders(ExtractorInput input) throws IOException {
      // Each loop takes one packet. readSetupHeaders returns true to ask for more, and false once
      // the headers are complete. dataStart moves past each header packet consumed.
      while(this.reader.populate(input)) {
         this.bytesSkipped = input.getPosition() - this.dataStart;
         if (!this.readSetupHeaders(this.reader.getPayload(), this.dataStart, this.setupData)) {
            return true;
         }

         this.dataStart = input.getPosition();
      }

      // Input ended before the headers were complete, so read reports end of input from now on.
      this.state = 3;
      return false;
   }

   public final int setup(ExtractorInput input) throws IOException {
      if (!this.readUntilSetupHeaders(input)) {
         return -1;
      } else {
         Format format = this.setupData.format;
         this.timescale = format.sampleRate;
         if (!this.formatSent) {
            this.trackOutput.format(format);
            this.formatSent = true;
         }

         SeekMap setupSeekMap = this.setupData.seekMap;
         if (setupSeekMap != null) {
            this.seekMap = setupSeekMap;
         } else if (input.getLength() == -1L) {
            this.seekMap = new UnseekableSeekMap();
         } else {
            PageHeader header = this.reader.getPageHeader();
            // Bit 0x04 of the page type is taken as the last-page flag passed to PageSeekMap.
            boolean lastPage = (header.type & 4) != 0;
            this.seekMap = new PageSeekMap(this, this.dataStart, input.getLength(), header.headerSize + header.bodySize, header.granulePosition, lastPage);
         }

         this.state = 2;
         this.reader.trimPayload();
         return 0;
      }
   }

   public final int readSamples(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      long position = this.seekMap.readSeekPosition(input);
      if (position >= 0L) {
         seekPosition.position = position;
         return 1;
      } else {
         // Values below -1 carry a granule position to continue from.
         if (position < -1L) {
            this.setGranule(-(position + 2L));
         }

         if (!this.outputCreated) {
            SeekPoints seekPoints = (SeekPoints) Assertions.checkNotNull(this.seekMap.getSeekPoints());
            this.extractorOutput.setSeekPoints(seekPoints);
            this.outputCreated = true;
         }

         // A positive bytesSkipped means the packet that ended setup is still in the reader, so it
         // is used without reading another. Otherwise, running out of pages ends the stream.
         if (this.bytesSkipped <= 0L && !this.reader.populate(input)) {
            this.state = 3;
            return -1;
         } else {
            this.bytesSkipped = 0L;
            ParsableByteArray packet = this.reader.getPayload();
            long granuleDelta = this.readGranule(packet);
            if (granuleDelta >= 0L) {
               long granulePosition = this.granulePosition;
               // With endPosition at -1, every packet with a non-negative delta is written. After
               // a seek to 1 s at 48000, endPosition is 48000, and packets ending before sample
               // 48000 are dropped until the target is reached.
               if (granulePosition + granuleDelta >= this.endPosition) {
                  long timeUs = this.samplesToUs(granulePosition);
                  this.trackOutput.sampleData(packet, packet.limit());
                  this.trackOutput.sampleMetadata(timeUs, 1, packet.limit(), 0, null);
                  this.endPosition = -1L;
               }
            }

            this.granulePosition += granuleDelta;
            return 0;
         }
      }
   }

   public void reset(boolean headerData) {
      if (headerData) {
         this.setupData = new SetupData();
         this.dataStart = 0L;
         this.state = 0;
      } else {
         this.state = 1;
      }

      this.endPosition = -1L;
      this.granulePosition = 0L;
   }

   public final void seek(long position, long timeUs) {
      this.reader.reset();
      if (position == 0L) {
         // Before seek points were sent, the headers are parsed again. Afterwards, state 1 only
         // skips to dataStart.
         this.reset(!this.outputCreated);
      } else if (this.state != 0) {
         this.endPosition = this.usToSamples(timeUs);
         ((SeekMap) Util.castNonNull(this.seekMap)).setSeekPosition(this.endPosition);
         this.state = 2;
      }

   }

   public static class SetupData {
      public Format format;
      public SeekMap seekMap;
   }

   public static final class UnseekableSeekMap implements SeekMap {
      @Override
      public long readSeekPosition(ExtractorInput input) {
         // Never asks for a reposition, so readSamples always keeps reading in order.
         return -1L;
      }

      @Override
      public SeekPoints getSeekPoints() {
         return new SeekPoints.Unseekable(-9223372036854775807L);
      }

      @Override
      public void setSeekPosition(long position) {
      }
   }
}
