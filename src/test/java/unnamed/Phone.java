package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Test helper: sets up MicroEmulator's device once and drives a GameCanvas step by step, as its
 * loop does, painting each step on an off-screen image.
 */
final class Phone
{

    /**
     * Made once per JVM; later starts reuse the device and the image.
     */
    static GamePlay.GameCanvas canvas;
    private static Graphics screen;

    static GamePlay.GameCanvas start()
    {
        if(screen == null)
        {
            Headless.main(new String[0]);
            screen = Image.createImage(176, 220).getGraphics();
        }
        // These statics outlive each canvas, so every start resets them.
        GamePlay.GameCanvas.volume = 0;
        GamePlay.GameCanvas.menuIndex = 0;
        GamePlay.GameCanvas.playerName = "PLAYER";
        canvas = new GamePlay.GameCanvas(new GamePlay());
        return canvas;
    }

    static void press(int key)
    {
        // Release follows at once, so no key stays held into a later tick.
        canvas.keyPressed(key);
        canvas.keyReleased(key);
    }

    static void tick(int steps)
    {
        for(int i = 0; i < steps; i++)
        {
            canvas.update();
            canvas.paint(screen);
        }
    }
}
