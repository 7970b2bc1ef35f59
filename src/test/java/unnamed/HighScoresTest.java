/*
 * Submits seven runs to the shared high score list and checks that the five best stay, best first,
 * after the record store is closed and read again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class HighScoresTest
{

    private static NameInput run(String name, int score)
    {
        return new NameInput(null, 0, 15, score, 0, name);
    }

    @Test
    public void theFiveBestRunsAreKeptBestFirstAndSurviveReopening()
    {
        Phone.start();
        HighScores scores = GamePlay.GameCanvas.highScores;
        scores.open();
        assertTrue(scores.submit(run("E", 50)));
        assertTrue(scores.submit(run("C", 300)));
        assertTrue(scores.submit(run("D", 100)));
        assertTrue(scores.submit(run("A", 500)));
        assertTrue(scores.submit(run("F", 20)));
        // B 400 makes a sixth entry, so submit removes the last one, F 20.
        assertTrue(scores.submit(run("B", 400)));
        // G ties F at 20 in a full list: submit steps past every score at least as high, reaches
        // index 5 and refuses.
        assertFalse(scores.submit(run("G", 20)));
        scores.close();

        // load clears the list and rereads record 1, so the order checked comes from the stored
        // bytes.
        scores.load();
        Vector entries = scores.entries();
        scores.close();
        assertEquals(5, entries.size());
        String names = "";
        for(int i = 0; i < entries.size(); i++)
            names += ((NameInput)entries.elementAt(i)).getText() + ((NameInput)entries.elementAt(i)).getLeftValue() + " ";
        assertEquals("A500 B400 C300 D100 E50 ", names);
    }
}
