package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.GamePlay.GameCanvas;

/**
 * The play scene (scene 8): steps the level in Camera and the clock, moves on when a level is
 * done and leaves for the menu when the run stops.
 */
public final class Game extends Scene
{

    /**
     * Centre is the level number, left the score, right the time left, text the player's name.
     */
    public static NameInput level;
    /**
     * The key held down, 0 when none.
     */
    public static int keyCode;
    /**
     * 0 playing; Camera sets 2 when a level is done, 5 when the last one enters the high scores
     * and 3 when it does not (game over).
     */
    public static int state;
    public static Camera camera;
    private Painter painter;

    public Game(GameCanvas game)
    {
        super(game);
        painter = new Painter();
        level = new NameInput(game, 0, 1, 0, 200, GameCanvas.playerName);
        camera = new Camera(game);
    }

    /**
     * Loads the level of level's centre value and keeps the score it starts with.
     */
    public static void reset()
    {
        camera.load();
        state = 0;
        GameCanvas.startLeft = level.getLeftValue();
    }

    public final void update()
    {
        camera.update();
        level.update();
        // Camera's step runs first, so a level finished on the last unit of time still moves on
        // instead of timing out.
        if(state == 2)
        {
            // The time left is added to the score before the next level loads.
            level.setLeftValue(level.getLeftValue() + level.getRightValue());
            // reset() loads the next level and sets state back to 0, so this branch runs once per
            // level; startLeft then holds the score with the time bonus.
            level.setCenterValue(level.getCenterValue() + 1);
            reset();
        } else
        if(state == 3)
        {
            // Game over: the continue row resumes with 3.
            leave(3, 3);
        } else
        if(state == 5)
        {
            // load() opens the store and close() must follow; the list is read here for the high
            // score scene.
            GameCanvas.highScores.load();
            game.scoreScene.scores = GameCanvas.highScores.entries();
            GameCanvas.highScores.close();
            // Continue row 4, then scene 6, the high scores.
            leave(4, 6);
        } else
        if(level.getRightValue() == 0)
        {
            // The time is out: continue row 2, back to the menu.
            leave(2, 3);
        }
    }

    public final void handleKey(int key_code, int key_type)
    {
        // Only presses, type 2, count; keyPressed always passes 2.
        if(key_type != 2)
            return;
        // A soft key pauses the run; the menu's continue row resumes it.
        if(key_code == -6 || key_code == -7)
            leave(1, 3);
        // Up jumps, as Camera reads left and right: the arrow, the keypad digit and e or E. Only a
        // hero on the ground jumps, with the push a coin gives.
        if((key_code == -1 || key_code == Canvas.KEY_NUM2 || key_code == 101 || key_code == 69) && camera.player.getState() < 2)
        {
            // Negative speed moves up, as y grows down the screen; state 2 refuses a second jump
            // until the state drops below 2 again.
            camera.player.setSpeedY(-15);
            camera.player.setState(2);
        }
    }

    /**
     * The music of the scene left stops before current changes, and changeScene sees the new
     * scene.
     */
    private void leave(int menuIndex, int scene)
    {
        GameCanvas.menuIndex = menuIndex;
        game.sound.leaveScene(GameCanvas.current);
        GameCanvas.current = scene;
        game.sound.changeScene(scene);
    }

    public final void paint(Graphics g)
    {
        // Cleared to black each frame before the level and the HUD are drawn over it.
        g.setColor(0);
        g.fillRect(0, 0, game.getWidth(), game.getHeight());
        camera.paint(g, game, painter);
        level.render(g, painter);
    }
}
