/*
 * Drives the canvas through simulated key presses and loop steps to check the menu's routes, what
 * continue resumes for each menuIndex, and how the last level ends in a high score or a game over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class MenuTest
{

    private GamePlay.GameCanvas canvas;

    @Before
    public void start() throws Exception
    {
        canvas = Phone.start();
        try
        {
            // Each test starts with no stored scores; the exception when the store does not exist
            // is ignored.
            RecordStore.deleteRecordStore("scores");
        }
        catch(Exception ex) { }
    }

    /**
     * Presses the keys on the menu, checks the scene reached and paints it, then goes back with
     * the given key.
     */
    private void route(int keys[], int scene, int back)
    {
        for(int i = 0; i < keys.length; i++)
            Phone.press(keys[i]);
        assertEquals(scene, GamePlay.GameCanvas.current);
        Phone.tick(2);
        Phone.press(back);
        assertEquals(3, GamePlay.GameCanvas.current);
        Phone.tick(2);
    }

    @Test
    public void rowsAndIconsOpenTheirScenesAndComeBack()
    {
        // -5 is fire and -6, -7 the soft keys; the same -4 then fire opens name entry, info and
        // high scores in turn, so the menu's selection carries over between visits.
        route(new int[] {-2, -2, -5}, 5, -7);
        route(new int[] {-4, -5}, 7, -5);
        route(new int[] {-4, -5}, 4, -6);
        route(new int[] {-4, -5}, 6, -7);
        assertNotNull(canvas.scoreScene.scores);
        // Leaving play by a soft key goes through Game.leave(1, 3), which sets menuIndex 1.
        route(new int[] {-1, -1, -5}, 8, -6);
        assertEquals(1, GamePlay.GameCanvas.menuIndex);
        Phone.press(-4);
        Phone.press(-4);
        Phone.press(-4);
        Phone.press(-5);
        // Scene 1 ends the loop in GameCanvas.run.
        assertEquals(1, GamePlay.GameCanvas.current);
    }

    private void newGameThenLeave(int menuIndex)
    {
        Phone.press(-5);
        Phone.tick(20);
        assertEquals(8, GamePlay.GameCanvas.current);
        Phone.press(-6);
        assertEquals(3, GamePlay.GameCanvas.current);
        GamePlay.GameCanvas.menuIndex = menuIndex;
        Phone.press(-2);
    }

    @Test
    public void continueResumesWhatThePlaySceneLeftBehind()
    {
        // No game yet: the menu stays.
        Phone.press(-2);
        Phone.press(-5);
        assertEquals(3, GamePlay.GameCanvas.current);
        Phone.press(-1);

        // Pause: the level goes on where it was.
        newGameThenLeave(1);
        // Pause resumes the same level: clock and Hero object are unchanged, so nothing is
        // reloaded.
        int time = Game.level.getRightValue();
        Hero hero = Game.camera.player;
        Phone.press(-5);
        assertEquals(8, GamePlay.GameCanvas.current);
        assertEquals(time, Game.level.getRightValue());
        assertTrue(hero == Game.camera.player);

        // Time out: the clock runs down, the level restarts and 200 is taken from the score, not
        // below 0.
        Game.level.setLeftValue(350);
        Game.level.setRightValue(1);
        Phone.tick(11);
        assertEquals(3, GamePlay.GameCanvas.current);
        assertEquals(2, GamePlay.GameCanvas.menuIndex);
        Phone.press(-5);
        assertEquals(8, GamePlay.GameCanvas.current);
        assertEquals(200, Game.level.getRightValue());
        assertEquals(150, Game.level.getLeftValue());
        Phone.press(-6);
        // A second time out from 150 would give -50, which is held at 0.
        GamePlay.GameCanvas.menuIndex = 2;
        Phone.press(-5);
        assertEquals(0, Game.level.getLeftValue());
    }

    /**
     * Finishes level 15 with the given score and returns the scene the play scene went to.
     */
    private int finishLastLevel(int score)
    {
        Game.level.setCenterValue(15);
        Game.level.setLeftValue(score);
        // reset keeps the score as startLeft; the finished animation lets one tick end the level.
        Game.reset();
        Hero.animationFinished = true;
        Phone.tick(1);
        return GamePlay.GameCanvas.current;
    }

    @Test
    public void theLastLevelEndsInAHighScoreOrAGameOverAndContinueRestartsIt()
    {
        Phone.press(-5);
        // The empty list takes 500, so Game leaves for the high scores with menuIndex 4.
        assertEquals(6, finishLastLevel(500));
        assertEquals(4, GamePlay.GameCanvas.menuIndex);
        assertEquals(1, canvas.scoreScene.scores.size());
        Phone.tick(1);
        Phone.press(-6);
        Phone.press(-2);
        Phone.press(-5);
        assertEquals(8, GamePlay.GameCanvas.current);
        assertEquals(15, Game.level.getCenterValue());
        assertEquals(0, Game.state);

        GamePlay.GameCanvas.highScores.open();
        for(int i = 0; i < 4; i++)
            GamePlay.GameCanvas.highScores.submit(new NameInput(null, 0, 0, 500, 0, "BEST"));
        GamePlay.GameCanvas.highScores.close();
        assertEquals(3, finishLastLevel(10));
        assertEquals(3, GamePlay.GameCanvas.menuIndex);
        // Continue after game over restores playerName and startLeft, discarding these changes.
        Game.level.setText("OTHER");
        Game.level.setLeftValue(999);
        Phone.press(-5);
        assertEquals(8, GamePlay.GameCanvas.current);
        assertEquals("PLAYER", Game.level.getText());
        assertEquals(10, Game.level.getLeftValue());
        assertEquals(15, Game.level.getCenterValue());
        assertEquals(200, Game.level.getRightValue());
    }
}
