/*
 * Tracks playback sessions: one per content window and one per ad, each under a generated id. It
 * reports their creation, activation, ad starts and endings to a Listener. onTimelineChanged and
 * onPositionDiscontinuity first remove outdated sessions, then updateSessionsForEvent selects the
 * current session and runs handleEventStarted for it. getOrCreateSession is the single lookup, and
 * it also fills in window sequence numbers as they become known. The synchronized methods share
 * the sessions map, currentSessionId, currentTimeline and lastRemovedTimeMs. Three event methods
 * assert a listener is set, so setListener must be called before events arrive.
 */
package unnamed;

import android.util.Base64;

import androidx.media3.common.Timeline;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import unnamed.AnalyticsListener.EventTime;

public final class DefaultPlaybackSessionManager implements PlaybackSessionManager {

    public static final ValueSupplier
            defaultSessionIdGenerator =
            DefaultPlaybackSessionManager::generateSessionId;

    /**
     * One generator shared by every instance; each id consumes 12 bytes from it.
     */
    public static final Random random = new Random();

    /**
     * Scratch objects that timeline lookups overwrite on each call, including those made from
     * Session.resolveWindowIndex. Values read from them are only valid until the next lookup.
     */
    public final Timeline.Window window;
    public final Timeline.Period period;
    public final HashMap<String, Session> sessions;
    public final ValueSupplier sessionIdGenerator;

    public Listener listener;

    public Timeline currentTimeline;
    public String currentSessionId;
    /**
     * Window sequence number of the last finished session that had one. Starting at -1 makes
     * getNextWindowSequenceNumber return 0 before any session ends.
     */
    public long lastRemovedTimeMs;

    public DefaultPlaybackSessionManager() {
        this(defaultSessionIdGenerator);
    }

    /**
     * @param sessionIdGenerator Supplies unique session ids.
     */
    public DefaultPlaybackSessionManager(ValueSupplier sessionIdGenerator) {
        this.sessionIdGenerator = sessionIdGenerator;
        window = new Timeline.Window();
        period = new Timeline.Period();
        sessions = new HashMap<>();
        currentTimeline = Timeline.EMPTY;
        lastRemovedTimeMs = -1L;
    }

    @Override
    public synchronized String getActiveSessionId() {
        return currentSessionId;
    }

    @Override
    public synchronized void onPositionDiscontinuity(EventTime eventTime, int reason) {
        Assertions.checkNotNull(listener);

        // A reason of 0 is the only case in which a finish can be reported as automatic.
        boolean isLastInTimelineTransition = reason == 0;
        Iterator<Session> iterator = sessions.values().iterator();
        // Removes through the iterator so the map can shrink while it is being walked. Sessions
        // never reported as created are dropped without any callback.
        while (iterator.hasNext()) {
            Session session = iterator.next();

            if (session.isOutdatedFor(eventTime)) {
                iterator.remove();
                if (session.created) {
                    boolean isRemovedSessionActive = session.sessionId.equals(currentSessionId);
                    // Automatic only when the removed session was the active one and had already
                    // been reported active via isTransitionPending.
                    boolean isAutomaticTransition =
                            isLastInTimelineTransition
                                    && isRemovedSessionActive
                                    && session.isTransitionPending;
                    if (isRemovedSessionActive) {
                        // Clears currentSessionId before the listener call, so a listener querying
                        // getActiveSessionId sees no active session.
                        finishSession(session);
                    }
                    listener.onSessionFinished(eventTime, session.sessionId, isAutomaticTransition);
                }
            }
        }

        updateSessionsForEvent(eventTime);
    }

    @Override
    public synchronized void finishAllSessions(EventTime eventTime) {
        // Requires the current id to still be in the map; checkNotNull throws if it was removed
        // without being finished.
        if (currentSessionId != null) {
            finishSession(Assertions.checkNotNull(sessions.get(currentSessionId)));
        }
        Iterator<Session> iterator = sessions.values().iterator();
        while (iterator.hasNext()) {
            Session session = iterator.next();
            iterator.remove();
            // Unlike the event methods, this one tolerates a missing listener and then removes
            // sessions silently.
            if (session.created && listener != null) {
                listener.onSessionFinished(eventTime, session.sessionId, /* automaticTransition= */ false);
            }
        }
    }

    @Override
    public synchronized String getSessionIdForMediaPeriod(
            Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        // May create a session here, but with created false, so the listener hears of it only when
        // a later event starts it.
        return getOrCreateSession(
                timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex, mediaPeriodId)
                .sessionId;
    }

    @Override
    public synchronized void onTimelineChanged(EventTime eventTime) {
        Assertions.checkNotNull(listener);

        Timeline previousTimeline = currentTimeline;
        // Swapped before the loop so that each session can map its window from the old timeline
        // into the new one.
        currentTimeline = eventTime.timeline;
        Iterator<Session> iterator = sessions.values().iterator();
        while (iterator.hasNext()) {
            Session session = iterator.next();
            // A session goes when its window or ad period cannot be found in the new timeline, or
            // when the event has moved past it.
            if (!session.updateForTimelineChange(previousTimeline, currentTimeline)
                    || session.isOutdatedFor(eventTime)) {
                iterator.remove();
                if (session.created) {
                    if (session.sessionId.equals(currentSessionId)) {
                        finishSession(session);
                    }
                    listener.onSessionFinished(eventTime, session.sessionId, /* automaticTransition= */ false);
                }
            }
        }

        updateSessionsForEvent(eventTime);
    }

    @Override
    public synchronized void handleEventStarted(EventTime eventTime) {
        Assertions.checkNotNull(listener);
        // Events on an empty timeline neither create nor activate sessions.
        if (eventTime.timeline.isEmpty()) {

            return;
        }
        boolean belongsToExistingSession;
        if (eventTime.mediaPeriodId != null) {
            long windowSequenceNumber = eventTime.mediaPeriodId.windowSequenceNumber;
            // Events for a window sequence number below the next expected one belong to an earlier
            // window and are ignored. For example, with the current session at 5, an event at 3
            // returns here.
            if (windowSequenceNumber < getNextWindowSequenceNumber()) {
                belongsToExistingSession = true;
            } else {

                Session session = sessions.get(currentSessionId);
                // Also ignored: a newer sequence number arriving while the current session has no
                // sequence number yet and sits at another window index.
                belongsToExistingSession =
                        session != null
                                && session.windowSequenceNumber == -1L
                                && session.windowIndex != eventTime.windowIndex;
            }
        } else {
            belongsToExistingSession = false;
        }
        if (belongsToExistingSession) {
            return;
        }
        Session session = getOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        // The first session started becomes current only when no session is current; later ones
        // wait for updateSessionsForEvent to switch.
        if (currentSessionId == null) {
            currentSessionId = session.sessionId;
        }
        if (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd()) {
            // Built from the ad's period uid, window sequence number and ad group index. This
            // session is reported before the ad session below, so the listener learns of it first.
            MediaSource.MediaPeriodId adMediaPeriodId =
                    new MediaSource.MediaPeriodId(
                            eventTime.mediaPeriodId.periodUid,
                            eventTime.mediaPeriodId.windowSequenceNumber,
                            eventTime.mediaPeriodId.adGroupIndex);
            Session adSession = getOrCreateSession(eventTime.windowIndex, adMediaPeriodId);
            if (!adSession.created) {
                adSession.created = true;
                eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, period);
                // Start position derived from the period's k value for the ad group, converted
                // from microseconds to ms, plus u. It is clamped so that it is never negative.
                long newWindowStartTimeMs =
                        Math.max(
                                0L,
                                Util.usToMs(period.k(eventTime.mediaPeriodId.adGroupIndex))
                                        + period.u());
                EventTime adEventTime =
                        new EventTime(
                                eventTime.realtimeMs,
                                eventTime.timeline,
                                eventTime.windowIndex,
                                adMediaPeriodId,
                                newWindowStartTimeMs,
                                eventTime.currentTimeline,
                                eventTime.currentWindowIndex,
                                eventTime.currentMediaPeriodId,
                                eventTime.currentPlaybackPositionMs,
                                eventTime.totalBufferedDurationMs);
                listener.onSessionCreated(adEventTime, adSession.sessionId);
            }
        }
        if (!session.created) {
            session.created = true;
            listener.onSessionCreated(eventTime, session.sessionId);
        }
        // isTransitionPending makes onSessionActive fire at most once per session.
        if (session.sessionId.equals(currentSessionId) && !session.isTransitionPending) {
            session.isTransitionPending = true;
            listener.onSessionActive(eventTime, session.sessionId);
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void finishSession(Session session) {
        // Does not remove the session from the map; callers that also want it gone remove it
        // themselves. Recording its sequence number makes lower numbers count as past in later
        // lookups.
        if (session.windowSequenceNumber != -1L) {
            lastRemovedTimeMs = session.windowSequenceNumber;
        }
        currentSessionId = null;
    }

    public final long getNextWindowSequenceNumber() {
        Session currentSession = sessions.get(currentSessionId);
        // For example, with no current session and lastRemovedTimeMs 4, the result is 5.
        if (currentSession == null || currentSession.windowSequenceNumber == -1L) {
            return lastRemovedTimeMs + 1;
        } else {
            return currentSession.windowSequenceNumber;
        }
    }

    public final Session getOrCreateSession(
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        Session bestMatch = null;
        long bestMatchPriorityWindowSequenceNumber = Long.MAX_VALUE;
        for (Session session : sessions.values()) {
            // Tries to assign a sequence number to each unnumbered session before matching, so a
            // session can gain one during any lookup.
            session.maybeSetWindowSequenceNumber(windowIndex, mediaPeriodId);
            if (session.isMatchingSession(windowIndex, mediaPeriodId)) {
                long sessionPriorityWindowSequenceNumber = session.windowSequenceNumber;
                // A match without a sequence number always takes over as best. Otherwise the
                // lowest sequence number wins, and on a tie a later session replaces the earlier
                // one only when both hold an ad period id.
                if (sessionPriorityWindowSequenceNumber == -1L
                        || sessionPriorityWindowSequenceNumber < bestMatchPriorityWindowSequenceNumber) {
                    bestMatch = session;
                    bestMatchPriorityWindowSequenceNumber = sessionPriorityWindowSequenceNumber;
                } else if (sessionPriorityWindowSequenceNumber == bestMatchPriorityWindowSequenceNumber
                        && Util.castNonNull(bestMatch).mediaPeriodId != null
                        && session.mediaPeriodId != null) {

                    bestMatch = session;
                }
            }
        }
        if (bestMatch == null) {
            // A new session starts with created false and is not reported here.
            String sessionId = (String) sessionIdGenerator.get();
            bestMatch = new Session(sessionId, windowIndex, mediaPeriodId);
            sessions.put(sessionId, bestMatch);
        }
        return bestMatch;
    }

    public final void updateSessionsForEvent(EventTime eventTime) {
        // On an empty timeline the current session is finished but stays in the map, and no new
        // session is chosen.
        if (eventTime.timeline.isEmpty()) {

            if (currentSessionId != null) {
                finishSession(Assertions.checkNotNull(sessions.get(currentSessionId)));
            }
            return;
        }

        Session previousSession = sessions.get(currentSessionId);
        Session newSession = getOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        // Made current before handleEventStarted so that call creates and activates this session.
        currentSessionId = newSession.sessionId;
        handleEventStarted(eventTime);
        if (eventTime.mediaPeriodId == null || !eventTime.mediaPeriodId.isAd()) {

            return;
        }
        // The same ad as the previous current session (same window sequence, ad group and ad
        // index) means playback of this ad already started, so nothing is reported again.
        if (previousSession != null
                && previousSession.windowSequenceNumber == eventTime.mediaPeriodId.windowSequenceNumber
                && previousSession.mediaPeriodId != null
                && previousSession.mediaPeriodId.adGroupIndex == eventTime.mediaPeriodId.adGroupIndex
                && previousSession.mediaPeriodId.adIndexInAdGroup
                == eventTime.mediaPeriodId.adIndexInAdGroup) {

            return;
        }

        // Content period id built from the uid and sequence number only, so the content session is
        // found or created alongside the ad session.
        MediaSource.MediaPeriodId contentMediaPeriodId =
                new MediaSource.MediaPeriodId(
                        eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber);
        Session contentSession = getOrCreateSession(eventTime.windowIndex, contentMediaPeriodId);
        listener.onAdPlaybackStarted(eventTime, contentSession.sessionId, newSession.sessionId);
    }

    public static String generateSessionId() {
        byte[] randomBytes = new byte[12];
        random.nextBytes(randomBytes);
        // 12 random bytes encode to 16 URL-safe Base64 characters with no padding or line breaks.
        return Base64.encodeToString(randomBytes, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public final class Session {

        public final String sessionId;

        /**
         * True once onSessionCreated has been sent; finish callbacks are sent only for such
         * sessions.
         */
        public boolean created;

        public boolean isTransitionPending;

        public int windowIndex;

        /**
         * -1 until known; maybeSetWindowSequenceNumber fills it in later.
         */
        public long windowSequenceNumber;

        /**
         * Stays null for content sessions, because the constructor stores only ad period ids.
         */
        public MediaSource.MediaPeriodId mediaPeriodId;

        public Session(String sessionId, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.sessionId = sessionId;
            this.windowIndex = windowIndex;
            this.windowSequenceNumber =
                    mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
            if (mediaPeriodId != null && mediaPeriodId.isAd()) {
                this.mediaPeriodId = mediaPeriodId;
            }
        }

        public boolean isMatchingSession(
                int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            // Without a period id, only the window index is compared.
            if (mediaPeriodId == null) {
                return windowIndex == this.windowIndex;
            }
            if (this.mediaPeriodId == null) {
                // A content session matches only non-ad ids with its own sequence number. An
                // unnumbered one therefore matches only ids whose sequence number is also -1.
                return !mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == windowSequenceNumber;
            }
            return mediaPeriodId.windowSequenceNumber == this.mediaPeriodId.windowSequenceNumber
                    && mediaPeriodId.adGroupIndex == this.mediaPeriodId.adGroupIndex
                    && mediaPeriodId.adIndexInAdGroup == this.mediaPeriodId.adIndexInAdGroup;
        }

        public boolean isOutdatedFor(EventTime eventTime) {
            if (eventTime.mediaPeriodId == null) {

                // With no period id on the event, only a change of window makes the session
                // outdated.
                return windowIndex != eventTime.windowIndex;
            }
            // Sessions still lacking a sequence number are kept until one is known.
            if (windowSequenceNumber == -1L) {

                return false;
            }
            if (eventTime.mediaPeriodId.windowSequenceNumber > windowSequenceNumber) {
                return true;
            }
            if (mediaPeriodId == null) {

                return false;
            }
            // Period positions in the event's timeline decide the order within the same window
            // sequence.
            int eventWindowIndex =
                    eventTime.timeline.getIndexOfPeriod(eventTime.mediaPeriodId.periodUid);
            int currentWindowIndex = eventTime.timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            if (eventTime.mediaPeriodId.windowSequenceNumber < mediaPeriodId.windowSequenceNumber
                    || eventWindowIndex < currentWindowIndex) {

                return false;
            }
            if (eventWindowIndex > currentWindowIndex) {

                return true;
            }
            if (eventTime.mediaPeriodId.isAd()) {

                int eventAdGroupIndex = eventTime.mediaPeriodId.adGroupIndex;
                int eventAdIndexInGroup = eventTime.mediaPeriodId.adIndexInAdGroup;
                int mediaAdGroupIndex = mediaPeriodId.adGroupIndex;
                int mediaAdIndexInGroup = mediaPeriodId.adIndexInAdGroup;
                // An ad session is outdated once the event is at a later ad group, or at a later
                // ad in the same group. For example, a session at group 1 ad 0 is outdated by an
                // event at group 1 ad 2.
                if (eventAdGroupIndex > mediaAdGroupIndex

                        || (eventAdGroupIndex == mediaAdGroupIndex
                        && eventAdIndexInGroup > mediaAdIndexInGroup)) {
                    return true;
                }
            } else {
                int nextAdGroupIndex = eventTime.mediaPeriodId.nextAdGroupIndex;
                // A content event keeps the ad session only while that ad's group still lies
                // ahead. For example, nextAdGroupIndex 1 keeps an ad in group 1, while -1 outdates
                // it.
                if (nextAdGroupIndex != -1 && nextAdGroupIndex <= mediaPeriodId.adGroupIndex) {

                    return false;
                }
                return true;
            }
            return false;
        }

        public void maybeSetWindowSequenceNumber(
                int windowIndexInTimeline, MediaSource.MediaPeriodId mediaPeriodId) {
            if (windowSequenceNumber == -1L
                    && windowIndex == windowIndexInTimeline
                    && mediaPeriodId != null) {
                // Prevents adopting a number from a window already passed. For example, with 5
                // expected next, an id at 3 is not adopted.
                if (mediaPeriodId.windowSequenceNumber >= getNextWindowSequenceNumber()) {
                    windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
                }
            }
        }

        public boolean updateForTimelineChange(Timeline currentTimeline, Timeline newTimeline) {
            // Stores the remapped index even when it is -1; the session is then removed by
            // onTimelineChanged.
            windowIndex = resolveWindowIndex(currentTimeline, newTimeline, windowIndex);
            if (windowIndex == -1) {

                return false;
            }
            if (mediaPeriodId == null) {

                return true;
            }
            // Ad sessions also need their own period to survive in the new timeline.
            return newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1;
        }

        public final int resolveWindowIndex(
                Timeline currentTimeline, Timeline newTimeline, int currentWindowIndex) {
            // An index beyond the old timeline cannot be traced through it, so it is kept if it
            // fits the new timeline and dropped otherwise.
            if (currentWindowIndex >= currentTimeline.getWindowCount()) {

                if (currentWindowIndex >= newTimeline.getWindowCount()) {

                    return -1;
                }

                return currentWindowIndex;
            }

            currentTimeline.getWindow(currentWindowIndex, window);
            // The first period of the old window still present decides the result. For example, if
            // the window spans periods 3 to 4, period 3 is gone and period 4 now belongs to window
            // 0, the result is 0.
            for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) {
                int periodIndex = newTimeline.getIndexOfPeriod(currentTimeline.getUidOfPeriod(i));
                if (periodIndex != -1) {

                    return newTimeline.getPeriod(periodIndex, period).windowIndex;
                }
            }

            return -1;
        }
    }
}
