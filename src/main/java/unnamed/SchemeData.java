package unnamed;

import java.util.UUID;

/**
 * Holds a UUID, a byte array and a flag.
 */
public final class SchemeData implements xr0 {

  /** Whether the device is an Amazon AFTM or AFTB model. */
  public static final boolean DEFER_PROVISIONING;

  static {
    boolean isAmazonFireStick = false;
    // Computed once at class load; both comparisons are exact and case-sensitive.
    if ("Amazon".equals(z07.c)) {
      isAmazonFireStick = "AFTM".equals(z07.d) || "AFTB".equals(z07.d);
    }
    DEFER_PROVISIONING = isAmazonFireStick;
  }

  public final UUID uuid;

  public final byte[] data;

  public final boolean requiresSecureDecoder;

  public SchemeData(UUID uuid, byte[] data, boolean requiresSecureDecoder) {
    this.uuid = uuid;
    this.data = data;
    this.requiresSecureDecoder = requiresSecureDecoder;
  }
}
