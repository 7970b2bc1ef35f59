package unnamed;

import javax.microedition.lcdui.Graphics;

import unnamed.GamePlay.GameCanvas;

/**
 * Name entry (scene 7): letters fill a 10-character buffer, left or clear deletes, fire or the left
 * soft key keeps the name as the player's and goes back to the menu.
 */
public final class NameEntry extends Scene
{

    private NameInput input;

    public NameEntry(GameCanvas game)
    {
        super(game);
        input = new NameInput(game, 0, 0, 0, 0, "");
    }

    public final void open()
    {
        // Each visit starts with an empty name and the cursor at 0.
        input.clear();
        input.resetCursor(0);
    }

    public final void handleKey(int key_code, int key_type)
    {
        if(key_type != 2)
            return;
        switch(key_code)
        {
        // Left (-3) and clear (-8) delete the last letter.
        case -3:
        case -8:
            input.deleteChar();
            break;
        case -5:
        case -6:
            // The name is rebuilt from the buffer; trim drops leading and trailing spaces.
            input.setTextFromChars(input.getChars());
            GameCanvas.playerName = input.getText().trim();
            game.sound.leaveScene(GameCanvas.current);
            GameCanvas.current = 3;
            game.sound.changeScene(GameCanvas.current);
            break;
        default:
            // appendChar takes letters only, so other keys add nothing.
            input.appendChar((char)key_code);
            break;
        }
    }

    public final void paint(Graphics g)
    {
        // Screens over 300 pixels high get the tall background.
        Painter.drawImage(g, game, game.getHeight() > 300 ? Sprites.BG_TALL : Sprites.BG_SHORT, 0, 0);
        g.setColor(0);
        // Only the letters before the cursor show, and _ marks where the next one goes.
        g.drawString(new String(input.getChars(), 0, input.getCursor()) + "_", game.getWidth() / 2, game.getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }
}
