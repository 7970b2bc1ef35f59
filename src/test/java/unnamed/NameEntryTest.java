/*
 * Types a name in the name entry scene, checks it becomes the player's name and the name under a
 * finished run's high score, and checks the buffer length after clear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NameEntryTest
{

    @Test
    public void aTypedNameIsKeptAndAFinishedRunIsListedUnderIt()
    {
        GamePlay.GameCanvas canvas = Phone.start();
        Phone.press(-4);
        Phone.press(-5);
        assertEquals(7, GamePlay.GameCanvas.current);
        // Letters are taken, a digit is not, left deletes the last letter.
        int keys[] = {'A', 'n', '5', 'n', 'a', 'X', -3};
        for(int i = 0; i < keys.length; i++)
            Phone.press(keys[i]);
        Phone.tick(1);
        Phone.press(-5);
        assertEquals(3, GamePlay.GameCanvas.current);
        assertEquals("Anna", GamePlay.GameCanvas.playerName);

        // Back to the list, new game, and the last level finished.
        Phone.press(-1);
        Phone.press(-5);
        assertEquals("Anna", Game.level.getText());
        Game.level.setCenterValue(15);
        Game.reset();
        Hero.animationFinished = true;
        Phone.tick(1);
        assertEquals(6, GamePlay.GameCanvas.current);
        assertEquals("Anna", ((NameInput)canvas.scoreScene.scores.elementAt(0)).getText());
    }

    @Test
    public void aShortNameLeavesTheBufferTenLettersLong()
    {
        NameInput input = new NameInput(null, 0, 0, 0, 0, "");
        // A shorter text before clear must not shrink the buffer: ten appends after "Ann" still
        // give ten letters.
        input.setText("Ann");
        input.clear();
        for(int i = 0; i < 10; i++)
            input.appendChar('B');
        assertEquals("BBBBBBBBBB", new String(input.getChars(), 0, input.getCursor()));
    }
}
