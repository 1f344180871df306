package unnamed;

import androidx.media3.common.Metadata;

/**
 * Single-method callback that receives a Metadata instance.
 */
public interface MetadataListener {
  /**
   * @param metadata The metadata.
   */
  void onMetadata(Metadata metadata);
}
