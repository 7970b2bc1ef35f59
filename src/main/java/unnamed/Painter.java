package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws images of the canvas's image store, whole, as a source region or as digits.
 */
public final class Painter
{

    public static void drawImage(Graphics g, GamePlay.GameCanvas canvas, int id, int x, int y)
    {
        g.drawImage(canvas.getImageStore().getImage(id), x, y, Graphics.TOP | Graphics.LEFT);
    }

    public static void drawFrame(Graphics g, GamePlay.GameCanvas canvas, int id, int x, int y, int srcX, int srcY, int width, int height)
    {
        // drawRegion copies one source rectangle, so one image can hold several frames.
        g.drawRegion(canvas.getImageStore().getImage(id), srcX, srcY, width, height, Sprite.TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public static void drawFrameMirrored(Graphics g, GamePlay.GameCanvas canvas, int id, int x, int y, int srcX, int srcY, int width, int height)
    {
        // The same region flipped left to right.
        g.drawRegion(canvas.getImageStore().getImage(id), srcX, srcY, width, height, Sprite.TRANS_MIRROR, x, y, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Draws value with at least the given number of digits, centred on x and y; digit d is the
     * cell at d * cellWidth of the strip.
     */
    public static void drawNumber(Graphics g, GamePlay.GameCanvas canvas, int id, int value, int cellWidth, int cellHeight, int x, int y, int digits)
    {
        String text = String.valueOf(value);
        // Pads with leading zeros: 7 with 3 digits shows 007; longer values are not cut.
        while(text.length() < digits)
            text = "0" + text;
        // Centred on x: three 10-pixel digits around x 100 start at 85.
        int left = x - (text.length() * cellWidth) / 2;
        for(int i = 0; i < text.length(); i++)
            drawFrame(g, canvas, id, left + i * cellWidth, y - cellHeight / 2, (text.charAt(i) - '0') * cellWidth, 0, cellWidth, cellHeight);
    }
}
