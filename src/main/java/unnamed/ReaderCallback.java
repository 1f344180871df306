/*
 * Callback interface for the start, packets, reads and end of a reader.
 */
package unnamed;

public interface ReaderCallback {

  void onStart();

  void onPacket(PacketData packetData);

  void onPacketRead(PacketData packetData);

  void onEnd();
}
