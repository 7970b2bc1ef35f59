/*
 * Opens the volume screen from the menu, raises the volume and confirms it, then raises it again
 * and cancels, checking the stored volume and the music player's state. One step after opening
 * starts music player 0; keys -4 and -3 change the volume by 20, -6 keeps the change and -7
 * restores the previous value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

public class VolumeTest
{

    @Test
    public void rightRaisesConfirmKeepsAndCancelRestores()
    {
        GamePlay.GameCanvas canvas = Phone.start();
        Phone.press(-2);
        Phone.press(-2);
        Phone.press(-5);
        assertEquals(5, GamePlay.GameCanvas.current);
        Phone.tick(1);
        Player music = canvas.sound.getPlayer(0).getMediaPlayer();
        assertEquals(Player.STARTED, music.getState());
        Phone.press(-4);
        Phone.press(-4);
        Phone.press(-6);
        assertEquals(3, GamePlay.GameCanvas.current);
        // Two right presses from 0 give 0+20+20 = 40.
        assertEquals(40, GamePlay.GameCanvas.volume);
        assertTrue(music.getState() != Player.STARTED);

        Phone.press(-5);
        Phone.tick(1);
        Phone.press(-4);
        Phone.press(-4);
        Phone.press(-4);
        // Three presses would reach 100, but cancel returns to 40.
        Phone.press(-7);
        assertEquals(3, GamePlay.GameCanvas.current);
        assertEquals(40, GamePlay.GameCanvas.volume);
        Phone.press(-5);
        Phone.press(-3);
        Phone.press(-6);
        assertEquals(20, GamePlay.GameCanvas.volume);
    }
}
