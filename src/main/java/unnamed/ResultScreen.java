/*
 * Draws the result screen from fixed images, choosing a taller layout when the canvas is more than
 * 300 pixels high.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final public class ResultScreen extends Scene
{

    public ResultScreen(GamePlay.GameCanvas canvas)
    {
        super(canvas);
        init();
    }

    final void init()
    {
        // paint calls Painter's static methods and never reads this field.
        renderer = new Painter();
    }

    public final void paint(Graphics g)
    {
        // Both layouts centre the title and panel horizontally and place the softkey 10 pixels
        // from the right and bottom edges; they differ only in background and vertical offsets.
        if(game.getHeight() > 300)
        {
            Painter.drawImage(g, game, Sprites.RESULT_BACKGROUND_LARGE, 0, 0);
            // The title's height comes from the panel's height: at canvas height 320 with a
            // 150-pixel panel, the panel top is 120 and the title top is 95.
            Painter.drawImage(g, game, Sprites.RESULT_TITLE, (game.getWidth() - game.getImageStore().getImage(Sprites.RESULT_TITLE).getWidth()) / 2, (game.getHeight() - game.getImageStore().getImage(Sprites.RESULT_PANEL).getHeight()) - 75);
            Painter.drawImage(g, game, Sprites.RESULT_SOFTKEY, (game.getWidth() - game.getImageStore().getImage(Sprites.RESULT_SOFTKEY).getWidth()) - 10, (game.getHeight() - game.getImageStore().getImage(Sprites.RESULT_SOFTKEY).getHeight()) - 10);
            Painter.drawImage(g, game, Sprites.RESULT_PANEL, (game.getWidth() - game.getImageStore().getImage(Sprites.RESULT_PANEL).getWidth()) / 2, (game.getHeight() - game.getImageStore().getImage(Sprites.RESULT_PANEL).getHeight()) - 50);
        } else
        {
            Painter.drawImage(g, game, Sprites.RESULT_BACKGROUND_SMALL, 0, 0);
            Painter.drawImage(g, game, Sprites.RESULT_TITLE, (game.getWidth() - game.getImageStore().getImage(Sprites.RESULT_TITLE).getWidth()) / 2, (game.getHeight() - game.getImageStore().getImage(Sprites.RESULT_PANEL).getHeight()) - 45);
            Painter.drawImage(g, game, Sprites.RESULT_SOFTKEY, (game.getWidth() - game.getImageStore().getImage(Sprites.RESULT_SOFTKEY).getWidth()) - 10, (game.getHeight() - game.getImageStore().getImage(Sprites.RESULT_SOFTKEY).getHeight()) - 10);
            Painter.drawImage(g, game, Sprites.RESULT_PANEL, (game.getWidth() - game.getImageStore().getImage(Sprites.RESULT_PANEL).getWidth()) / 2, (game.getHeight() - game.getImageStore().getImage(Sprites.RESULT_PANEL).getHeight()) - 20);
        }
    }

    private Painter renderer;
}
