/*
 * Holds a list of SegmentRecord entries, each with a start time, an end time and a cue, and
 * answers time queries over them. The constructor copies the list and builds two boundary arrays.
 * bounds, in record order, is used to test which records cover a time; sortedBounds is used for
 * searching boundaries by time. getActiveCues returns the cues covering a time and gives each cue
 * with no line set a computed line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SegmentIndex implements SegmentSource {

    // Start and end time of each record, in record order.
    public final long[] bounds;
    /**
     * Every start and end time in ascending order, with duplicates kept. For records [0,5) and
     * [3,8) it is [0,3,5,8], so size returns 4.
     */
    public final long[] sortedBounds;

    public final List ranges;

    public SegmentIndex(List list) {
        // The list is copied and wrapped read-only, so later changes to the caller's list cannot
        // put it out of step with bounds.
        this.ranges = Collections.unmodifiableList(new ArrayList<>(list));
        this.bounds = new long[list.size() * 2];
        for (int i = 0; i < list.size(); ++i) {
            SegmentRecord record = (SegmentRecord) list.get(i);
            int index = i * 2;
            long[] boundsArray = this.bounds;
            boundsArray[index] = record.startTimeUs;
            boundsArray[index + 1] = record.endTimeUs;
        }
        long[] allBounds = this.bounds;
        this.sortedBounds = Arrays.copyOf(allBounds, allBounds.length);
        Arrays.sort(this.sortedBounds);
    }

    public static int compareByStart(SegmentRecord first, SegmentRecord second) {
        return Long.compare(first.startTimeUs, second.startTimeUs);
    }

    @Override
    public int findIndex(long timeUs) {
        // An index equal to the array length means no boundary qualifies, and it is reported as
        // -1.
        int index = BinarySearch.ceil(this.sortedBounds, timeUs, false, false);
        if (index < this.sortedBounds.length) {
            return index;
        }
        return -1;
    }

    @Override
    public long getBound(int index) {
        Assertions2.checkArgument(index >= 0);
        Assertions2.checkArgument(index < this.sortedBounds.length);
        return this.sortedBounds[index];
    }

    @Override
    public List getActiveCues(long timeUs) {
        Cue cue;
        ArrayList cues = new ArrayList();
        ArrayList unplacedRecords = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= this.ranges.size()) {
                break;
            }
            long[] boundsArray = this.bounds;
            int index = i * 2;
            // The range is half-open: at time 5, a record [0,5) is not active but a record [5,9)
            // is.
            if (boundsArray[index] <= timeUs && timeUs < boundsArray[index + 1]) {
                SegmentRecord record = (SegmentRecord) this.ranges.get(i);
                cue = record.cue;
                // Cues without a line are collected and numbered below.
                if (cue.line == -3.4028235E38f) {
                    unplacedRecords.add(record);
                } else {
                    cues.add(cue);
                }
            }
            ++i;
        }
        // Collections.sort is stable, so records that have no line and the same start keep their
        // list order.
        Collections.sort(unplacedRecords, (first, second) -> {
           return compareByStart((SegmentRecord) first, (SegmentRecord) second);
        });
        for (int position = 0; position < unplacedRecords.size(); position++) {
            cue = ((SegmentRecord) unplacedRecords.get(position)).cue;
            // Lines are numbered from -1 downward in start order: records starting at 3 and 0 get
            // lines -2 and -1. These cues come after every cue that already had a line.
            cues.add(cue.buildUpon().setLine((-1 - position), 1).build());
        }
        return cues;
    }

    @Override
    public int size() {
        return this.sortedBounds.length;
    }
}
