/*
 * Returns the factory from AndroidMediaPlayerFactory.create, so players built from it run on
 * Android's MediaPlayer through DKPlayer.
 */
package unnamed;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

/** The player engine behind every video screen: Android's MediaPlayer, through DKPlayer. */
public abstract class PlayerFactoryProvider {

    public static PlayerFactory create() {
        return AndroidMediaPlayerFactory.create();
    }
}
