/*
 * Joins Seekable and Pausable and adds queries for track groups and playback status.
 */
package unnamed;

public interface PlayerControls extends Seekable, Pausable {
   @Override
   PlayerState getMetadata();

   Modality getTrackGroups();

   boolean isSeekable();

   boolean isLoading();

   boolean isEnded();
}
