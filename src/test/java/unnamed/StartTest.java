package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class StartTest
{

    @Test
    public void startsOnTheMenuAndTheExitIconEndsTheMidlet() throws Exception
    {
        // The system class loader gives the test the MIDlet's own classes and statics.
        Headless.main(new String[] {"--usesystemclassloader", "unnamed.GamePlay"});
        MIDlet midlet = MIDletBridge.getCurrentMIDlet();
        assertTrue(midlet instanceof GamePlay);
        // Display.setCurrent takes effect on the emulator's event thread.
        for(int i = 0; i < 100 && Display.getDisplay(midlet).getCurrent() == null; i++)
            Thread.sleep(50);
        GamePlay.GameCanvas canvas = (GamePlay.GameCanvas)Display.getDisplay(midlet).getCurrent();
        // The MIDlet opens on state 3, the menu, with screenWidth taken from the canvas.
        assertEquals(3, GamePlay.GameCanvas.current);
        assertEquals(canvas.getWidth(), GamePlay.GameCanvas.screenWidth);

        // Right moves focus to the icon bar, three more reach its last icon, exit.
        for(int i = 0; i < 4; i++)
            canvas.keyPressed(-4);
        canvas.keyPressed(-5);
        // Exit first moves the canvas to state 1.
        assertEquals(1, GamePlay.GameCanvas.current);
        // Ending the MIDlet may lag; wait up to 5 s (100 × 50 ms) before checking it is gone.
        for(int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++)
            Thread.sleep(50);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
