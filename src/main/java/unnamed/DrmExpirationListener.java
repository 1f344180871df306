/*
 * Passes MediaDrm key-expiration updates on to DrmSession2.handleExpiration, together with the
 * session it was built for.
 */
package unnamed;

import android.media.MediaDrm;

public final class DrmExpirationListener implements MediaDrm.OnExpirationUpdateListener
{
    public final DrmSession2 owner;

    public DrmExpirationListener(DrmSession2 owner, DrmRequestHolder.DrmRequestListener listener)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onExpirationUpdate(MediaDrm drm, byte[] sessionId, long expirationTime)
    {
        // The second argument is always null here; drm, sessionId and expirationTime are passed
        // through unchanged.
        DrmSession2.handleExpiration(this.owner, null, drm, sessionId, expirationTime);
    }
}
