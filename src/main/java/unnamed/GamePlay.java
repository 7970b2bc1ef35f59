package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the game canvas full screen and runs its loop until the menu's exit icon.
 */
public final class GamePlay extends MIDlet
{

    private GameCanvas canvas;

    protected void startApp()
    {
        // startApp runs again after a pause; the canvas and its loop are made only once.
        if(canvas == null)
        {
            canvas = new GameCanvas(this);
            Display.getDisplay(this).setCurrent(canvas);
            // The loop runs on its own thread so startApp returns; it ends when current becomes 1.
            new Thread(canvas).start();
        }
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }

    /**
     * Holds the scenes and the state they share, steps the play scene about every 50 ms and paints
     * the scene whose number is in current.
     */
    public static class GameCanvas extends Canvas implements Runnable
    {

        /**
         * Scene shown: 1 exit, 3 menu, 4 info, 5 volume, 6 high scores, 7 name entry, 8 play.
         */
        public static int current;
        public static int volume;
        /**
         * What the menu's continue row resumes: 0 no game, 1 pause, 2 time out, 3 game over, 4
         * after a high score.
         */
        public static int menuIndex;
        public static String playerName = "PLAYER";
        /**
         * The score when the current level began.
         */
        public static int startLeft;
        public static int screenWidth;
        public static int screenHeight;
        public static HighScores highScores = new HighScores();
        public static NameEntry scoreEntry;

        public Sound sound;
        public Records records = new Records();
        public ScoreScene scoreScene;
        VolumeScene volumeScene;
        private MenuScene menu;
        private ResultScreen resultScreen;
        private Game play;
        private Loader images = new Loader();
        private GamePlay midlet;

        public GameCanvas(GamePlay midlet)
        {
            this.midlet = midlet;
            // Switched before the size is read, since full screen mode can change the canvas size.
            setFullScreenMode(true);
            screenWidth = getWidth();
            screenHeight = getHeight();
            // The sound comes first: the volume screen reads its player when it is made.
            sound = new Sound(this);
            menu = new MenuScene(this);
            resultScreen = new ResultScreen(this);
            volumeScene = new VolumeScene(this);
            scoreScene = new ScoreScene(this);
            scoreEntry = new NameEntry(this);
            // The play scene sets the static Game.level and Game.camera that Records and the play
            // scene's steps use.
            play = new Game(this);
            // A run starts on the menu.
            current = 3;
        }

        public final Loader getImageStore()
        {
            return images;
        }

        public void run()
        {
            // Scene 1 is exit: the loop stops and the MIDlet is destroyed.
            while(current != 1)
            {
                update();
                repaint();
                // Waits for the frame to be painted, so the next update never runs during paint.
                serviceRepaints();
                try
                {
                    // A step takes about 50 ms plus its own time; an interrupt only ends the wait
                    // early.
                    Thread.sleep(50);
                }
                catch(InterruptedException ex) { }
            }
            midlet.notifyDestroyed();
        }

        /**
         * One step of the loop: the play scene moves on; the other scenes animate as they paint.
         */
        final void update()
        {
            if(current == 8)
                play.update();
        }

        protected void paint(Graphics g)
        {
            // Scene 1 and numbers not listed draw nothing.
            switch(current)
            {
            case 3:
                menu.paint(g);
                break;
            case 4:
                resultScreen.paint(g);
                break;
            case 5:
                volumeScene.paint(g);
                break;
            case 6:
                scoreScene.paint(g);
                break;
            case 7:
                scoreEntry.paint(g);
                break;
            case 8:
                play.paint(g);
                break;
            }
        }

        protected void keyPressed(int keyCode)
        {
            // Camera reads the held key for left and right; keyReleased clears it.
            Game.keyCode = keyCode;
            switch(current)
            {
            case 3:
                menu.handleKey(keyCode, 2);
                break;
            case 5:
                volumeScene.handleKey(keyCode, 2);
                break;
            case 7:
                scoreEntry.handleKey(keyCode, 2);
                break;
            case 8:
                play.handleKey(keyCode, 2);
                break;
            case 4:
            case 6:
                // The info and high score screens have no keys of their own; a soft key goes back
                // to the menu.
                if(keyCode == -6 || keyCode == -7)
                {
                    // Same order as Game.leave: stop the music, change the scene, then
                    // changeScene.
                    sound.leaveScene(current);
                    current = 3;
                    sound.changeScene(current);
                }
                break;
            }
        }

        protected void keyReleased(int keyCode)
        {
            // Any release clears it, even with another key still held, so only the last key
            // pressed is tracked.
            Game.keyCode = 0;
        }
    }

    /**
     * Starts a new run.
     */
    public static final class Records
    {

        /**
         * Level 1, score 0 and the player's name; Game.reset() then loads the level.
         */
        public final void reset()
        {
            // Set before Game.reset(), which keeps the left value as the score the level starts
            // with.
            Game.level.setCenterValue(1);
            Game.level.setLeftValue(0);
            Game.level.setText(GameCanvas.playerName);
        }
    }
}
