package unnamed;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * The music: player i plays the bundled MIDI track /music{i}.mid.
 */
public final class Sound
{

    private GamePlay.GameCanvas canvas;
    /**
     * One slot, so 0 is the only index load and getPlayer accept.
     */
    private Track players[] = new Track[1];

    public Sound(GamePlay.GameCanvas canvas)
    {
        this.canvas = canvas;
    }

    public final void load(int i)
    {
        try
        {
            // If the track fails to load, the slot stays null, and leaveScene skips it.
            players[i] = new Track(Manager.createPlayer(getClass().getResourceAsStream("/music" + i + ".mid"), "audio/midi"));
        }
        catch(IOException ex) { ex.printStackTrace(); }
        catch(MediaException ex) { ex.printStackTrace(); }
    }

    public final Track getPlayer(int i)
    {
        return players[i];
    }

    /**
     * Called on leaving a scene: stops the music.
     */
    public final void leaveScene(int scene)
    {
        // Every loaded track stops, whichever scene is left.
        for(int i = 0; i < players.length; i++)
        {
            try
            {
                if(players[i] != null)
                    players[i].getMediaPlayer().stop();
            }
            catch(MediaException ex) { ex.printStackTrace(); }
        }
    }

    /**
     * Called on entering a scene; the volume screen saves the level that cancel returns to.
     */
    public final void changeScene(int scene)
    {
        // Saved on entering, so cancel on the volume screen can restore it.
        if(scene == 5)
            canvas.volumeScene.saveVolume();
    }

    /**
     * Wraps a player: prefetch also starts it, and the volume goes to its VolumeControl.
     */
    public static final class Track
    {

        private Player player;

        Track(Player player)
        {
            this.player = player;
        }

        public final Player getMediaPlayer()
        {
            return player;
        }

        public final void prefetch() throws MediaException
        {
            // start follows prefetch, so this call also begins playback.
            player.prefetch();
            player.start();
        }

        public final void setVolume(int level)
        {
            VolumeControl control = (VolumeControl)player.getControl("VolumeControl");
            // A player with no VolumeControl ignores the level.
            if(control != null)
                control.setLevel(level);
        }

        public final void setLoop(int count)
        {
            // In MMAPI, -1 loops forever and 0 is refused.
            player.setLoopCount(count);
        }
    }
}
