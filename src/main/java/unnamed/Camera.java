/*
 * Runs a fifteen-level platform game on a world 480 pixels wide and 320 tall. load() refills
 * shared Vectors of platforms, enemies, switches, coins and extra platforms for the level number
 * held by Game.level. update() advances one step of teleporting, hits, landing, walls, key input,
 * scrolling and the level-end check. paint() draws the same collections, passing the static scroll
 * offsets cameraX and cameraY. load() must run before update() or paint(), because only load()
 * creates the player, goal and teleport pair they read. isBlank and parsePlatform are standalone
 * string helpers that touch none of this state.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * One instance serves every level: load() empties and refills the same Vectors rather than
 * creating new ones. cameraX, cameraY, phaseTimer and activatedCount are static, so every instance
 * and any outside reader share the same values.
 */
public class Camera {
    /**
     * Canvas whose size fixes every level coordinate: the floor top is at getHeight() - 20, the
     * top border at getHeight() - 320, and the scroll limits are 480 - getWidth() and 320 -
     * getHeight().
     */
    private GamePlay.GameCanvas canvas;
    /**
     * The controlled figure, replaced by load() for levels 1 to 15. update() sets its state to 0
     * after a landing, 1 on a walking key when not in state 2, 2 when it is not touching the
     * platform below it, and 3 on touching the goal. paint() also sets state 2 on a coin bounce.
     */
    public             Hero            player;
    /**
     * Every solid rectangle that update() tests and paint() draws. Order matters: the search for
     * the platform below keeps the first of two equally near ones, and the landing pass stops at
     * the first platform the player lands on.
     */
    private Vector         platforms;
    /**
     * Platforms held out of the level when it is built. A touched switch appends them right after
     * the blockImage sweep. Once enemiesCleared is set, they are added at the next phaseTimer
     * value of 50 instead.
     */
    private Vector         deferredPlatforms;
    /**
     * Platforms that update() inserts into platforms when phaseTimer reads 100 and removes when it
     * reads 50, so they are solid and drawn for half of each 100-step cycle.
     */
    private Vector         timedPlatforms;
    /**
     * Nearest platform found below the player's top edge. It is not reset between updates, so when
     * nothing qualifies the one chosen earlier is tested again.
     */
    private Hitbox   currentPlatform;
    /**
     * Horizontal scroll offset passed to every paint call. The teleport code clamps it between
     * -(480 - canvas width) and 0, which is -240 to 0 on a 240-wide canvas.
     */
    public static int cameraX;
    /**
     * Vertical scroll offset passed to every paint call. Most clamps keep it between 0 and 320 -
     * canvas height. At 0 the floor sits at its home place; at the maximum the top border lands on
     * screen y 0.
     */
    public static int cameraY;
    /**
     * Exit rectangle. Touching it sets player state 3, and update() scrolls it by the current
     * offsets each step. Level 9 first places it at x -500, outside the walled world, and replaces
     * it once all enemies are hit.
     */
    private Exit        goal;
    /**
     * Projectiles that are marked hit when the player touches them. When every one is marked, the
     * blockImage sweep runs and enemiesCleared is set, unless a switch used the one-shot flag
     * first.
     */
    private Vector         enemies;
    /**
     * Projectiles like the enemies. Touching any of them runs the blockImage sweep and appends
     * deferredPlatforms at once, provided triggered is still set.
     */
    private Vector         switches;
    /**
     * Frame counter for the per-level goal art in paint(). load() does not reset it. A value left
     * from an earlier level is wrapped to 0 by the new level's range check on its first paint,
     * e.g. 7 from level 2 becomes 8 and then 0 in level 3.
     */
    private int animFrame;
    /**
     * Number of enemies marked hit. It is recounted from 0 on every update while the player is not
     * in state 3.
     */
    private static int              activatedCount;
    /**
     * Entry point of a teleport pair. While the player overlaps it, update() scrolls the view
     * toward cameraTarget and moves the player there. Levels that never place it keep it at x
     * -500, outside the walled area from 0 to 480.
     */
    private Mover spawnPoint;
    /**
     * Exit point of the teleport. update() calls scroll() on it with the offsets and then compares
     * its x and y with the canvas width and height.
     */
    private Mover           cameraTarget;
    /**
     * Coins that paint() both tests and draws. Each one bounces the player once.
     */
    private Vector         coins;
    /**
     * Counts down from 100 to 1, one step per update, then restarts. The values 100 and 50 switch
     * timedPlatforms in and out. load() sets it to 100.
     */
    private static int              phaseTimer;
    /**
     * One-shot flag shared by the switch path and the enemy path. Whichever reaches the sweep
     * first clears it, so the sweep runs at most once per load().
     */
    private boolean                          triggered;
    /**
     * Set when all enemies are hit. From then on, every phaseTimer value of 50 adds any
     * deferredPlatforms not already present.
     */
    private boolean                          enemiesCleared;

    /**
     * Creates only the empty collections. player, goal, spawnPoint and cameraTarget stay null
     * until load(), and update() and paint() dereference them, so load() has to come first.
     */
    public Camera(GamePlay.GameCanvas canvas) {
        this.currentPlatform = null;
        this.animFrame       = 0;
        this.canvas = canvas;
        this.platforms = new Vector();
        this.enemies   = new Vector();
        this.switches  = new Vector();
        this.coins     = new Vector();
        this.deferredPlatforms = new Vector();
        this.timedPlatforms    = new Vector();
    }

    /**
     * Clears all per-level state and builds the level for Game.level.getCenterValue(). Numbers outside
     * 1 to 15 add nothing, and player and goal keep their earlier values.
     */
    public final void load() {
        Game.level.setRightValue(200);
        // A phaseTimer of 100 makes the very first update() insert timedPlatforms. triggered set
        // to true re-arms the one-shot sweep for the new level.
        phaseTimer = 100;
        triggered  = true;
        // The same Vector objects are emptied, not replaced, so nothing from the previous level
        // stays in any list. The switch below only adds.
        this.platforms.removeAllElements();
        this.enemies.removeAllElements();
        this.switches.removeAllElements();
        this.coins.removeAllElements();
        this.deferredPlatforms.removeAllElements();
        this.timedPlatforms.removeAllElements();
        // Both teleport points start at x -500, left of the walled area, in every level that does
        // not move them. Their y of height - 52 with height 32 puts their bottom on the floor top
        // at height - 20.
        this.spawnPoint   = new Mover(-500, this.canvas.getHeight() - 20 - 32,
                                        26, 32, false);
        this.cameraTarget = new Mover(-500, this.canvas.getHeight() - 20 - 32,
                                        26, 32, false);
        // Scroll offsets, the enemy count and the cleared flag restart at zero and false. Levels 4
        // and 15 then set cameraY themselves.
        activatedCount = 0;
        cameraX        = 0;
        cameraY        = 0;
        enemiesCleared = false;
        // Each case builds one level in world coordinates. A y of height - 20 - n puts an object's
        // top n pixels above the floor top, so an object n tall rests on the floor. With a
        // 240-tall canvas, Hitbox(240, 190, 50, 30) spans y 190 to 220. All fifteen cases call
        // addBorders(), so every level shares the same outer frame.
        switch (Game.level.getCenterValue()) {
            case 1:
                // Level 1 has no enemies, switches or teleport. Its five barImage pieces stand
                // across the goal's span from x 290. Because they do not use blockImage, the sweep
                // never removes them.
                this.player = new Hero(50, 0);
                this.goal = new Exit(290, this.canvas.getHeight() - 20 - 25, 60,
                                     25);
                this.addBorders();
                this.platforms.addElement((Object)new Hitbox(240,
                        this.canvas.getHeight() - 20 - 30, 50, 30));
                this.platforms.addElement((Object)new Hitbox(355,
                        this.canvas.getHeight() - 20 - 30, 50, 30));
                this.platforms.addElement((Object)new Hitbox(345,
                        this.canvas.getHeight() - 20 - 75, 100, 15));
                this.platforms.addElement((Object)new Hitbox(445,
                        this.canvas.getHeight() - 20 - 75, 30, 15));

                this.platforms.addElement((Object)new Hitbox(290,
                        this.canvas.getHeight() - 20 - 25, Sprites.barImage, 11, 25, Sprites.barImage));
                this.platforms.addElement((Object)new Hitbox(305,
                        this.canvas.getHeight() - 20 - 25, Sprites.barImage, 11, 25, Sprites.barImage));
                this.platforms.addElement((Object)new Hitbox(320,
                        this.canvas.getHeight() - 20 - 25, Sprites.barImage, 11, 25, Sprites.barImage));
                this.platforms.addElement((Object)new Hitbox(335,
                        this.canvas.getHeight() - 20 - 25, Sprites.barImage, 11, 25, Sprites.barImage));
                this.platforms.addElement((Object)new Hitbox(350,
                        this.canvas.getHeight() - 20 - 25, Sprites.barImage, 11, 25, Sprites.barImage));
                break;
            // Level 2 is a staircase of plain platforms with no enemies or switches, so no sweep
            // can happen. Its goal uses y height - 50 with height 50, so it reaches the canvas
            // bottom rather than stopping at the floor top 20 pixels higher.
            case 2:
                this.player = new Hero(50, 0);
                this.addBorders();
                this.goal = new Exit(400, this.canvas.getHeight() - 50, 80,
                                     50);
                this.platforms.addElement((Object)new Hitbox(100,
                        this.canvas.getHeight() - 20 - 30, 50, 30));
                this.platforms.addElement((Object)new Hitbox(150,
                        this.canvas.getHeight() - 20 - 60, 50, 60));
                this.platforms.addElement((Object)new Hitbox(200,
                        this.canvas.getHeight() - 20 - 90, 50, 90));
                this.platforms.addElement((Object)new Hitbox(250,
                        this.canvas.getHeight() - 20 - 120, 50, 90));
                this.platforms.addElement((Object)new Hitbox(250,
                        this.canvas.getHeight() - 20 - 30, 50, 30));
                this.platforms.addElement((Object)new Hitbox(300,
                        this.canvas.getHeight() - 20 - 150, 50, 90));
                this.platforms.addElement((Object)new Hitbox(300,
                        this.canvas.getHeight() - 20 - 60, 50, 60));
                this.platforms.addElement((Object)new Hitbox(350,
                        this.canvas.getHeight() - 20 - 180, 50, 90));
                this.platforms.addElement((Object)new Hitbox(350,
                        this.canvas.getHeight() - 20 - 90, 50, 90));
                break;
            // Level 3 has a single enemy on the floor at x 350. One touch is enough for the
            // all-hit test, and the sweep then removes the blockImage row at height - 115 that
            // starts at x 391.
            case 3:
                this.player = new Hero(50, 0);
                this.addBorders();
                this.goal = new Exit(400, this.canvas.getHeight() - 20 - 50, 80,
                                     50);
                this.enemies.addElement((Object)new Projectile(350,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.platforms.addElement((Object)new Hitbox(200,
                        this.canvas.getHeight() - 20 - 40, 80, 40));
                this.platforms.addElement((Object)new Hitbox(290,
                        this.canvas.getHeight() - 20 - 95, 100, 15));
                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 80, 15, 90));
                this.platforms.addElement((Object)new Hitbox(391,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, 75, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(404,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(417,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(430,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(443,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, 15, 15, Sprites.blockImage));
                break;
            // Level 4 adds a teleport from (300, height - 52) to (360, height - 280). Both of its
            // enemies must be hit before the blockImage row at height - 122 is swept.
            case 4:
                this.spawnPoint   = new Mover(300,
                                            this.canvas.getHeight() - 20 - 32,
                                            26, 32, false);
                this.cameraTarget = new Mover(360,
                                              this.canvas.getHeight() - 20 -
                                              260, 26, 32, true);
                this.player = new Hero(50, 0);
                this.goal = new Exit(400, this.canvas.getHeight() - 20 - 50, 80,
                                     50);
                // This runs after the reset to 0 at the top of load(), so levels 4 and 15 open
                // with the top border at screen y 0. On a 240-tall canvas the value is 80.
                cameraY = 320 - this.canvas.getHeight();
                this.addBorders();
                this.enemies.addElement((Object)new Projectile(350,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(300,
                        this.canvas.getHeight() - 20 - 232, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 225, 100, 300));
                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 125, 100, -100));
                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 25, 100, 25));
                this.platforms.addElement((Object)new Hitbox(105,
                        this.canvas.getHeight() - 20 - 50, 100, 50));
                this.platforms.addElement((Object)new Hitbox(150,
                        this.canvas.getHeight() - 20 - 50, 100, 50));
                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 100, 20, 100));
                this.platforms.addElement((Object)new Hitbox(300,
                        this.canvas.getHeight() - 20 - 225, 100, 30));

                this.platforms.addElement((Object)new Hitbox(392,
                        this.canvas.getHeight() - 20 - 102, Sprites.blockImage, 75, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(406,
                        this.canvas.getHeight() - 20 - 102, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(420,
                        this.canvas.getHeight() - 20 - 102, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(434,
                        this.canvas.getHeight() - 20 - 102, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(448,
                        this.canvas.getHeight() - 20 - 102, Sprites.blockImage, -60, 15, Sprites.blockImage));

                break;
            // Level 5 teleports from (440, height - 210) to (20, height - 300). It has one enemy
            // and one switch; the switch at (60, height - 200) lies on the goal's position at (65,
            // height - 200). Whichever of the two fires first uses the one-shot flag.
            case 5:
                this.spawnPoint   = new Mover(440,
                                            this.canvas.getHeight() - 20 - 190,
                                            26, 32, false);
                this.cameraTarget = new Mover(20,
                                              this.canvas.getHeight() - 20 -
                                              280, 26, 32, true);
                // Several later levels start the player at y height - 50, 30 pixels above the
                // floor top, instead of y 0.
                this.player = new Hero(50, this.canvas.getHeight() - 50);
                this.goal = new Exit(65, this.canvas.getHeight() - 20 - 180, 10,
                                     10);
                this.addBorders();
                this.enemies.addElement((Object)new Projectile(320,
                        this.canvas.getHeight() - 20 - 108, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(60,
                        this.canvas.getHeight() - 20 - 180, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 170, 100, 20));
                this.platforms.addElement((Object)new Hitbox(300,
                        this.canvas.getHeight() - 20 - 100, 100, 100));
                this.platforms.addElement((Object)new Hitbox(350,
                        this.canvas.getHeight() - 20 - 130, 100, 100));
                this.platforms.addElement((Object)new Hitbox(400,
                        this.canvas.getHeight() - 20 - 160, 100, 100));
                this.platforms.addElement((Object)new Hitbox(400,
                        this.canvas.getHeight() - 20 - 100, 100, 100));

                // Platforms drawn with Sprites.blockImage are the only ones the sweep in update()
                // removes. It matches them by reference to that image object.
                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 225, Sprites.blockImage, 105, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(29,
                        this.canvas.getHeight() - 20 - 225, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(43,
                        this.canvas.getHeight() - 20 - 225, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(57,
                        this.canvas.getHeight() - 20 - 225, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(71,
                        this.canvas.getHeight() - 20 - 225, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(85,
                        this.canvas.getHeight() - 20 - 225, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(99,
                        this.canvas.getHeight() - 20 - 225, Sprites.blockImage, 15, 15, Sprites.blockImage));
                // A coin bounces the player when paint() finds the two overlapping.
                this.coins.addElement((Object)new Coin(270,
                        this.canvas.getHeight() - 20 - 15, 23, 15));
                break;
            // Level 6 teleports from (20, height - 245) to (440, height - 310). Its switch lies on
            // the floor at x 240 beside the narrow goal at x 245, below the blockImage bridge at
            // height - 120 that starts at x 198.
            case 6:
                this.spawnPoint   = new Mover(20,
                                            this.canvas.getHeight() - 20 - 225,
                                            26, 32, false);
                this.cameraTarget = new Mover(440,
                                              this.canvas.getHeight() - 20 -
                                              290, 26, 32, true);
                this.player = new Hero(30, this.canvas.getHeight() - 50);
                this.goal = new Exit(245, this.canvas.getHeight() - 20 - 5, 10,
                                     5);
                this.addBorders();
                this.switches.addElement((Object)new Projectile(240,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(400,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 190, 100, 20));
                this.platforms.addElement((Object)new Hitbox(50,
                        this.canvas.getHeight() - 20 - 30, 40, 30));
                this.platforms.addElement((Object)new Hitbox(84,
                        this.canvas.getHeight() - 20 - 130, 75, 100));
                this.platforms.addElement((Object)new Hitbox(84,
                        this.canvas.getHeight() - 20 - 30, 75, 100));
                this.platforms.addElement((Object)new Hitbox(140,
                        this.canvas.getHeight() - 20 - 300, 20, 100));
                this.platforms.addElement((Object)new Hitbox(140,
                        this.canvas.getHeight() - 20 - 225, 20, 100));
                this.platforms.addElement((Object)new Hitbox(159,
                        this.canvas.getHeight() - 20 - 100, 40, 15));
                this.platforms.addElement((Object)new Hitbox(296,
                        this.canvas.getHeight() - 20 - 100, 40, 15));
                this.platforms.addElement((Object)new Hitbox(336,
                        this.canvas.getHeight() - 20 - 130, 30, 100));
                this.platforms.addElement((Object)new Hitbox(336,
                        this.canvas.getHeight() - 20 - 30, 30, 100));
                this.platforms.addElement((Object)new Hitbox(366,
                        this.canvas.getHeight() - 20 - 30, 30, 30));
                this.platforms.addElement((Object)new Hitbox(198,
                        this.canvas.getHeight() - 20 - 100, Sprites.blockImage, 105, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(212,
                        this.canvas.getHeight() - 20 - 100, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(226,
                        this.canvas.getHeight() - 20 - 100, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(240,
                        this.canvas.getHeight() - 20 - 100, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(254,
                        this.canvas.getHeight() - 20 - 100, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(268,
                        this.canvas.getHeight() - 20 - 100, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(282,
                        this.canvas.getHeight() - 20 - 100, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.coins.addElement((Object)new Coin(60,
                        this.canvas.getHeight() - 20 - 45, 23, 15));
                this.coins.addElement((Object)new Coin(366,
                        this.canvas.getHeight() - 20 - 45, 23, 15));
                break;
            // Level 7 needs all six enemies hit before its blockImage pieces are swept. It
            // teleports from (315, height - 52) to (15, height - 230).
            case 7:
                this.spawnPoint   = new Mover(315,
                                            this.canvas.getHeight() - 20 - 32,
                                            26, 32, false);
                this.cameraTarget = new Mover(15,
                                              this.canvas.getHeight() - 20 -
                                              210, 26, 32, true);
                this.player = new Hero(50, 100);
                this.goal = new Exit(410, this.canvas.getHeight() - 20 - 5, 40,
                                     5);
                this.addBorders();
                this.enemies.addElement((Object)new Projectile(200,
                        this.canvas.getHeight() - 20 - 38, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                // Enemies placed at height - 20 - n - 8 rest their 8-pixel height on a ledge whose
                // top is n above the floor. Here n is 95, matching the block row at height - 115.
                this.enemies.addElement((Object)new Projectile(422,
                        this.canvas.getHeight() - 20 - 95 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(365,
                        this.canvas.getHeight() - 20 - 170 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(298,
                        this.canvas.getHeight() - 20 - 215 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(156,
                        this.canvas.getHeight() - 20 - 200 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(46,
                        this.canvas.getHeight() - 20 - 240 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.platforms.addElement((Object)new Hitbox(70,
                        this.canvas.getHeight() - 20 - 30, 30, 30));
                this.platforms.addElement((Object)new Hitbox(100,
                        this.canvas.getHeight() - 20 - 75, 25, 100));
                this.platforms.addElement((Object)new Hitbox(175,
                        this.canvas.getHeight() - 20 - 30, 50, 30));
                this.platforms.addElement((Object)new Hitbox(270,
                        this.canvas.getHeight() - 20 - 27, 30, 27));
                this.platforms.addElement((Object)new Hitbox(347,
                        this.canvas.getHeight() - 20 - 100, 45, 100));
                this.platforms.addElement((Object)new Hitbox(60,
                        this.canvas.getHeight() - 20 - 140, 60, 20));

                this.platforms.addElement((Object)new Hitbox(333,
                        this.canvas.getHeight() - 20 - 70, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(319,
                        this.canvas.getHeight() - 20 - 70, Sprites.blockImage, 30, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(390,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, 75, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(404,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, -60, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(418,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, -45, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(432,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, -30, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(446,
                        this.canvas.getHeight() - 20 - 95, Sprites.blockImage, -15, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(446,
                        this.canvas.getHeight() - 20 - 140, Sprites.blockImage, -15, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(432,
                        this.canvas.getHeight() - 20 - 140, Sprites.blockImage, 30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(390,
                        this.canvas.getHeight() - 20 - 170, Sprites.blockImage, -45, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(376,
                        this.canvas.getHeight() - 20 - 170, Sprites.blockImage, -30, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(362,
                        this.canvas.getHeight() - 20 - 170, Sprites.blockImage, -15, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(348,
                        this.canvas.getHeight() - 20 - 170, Sprites.blockImage, 60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(334,
                        this.canvas.getHeight() - 20 - 215, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(320,
                        this.canvas.getHeight() - 20 - 215, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(306,
                        this.canvas.getHeight() - 20 - 215, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(292,
                        this.canvas.getHeight() - 20 - 215, Sprites.blockImage, 60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(184,
                        this.canvas.getHeight() - 20 - 200, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(170,
                        this.canvas.getHeight() - 20 - 200, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(156,
                        this.canvas.getHeight() - 20 - 200, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(142,
                        this.canvas.getHeight() - 20 - 200, Sprites.blockImage, 60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(60,
                        this.canvas.getHeight() - 20 - 240, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(46,
                        this.canvas.getHeight() - 20 - 240, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(32,
                        this.canvas.getHeight() - 20 - 240, Sprites.blockImage, 45, 15, Sprites.blockImage));

                this.coins.addElement((Object)new Coin(80,
                        this.canvas.getHeight() - 20 - 155, 23, 15));

                // These go into timedPlatforms, not platforms, so only the phaseTimer steps in
                // update() decide when they are solid and drawn.
                this.timedPlatforms.addElement((Object)new Hitbox(184,
                        this.canvas.getHeight() - 20 - 160, Sprites.blockImage, 105, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(198,
                        this.canvas.getHeight() - 20 - 160, Sprites.blockImage, -90, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(212,
                        this.canvas.getHeight() - 20 - 160, Sprites.blockImage, -75, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(226,
                        this.canvas.getHeight() - 20 - 160, Sprites.blockImage, -60, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(240,
                        this.canvas.getHeight() - 20 - 160, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(254,
                        this.canvas.getHeight() - 20 - 160, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(268,
                        this.canvas.getHeight() - 20 - 160, Sprites.blockImage, -15, 15, Sprites.blockImage));
                break;
            // Level 8 teleports from (255, height - 260) to (30, height - 240) and has three
            // enemies. Its only blockImage pieces are the two at height - 75.
            case 8:
                this.spawnPoint   = new Mover(255,
                                            this.canvas.getHeight() - 20 - 240,
                                            26, 32, false);
                this.cameraTarget = new Mover(30,
                                              this.canvas.getHeight() - 20 -
                                              220, 26, 32, true);
                this.player = new Hero(30, 0);
                this.goal = new Exit(365, this.canvas.getHeight() - 20 - 55, 40,
                                     10);

                this.addBorders();
                this.enemies.addElement((Object)new Projectile(105,
                        this.canvas.getHeight() - 20 - 88, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(196,
                        this.canvas.getHeight() - 20 - 88, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(235,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 80, 100, 20));
                this.platforms.addElement((Object)new Hitbox(95,
                        this.canvas.getHeight() - 20 - 80, 30, 20));

                this.platforms.addElement((Object)new Hitbox(55,
                        this.canvas.getHeight() - 20 - 120, 25, 40));
                this.platforms.addElement((Object)new Hitbox(80,
                        this.canvas.getHeight() - 20 - 170, 30, 90));
                this.platforms.addElement((Object)new Hitbox(145,
                        this.canvas.getHeight() - 20 - 300, 30, 100));
                this.platforms.addElement((Object)new Hitbox(145,
                        this.canvas.getHeight() - 20 - 240, 15, 100));
                this.platforms.addElement((Object)new Hitbox(145,
                        this.canvas.getHeight() - 20 - 140, 15, 100));
                this.platforms.addElement((Object)new Hitbox(195,
                        this.canvas.getHeight() - 20 - 80, 20, 80));
                this.platforms.addElement((Object)new Hitbox(275,
                        this.canvas.getHeight() - 20 - 80, 20, 80));
                this.platforms.addElement((Object)new Hitbox(235,
                        this.canvas.getHeight() - 20 - 250, 20, 100));
                this.platforms.addElement((Object)new Hitbox(235,
                        this.canvas.getHeight() - 20 - 150, 20, 60));
                this.platforms.addElement((Object)new Hitbox(255,
                        this.canvas.getHeight() - 20 - 210, 30, 30));
                this.platforms.addElement((Object)new Hitbox(295,
                        this.canvas.getHeight() - 20 - 95, 50, 40));
                this.platforms.addElement((Object)new Hitbox(320,
                        this.canvas.getHeight() - 20 - 220, 30, 100));
                this.platforms.addElement((Object)new Hitbox(320,
                        this.canvas.getHeight() - 20 - 140, 30, 100));

                this.platforms.addElement((Object)new Hitbox(215,
                        this.canvas.getHeight() - 20 - 55, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(260,
                        this.canvas.getHeight() - 20 - 55, Sprites.blockImage, 30, 15, Sprites.blockImage));

                this.coins.addElement((Object)new Coin(172,
                        this.canvas.getHeight() - 20 - 15, 23, 15));

                this.coins.addElement((Object)new Coin(295,
                        this.canvas.getHeight() - 20 - 95 - 15, 23, 15));

                break;
            // Level 9 puts the goal at x -500, outside the walls, until update() sees all four
            // enemies hit. update() then replaces the goal at (220, height - 70), and the same
            // event sweeps both block pyramids.
            case 9:
                this.player = new Hero(40, 0);
                this.goal = new Exit(-500, this.canvas.getHeight() - 20 - 40, 40,
                                     40);
                this.addBorders();

                // The four enemies climb one step each, 28 pixels right and 30 up every time, from
                // (49, height - 43) to (133, height - 133).
                this.enemies.addElement((Object)new Projectile(49,
                        this.canvas.getHeight() - 20 - 23, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(77,
                        this.canvas.getHeight() - 20 - 53, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(105,
                        this.canvas.getHeight() - 20 - 83, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(133,
                        this.canvas.getHeight() - 20 - 113, Sprites.projectileImage, 19, 8, Sprites.projectileImage));

                this.platforms.addElement((Object)new Hitbox(35,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, 120, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(49,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(63,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -30, -30, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(77,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(91,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(105,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -75, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(119,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -90, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(133,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -105, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(63,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, 90, -15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(77,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(91,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(105,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(119,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(133,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -75, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(63,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, 90, 30, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(77,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(91,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -30, -30, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(105,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(119,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(133,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -75, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(91,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 60, -15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(105,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(119,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(133,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, -45, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(91,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, 60, 30, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(105,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(119,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, -30, -30, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(133,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, -45, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(119,
                        this.canvas.getHeight() - 20 - 90, Sprites.blockImage, 30, -15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(133,
                        this.canvas.getHeight() - 20 - 90, Sprites.blockImage, -15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(119,
                        this.canvas.getHeight() - 20 - 105, Sprites.blockImage, 30, 30, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(133,
                        this.canvas.getHeight() - 20 - 105, Sprites.blockImage, -15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(445,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -105, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(431,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -90, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(417,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -75, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(361,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(347,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, 120, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(417,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -75, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(361,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(347,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, 90, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(417,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -75, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(361,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(347,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, 90, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(361,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(347,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 60, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, -45, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, -30, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(361,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(347,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, 60, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(361,
                        this.canvas.getHeight() - 20 - 90, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(347,
                        this.canvas.getHeight() - 20 - 90, Sprites.blockImage, 30, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(361,
                        this.canvas.getHeight() - 20 - 105, Sprites.blockImage, -15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(347,
                        this.canvas.getHeight() - 20 - 105, Sprites.blockImage, 30, 15, Sprites.blockImage));

                break;
            // Level 10 teleports from (300, height - 52) to (10, height - 300) and places the goal
            // high at (405, height - 230). All seven enemies must be hit to sweep the three
            // stacked blocks at x 350.
            case 10:
                this.spawnPoint   = new Mover(300,
                                            this.canvas.getHeight() - 20 - 32,
                                            26, 32, false);
                this.cameraTarget = new Mover(10,
                                              this.canvas.getHeight() - 20 -
                                              280, 26, 32, true);
                this.player = new Hero(50, this.canvas.getHeight() - 50);
                this.goal = new Exit(405, this.canvas.getHeight() - 20 - 210,
                                     80, 10);
                this.addBorders();

                this.enemies.addElement((Object)new Projectile(118,
                        this.canvas.getHeight() - 20 - 68, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(265,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(345,
                        this.canvas.getHeight() - 20 - 68, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(430,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(430,
                        this.canvas.getHeight() - 20 - 108, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(180,
                        this.canvas.getHeight() - 20 - 168, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(75,
                        this.canvas.getHeight() - 20 - 280, Sprites.projectileImage, 19, 8, Sprites.projectileImage));

                this.platforms.addElement((Object)new Hitbox(50,
                        this.canvas.getHeight() - 20 - 300, 20, 100));
                this.platforms.addElement((Object)new Hitbox(50,
                        this.canvas.getHeight() - 20 - 200, 20, 100));
                this.platforms.addElement((Object)new Hitbox(50,
                        this.canvas.getHeight() - 20 - 100, 20, 60));

                this.platforms.addElement((Object)new Hitbox(105,
                        this.canvas.getHeight() - 20 - 60, 100, 20));
                this.platforms.addElement((Object)new Hitbox(165,
                        this.canvas.getHeight() - 20 - 80, 100, 40));
                this.platforms.addElement((Object)new Hitbox(265,
                        this.canvas.getHeight() - 20 - 60, 100, 20));

                this.platforms.addElement((Object)new Hitbox(70,
                        this.canvas.getHeight() - 20 - 145, 100, 20));
                this.platforms.addElement((Object)new Hitbox(170,
                        this.canvas.getHeight() - 20 - 145, 100, 20));
                this.platforms.addElement((Object)new Hitbox(270,
                        this.canvas.getHeight() - 20 - 145, 80, 20));

                this.platforms.addElement((Object)new Hitbox(70,
                        this.canvas.getHeight() - 20 - 160, 40, 20));
                this.platforms.addElement((Object)new Hitbox(210,
                        this.canvas.getHeight() - 20 - 170, 30, 30));

                this.platforms.addElement((Object)new Hitbox(385,
                        this.canvas.getHeight() - 20 - 100, 100, 20));

                // Offsets written as - 285 + 45 come to - 260 from the canvas height, so these
                // pieces sit 240 above the floor top. The - 220 + 20 piece sits 200 above it.
                this.platforms.addElement((Object)new Hitbox(240,
                        this.canvas.getHeight() - 20 - 285 + 45, 40, 30));
                this.platforms.addElement((Object)new Hitbox(280,
                        this.canvas.getHeight() - 20 - 265 + 45, 40, 10));
                this.platforms.addElement((Object)new Hitbox(320,
                        this.canvas.getHeight() - 20 - 285 + 45, 50, 30));
                this.platforms.addElement((Object)new Hitbox(350,
                        this.canvas.getHeight() - 20 - 285 + 45, 20, 60));
                this.platforms.addElement((Object)new Hitbox(370,
                        this.canvas.getHeight() - 20 - 220 + 20, 100, 20));

                this.platforms.addElement((Object)new Hitbox(350,
                        this.canvas.getHeight() - 20 - 285, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(350,
                        this.canvas.getHeight() - 20 - 270, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(350,
                        this.canvas.getHeight() - 20 - 255, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.coins.addElement((Object)new Coin(70,
                        this.canvas.getHeight() - 20 - 175, 23, 15));

                break;
            // Level 11 has five switches and no enemies. The all-hit test never passes on an empty
            // list, so enemiesCleared stays false and the phaseTimer step never adds the deferred
            // row. The first switch touched adds that row at height - 80 directly.
            case 11:
                this.spawnPoint   = new Mover(420,
                                            this.canvas.getHeight() - 20 - 32,
                                            26, 32, false);
                this.cameraTarget = new Mover(70,
                                              this.canvas.getHeight() - 20 -
                                              280, 26, 32, true);
                this.player = new Hero(50, this.canvas.getHeight() - 50);
                this.goal = new Exit(70, this.canvas.getHeight() - 20 - 210, 60,
                                     10);
                this.addBorders();

                // Each switch stands on one of the pillars whose tops are 60 above the floor, 2
                // pixels right of the pillar's left edge at x 125, 185, 245, 305 and 365.
                this.switches.addElement((Object)new Projectile(127,
                        this.canvas.getHeight() - 20 - 68, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(187,
                        this.canvas.getHeight() - 20 - 68, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(247,
                        this.canvas.getHeight() - 20 - 68, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(307,
                        this.canvas.getHeight() - 20 - 68, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(367,
                        this.canvas.getHeight() - 20 - 68, Sprites.projectileImage, 19, 8, Sprites.projectileImage));

                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 200, 100, 20));
                this.platforms.addElement((Object)new Hitbox(115,
                        this.canvas.getHeight() - 20 - 200, 100, 20));
                this.platforms.addElement((Object)new Hitbox(215,
                        this.canvas.getHeight() - 20 - 200, 100, 20));
                this.platforms.addElement((Object)new Hitbox(315,
                        this.canvas.getHeight() - 20 - 200, 100, 20));

                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 60, 80, 20));
                this.platforms.addElement((Object)new Hitbox(125,
                        this.canvas.getHeight() - 20 - 60, 30, 60));
                this.platforms.addElement((Object)new Hitbox(185,
                        this.canvas.getHeight() - 20 - 60, 30, 60));
                this.platforms.addElement((Object)new Hitbox(245,
                        this.canvas.getHeight() - 20 - 60, 30, 60));
                this.platforms.addElement((Object)new Hitbox(305,
                        this.canvas.getHeight() - 20 - 60, 30, 60));
                this.platforms.addElement((Object)new Hitbox(365,
                        this.canvas.getHeight() - 20 - 60, 30, 60));
                // The five coins sit on the floor in the gaps between pillars, each starting where
                // the previous pillar ends.
                this.coins.addElement((Object)new Coin(95,
                        this.canvas.getHeight() - 20 - 15, 23, 15));
                this.coins.addElement((Object)new Coin(155,
                        this.canvas.getHeight() - 20 - 15, 23, 15));
                this.coins.addElement((Object)new Coin(215,
                        this.canvas.getHeight() - 20 - 15, 23, 15));
                this.coins.addElement((Object)new Coin(275,
                        this.canvas.getHeight() - 20 - 15, 23, 15));
                this.coins.addElement((Object)new Coin(335,
                        this.canvas.getHeight() - 20 - 15, 23, 15));

                // These six blocks are not in platforms yet, so they are neither drawn nor solid
                // until a switch is touched.
                this.deferredPlatforms.addElement((Object)new Hitbox(383,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.deferredPlatforms.addElement((Object)new Hitbox(397,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.deferredPlatforms.addElement((Object)new Hitbox(411,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.deferredPlatforms.addElement((Object)new Hitbox(425,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.deferredPlatforms.addElement((Object)new Hitbox(439,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.deferredPlatforms.addElement((Object)new Hitbox(453,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 15, 15, Sprites.blockImage));

                break;
            // Level 12 uses every list: three enemies, a timed row at height - 160 and a deferred
            // row at height - 190. Hitting all three enemies removes whatever blockImage pieces
            // are present and sets enemiesCleared. The deferred row then appears at the next
            // phaseTimer value of 50, within 100 updates.
            case 12:
                this.spawnPoint   = new Mover(372,
                                            this.canvas.getHeight() - 20 - 135,
                                            26, 32, false);
                this.cameraTarget = new Mover(15,
                                              this.canvas.getHeight() - 20 - 40,
                                              26, 32, true);
                this.player = new Hero(50, this.canvas.getHeight() - 50);
                this.goal = new Exit(0, this.canvas.getHeight() - 20 - 250, 130,
                                     50);
                this.addBorders();

                this.enemies.addElement((Object)new Projectile(15,
                        this.canvas.getHeight() - 20 - 88, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(295,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.enemies.addElement((Object)new Projectile(445,
                        this.canvas.getHeight() - 20 - 40 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));

                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 80, 100, 20));
                this.platforms.addElement((Object)new Hitbox(115,
                        this.canvas.getHeight() - 20 - 80, 100, 20));
                this.platforms.addElement((Object)new Hitbox(215,
                        this.canvas.getHeight() - 20 - 80, 50, 20));

                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 220, 100, 20));
                this.platforms.addElement((Object)new Hitbox(115,
                        this.canvas.getHeight() - 20 - 220, 100, 20));
                this.platforms.addElement((Object)new Hitbox(215,
                        this.canvas.getHeight() - 20 - 220, 80, 20));
                this.platforms.addElement((Object)new Hitbox(40,
                        this.canvas.getHeight() - 20 - 120, 30, 40));
                this.platforms.addElement((Object)new Hitbox(40,
                        this.canvas.getHeight() - 20 - 95, 30, 15));

                this.platforms.addElement((Object)new Hitbox(325,
                        this.canvas.getHeight() - 20 - 30, 30, 30));
                this.platforms.addElement((Object)new Hitbox(355,
                        this.canvas.getHeight() - 20 - 100, 15, 100));
                this.platforms.addElement((Object)new Hitbox(355,
                        this.canvas.getHeight() - 20 - 140, 15, 40));
                this.platforms.addElement((Object)new Hitbox(370,
                        this.canvas.getHeight() - 20 - 100, 30, 100));
                this.platforms.addElement((Object)new Hitbox(400,
                        this.canvas.getHeight() - 20 - 100, 15, 100));
                this.platforms.addElement((Object)new Hitbox(400,
                        this.canvas.getHeight() - 20 - 140, 15, 40));
                this.platforms.addElement((Object)new Hitbox(425,
                        this.canvas.getHeight() - 20 - 40, 60, 40));
                this.coins.addElement((Object)new Coin(265,
                        this.canvas.getHeight() - 20 - 15, 23, 15));
                this.coins.addElement((Object)new Coin(410,
                        this.canvas.getHeight() - 20 - 55, 23, 15));

                this.timedPlatforms.addElement((Object)new Hitbox(282,
                        this.canvas.getHeight() - 20 - 140, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(296,
                        this.canvas.getHeight() - 20 - 140, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(310,
                        this.canvas.getHeight() - 20 - 140, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(324,
                        this.canvas.getHeight() - 20 - 140, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(338,
                        this.canvas.getHeight() - 20 - 140, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.timedPlatforms.addElement((Object)new Hitbox(268,
                        this.canvas.getHeight() - 20 - 140, Sprites.blockImage, 90, 15, Sprites.blockImage));

                this.deferredPlatforms.addElement((Object)new Hitbox(295,
                        this.canvas.getHeight() - 20 - 170, Sprites.blockImage, 60, 15, Sprites.blockImage));
                this.deferredPlatforms.addElement((Object)new Hitbox(309,
                        this.canvas.getHeight() - 20 - 170, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.deferredPlatforms.addElement((Object)new Hitbox(323,
                        this.canvas.getHeight() - 20 - 170, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.deferredPlatforms.addElement((Object)new Hitbox(337,
                        this.canvas.getHeight() - 20 - 170, Sprites.blockImage, 15, 15, Sprites.blockImage));

                break;
            // Level 13 teleports from (439, height - 52) to (15, height - 220) and has six
            // switches but no enemies. The first switch touched sweeps every blockImage stack
            // listed here.
            case 13:
                this.spawnPoint   = new Mover(439,
                                            this.canvas.getHeight() - 20 - 32,
                                            26, 32, false);
                this.cameraTarget = new Mover(15,
                                              this.canvas.getHeight() - 20 -
                                              200, 26, 32, true);
                this.player = new Hero(50, this.canvas.getHeight() - 50);
                this.goal = new Exit(350, this.canvas.getHeight() - 20 - 250,
                                     80, 50);
                this.addBorders();

                this.switches.addElement((Object)new Projectile(120,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(337,
                        this.canvas.getHeight() - 20 - 108, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(355,
                        this.canvas.getHeight() - 20 - 8, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(55,
                        this.canvas.getHeight() - 20 - 128, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(155,
                        this.canvas.getHeight() - 20 - 128, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(205,
                        this.canvas.getHeight() - 20 - 128, Sprites.projectileImage, 19, 8, Sprites.projectileImage));

                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 120, 100, 20));
                this.platforms.addElement((Object)new Hitbox(115,
                        this.canvas.getHeight() - 20 - 120, 100, 20));
                this.platforms.addElement((Object)new Hitbox(215,
                        this.canvas.getHeight() - 20 - 120, 50, 20));

                this.platforms.addElement((Object)new Hitbox(265,
                        this.canvas.getHeight() - 20 - 200, 20, 100));
                this.platforms.addElement((Object)new Hitbox(285,
                        this.canvas.getHeight() - 20 - 200, 100, 20));
                this.platforms.addElement((Object)new Hitbox(385,
                        this.canvas.getHeight() - 20 - 200, 100, 20));
                this.platforms.addElement((Object)new Hitbox(335,
                        this.canvas.getHeight() - 20 - 100, 20, 100));
                this.platforms.addElement((Object)new Hitbox(415,
                        this.canvas.getHeight() - 20 - 145, 20, 100));
                this.platforms.addElement((Object)new Hitbox(415,
                        this.canvas.getHeight() - 20 - 45, 20, 45));

                this.platforms.addElement((Object)new Hitbox(125,
                        this.canvas.getHeight() - 20 - 210, 20, 90));

                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(375,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(389,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 15, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 30, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 45, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 60, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 75, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(403,
                        this.canvas.getHeight() - 20 - 90, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(85,
                        this.canvas.getHeight() - 20 - 139, Sprites.blockImage, 30, 45, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(85,
                        this.canvas.getHeight() - 20 - 153, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(85,
                        this.canvas.getHeight() - 20 - 167, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(99,
                        this.canvas.getHeight() - 20 - 139, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(99,
                        this.canvas.getHeight() - 20 - 153, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(99,
                        this.canvas.getHeight() - 20 - 167, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(227,
                        this.canvas.getHeight() - 20 - 139, Sprites.blockImage, 30, 45, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(227,
                        this.canvas.getHeight() - 20 - 153, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(227,
                        this.canvas.getHeight() - 20 - 167, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(241,
                        this.canvas.getHeight() - 20 - 139, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(241,
                        this.canvas.getHeight() - 20 - 153, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(241,
                        this.canvas.getHeight() - 20 - 167, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.coins.addElement((Object)new Coin(315,
                        this.canvas.getHeight() - 20 - 15, 23, 15));
                this.coins.addElement((Object)new Coin(25,
                        this.canvas.getHeight() - 20 - 135, 23, 15));

                break;
            // Level 14 teleports from x 15 on the left floor to x 450 on the right floor. Its
            // single enemy at (435, height - 220) sweeps the blockImage column at x 270 to 298
            // once hit.
            case 14:
                this.spawnPoint   = new Mover(15,
                                            this.canvas.getHeight() - 20 - 32,
                                            26, 32, false);
                this.cameraTarget = new Mover(450,
                                              this.canvas.getHeight() - 20 -
                                              32, 26, 32, true);
                this.player = new Hero(50, this.canvas.getHeight() - 50);
                this.goal = new Exit(115, this.canvas.getHeight() - 20 - 80, 80,
                                     10);
                this.addBorders();

                this.enemies.addElement((Object)new Projectile(435,
                        this.canvas.getHeight() - 20 - 200, Sprites.projectileImage, 19, 8, Sprites.projectileImage));

                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 80, 100, 20));
                this.platforms.addElement((Object)new Hitbox(115,
                        this.canvas.getHeight() - 20 - 80, 100, 20));
                this.platforms.addElement((Object)new Hitbox(215,
                        this.canvas.getHeight() - 20 - 80, 50, 20));

                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 180, 100, 20));
                this.platforms.addElement((Object)new Hitbox(165,
                        this.canvas.getHeight() - 20 - 180, 100, 20));
                this.platforms.addElement((Object)new Hitbox(260,
                        this.canvas.getHeight() - 20 - 120, 50, 100));
                this.platforms.addElement((Object)new Hitbox(260,
                        this.canvas.getHeight() - 20 - 20, 50, 20));

                this.platforms.addElement((Object)new Hitbox(260,
                        this.canvas.getHeight() - 20 - 180, 10, 100));

                this.platforms.addElement((Object)new Hitbox(270,
                        this.canvas.getHeight() - 20 - 139, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(270,
                        this.canvas.getHeight() - 20 - 153, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(270,
                        this.canvas.getHeight() - 20 - 167, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(270,
                        this.canvas.getHeight() - 20 - 181, Sprites.blockImage, 45, 60, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(284,
                        this.canvas.getHeight() - 20 - 139, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(284,
                        this.canvas.getHeight() - 20 - 153, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(284,
                        this.canvas.getHeight() - 20 - 167, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(284,
                        this.canvas.getHeight() - 20 - 181, Sprites.blockImage, 0, 0, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(298,
                        this.canvas.getHeight() - 20 - 139, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(298,
                        this.canvas.getHeight() - 20 - 153, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(298,
                        this.canvas.getHeight() - 20 - 167, Sprites.blockImage, 0, 0, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(298,
                        this.canvas.getHeight() - 20 - 181, Sprites.blockImage, 0, 0, Sprites.blockImage));

                this.coins.addElement((Object)new Coin(315,
                        this.canvas.getHeight() - 20 - 15, 23, 15));
                this.coins.addElement((Object)new Coin(385,
                        this.canvas.getHeight() - 20 - 105, 23, 15));
                break;
            // Level 15 opens scrolled to the top like level 4 and has four switches near the tops
            // of posts at height - 180. Once Hero.animationFinished is set here, update() runs the
            // high-score step instead of moving to state 2.
            case 15:
                this.player = new Hero(50, 0);
                this.goal = new Exit(445, this.canvas.getHeight() - 20 - 50, 80,
                                     50);
                cameraY = 320 - this.canvas.getHeight();
                this.addBorders();

                this.switches.addElement((Object)new Projectile(118,
                        this.canvas.getHeight() - 20 - 165, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(207,
                        this.canvas.getHeight() - 20 - 165, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(287,
                        this.canvas.getHeight() - 20 - 165, Sprites.projectileImage, 19, 8, Sprites.projectileImage));
                this.switches.addElement((Object)new Projectile(367,
                        this.canvas.getHeight() - 20 - 165, Sprites.projectileImage, 19, 8, Sprites.projectileImage));

                this.platforms.addElement((Object)new Hitbox(15,
                        this.canvas.getHeight() - 20 - 160, 50, 20));
                this.platforms.addElement((Object)new Hitbox(120,
                        this.canvas.getHeight() - 20 - 160, 30, 20));
                this.platforms.addElement((Object)new Hitbox(205,
                        this.canvas.getHeight() - 20 - 160, 30, 20));
                this.platforms.addElement((Object)new Hitbox(285,
                        this.canvas.getHeight() - 20 - 160, 30, 20));
                this.platforms.addElement((Object)new Hitbox(365,
                        this.canvas.getHeight() - 20 - 160, 30, 20));
                this.platforms.addElement((Object)new Hitbox(430,
                        this.canvas.getHeight() - 20 - 100, 15, 100));
                this.platforms.addElement((Object)new Hitbox(430,
                        this.canvas.getHeight() - 20 - 200, 15, 100));
                this.platforms.addElement((Object)new Hitbox(430,
                        this.canvas.getHeight() - 20 - 240, 15, 40));

                this.platforms.addElement((Object)new Hitbox(150,
                        this.canvas.getHeight() - 20 - 205, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(164,
                        this.canvas.getHeight() - 20 - 205, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(235,
                        this.canvas.getHeight() - 20 - 205, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(249,
                        this.canvas.getHeight() - 20 - 205, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(315,
                        this.canvas.getHeight() - 20 - 205, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(329,
                        this.canvas.getHeight() - 20 - 205, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.platforms.addElement((Object)new Hitbox(395,
                        this.canvas.getHeight() - 20 - 205, Sprites.blockImage, 15, 15, Sprites.blockImage));
                this.platforms.addElement((Object)new Hitbox(409,
                        this.canvas.getHeight() - 20 - 205, Sprites.blockImage, 15, 15, Sprites.blockImage));

                this.coins.addElement((Object)new Coin(70,
                        this.canvas.getHeight() - 20 - 120, 23, 15));
                this.coins.addElement((Object)new Coin(179,
                        this.canvas.getHeight() - 20 - 120, 23, 15));
                this.coins.addElement((Object)new Coin(264,
                        this.canvas.getHeight() - 20 - 120, 23, 15));
                this.coins.addElement((Object)new Coin(344,
                        this.canvas.getHeight() - 20 - 120, 23, 15));

                break;
            default:
                break;
        }
    }

    /**
     * Order within one step: cycle the timed platforms, handle the teleport, then, unless the
     * player is in state 3, do enemy and switch hits, the sweep, the platform below, keys, landing
     * and walls, scrolling, the goal test and player.update(). The level-end check runs last in
     * every case.
     */
    public final void update() {

        // timed platforms are inserted at 100 and taken out again at 50
        if (phaseTimer <= 0) {
            // The reset happens at the start of the update after the counter reaches 0. One cycle
            // is therefore 100 updates: timed platforms are present while the counter reads 100 to
            // 51 and absent while it reads 50 to 1.
            phaseTimer = 100;
        }
        // Insertion does not look at triggered, so timed platforms taken out by the sweep return
        // at the next value of 100.
        if (phaseTimer == 100) {
            for (int i = 0; i < this.timedPlatforms.size(); i++) {
                final Hitbox platform = (Hitbox) this.timedPlatforms.elementAt(i);
                // Each timed platform is inserted at index 0. That puts them ahead of every other
                // platform, in reverse order, until the 50 step.
                this.platforms.insertElementAt(platform, 0);
            }
        }
        else if (phaseTimer == 50) {
            for (int i = 0; i < this.timedPlatforms.size(); i++) {
                // This removes the timed platforms themselves. One that the blockImage sweep
                // further down already took out is left alone.
                this.platforms.removeElement(this.timedPlatforms.elementAt(i));
            }
            // Deferred platforms are added at this step only after enemiesCleared. The contains()
            // test keeps later cycles from adding them again.
            if (this.enemiesCleared) {
                for (int i = 0; i < this.deferredPlatforms.size(); i++) {
                    final Hitbox platform = (Hitbox) this.deferredPlatforms.elementAt(i);
                    if (!this.platforms.contains(platform)) {
                        this.platforms.addElement(platform);
                    }
                }
            }
        }

        // The decrement follows both tests, so the value 100 set by load() is seen by the first
        // update.
        --phaseTimer;

        // Teleport: while the player overlaps spawnPoint, cameraX and cameraY are shifted so
        // cameraTarget comes toward the canvas centre, within the scroll limits. The player is
        // then placed at cameraTarget's position.
        if (this.spawnPoint.collidesWith(this.player)) {
            int targetX = this.cameraTarget.getX();
            int targetY = this.cameraTarget.getY();
            // Every horizontal branch shifts cameraX by targetX - width/2. With a 240-wide canvas
            // and targetX 360, cameraX drops by 240 and is held at -(480 - 240) = -240. The first
            // branch clamps only the lower bound, the second only the upper, and the third both.
            if (targetX > this.canvas.getWidth()) {
                Camera.cameraX -= targetX - this.canvas.getWidth()/2;
                if (Camera.cameraX < -(480 - this.canvas.getWidth())) {
                    Camera.cameraX = -(480 - this.canvas.getWidth());
                }
                this.cameraTarget.scroll(Camera.cameraX, Camera.cameraY);
            } else if (targetX < 0) {
                // For a target left of the screen, -targetX + width/2 is positive: targetX -100 on
                // a 240-wide canvas adds 220, and cameraX is then capped at 0.
                Camera.cameraX += -targetX + this.canvas.getWidth()/2;
                if (Camera.cameraX > 0) {
                    Camera.cameraX = 0;
                }
                this.cameraTarget.scroll(Camera.cameraX, Camera.cameraY);
            } else {
                // A target already on screen is shifted to width/2 as well. Target 60 on a
                // 240-wide canvas with cameraX -100 gives -100 - (60 - 120) = -40.
                Camera.cameraX -= targetX - this.canvas.getWidth()/2;

                if (Camera.cameraX < -(480 - this.canvas.getWidth())) {
                    Camera.cameraX = -(480 - this.canvas.getWidth());
                }

                if (Camera.cameraX > 0) {
                    Camera.cameraX = 0;
                }
                this.cameraTarget.scroll(Camera.cameraX, Camera.cameraY);
            }
            // The vertical branches apply the same shift to cameraY, then clamp it to 0 and then
            // to 320 - height in every branch. This first branch also prints cameraY to standard
            // output before the shift, after it and after the clamps.
            if (targetY < 0) {
                System.out.println(Camera.cameraY);
                Camera.cameraY += -targetY + this.canvas.getHeight()/2;
                System.out.println(Camera.cameraY);
                if (Camera.cameraY < 0) {
                    Camera.cameraY = 0;
                }
                if (Camera.cameraY > 320 - this.canvas.getHeight()) {
                    Camera.cameraY = 320 - this.canvas.getHeight();
                }
                System.out.println(Camera.cameraY);
                this.cameraTarget.scroll(Camera.cameraX, Camera.cameraY);
            } else if (targetY > this.canvas.getHeight()) {
                // For a target below the screen, cameraY falls by targetY - height/2. targetY 300
                // on a 240-tall canvas lowers it by 180 before the clamps.
                Camera.cameraY -= targetY - this.canvas.getHeight() / 2;
                if (Camera.cameraY < 0) {
                    Camera.cameraY = 0;
                }
                if (Camera.cameraY > 320 - this.canvas.getHeight()) {
                    Camera.cameraY = 320 - this.canvas.getHeight();
                }
                this.cameraTarget.scroll(Camera.cameraX, Camera.cameraY);
            } else {
                // An on-screen target is centred vertically too: targetY 60 with height 240 adds
                // 60 to cameraY before the clamps.
                Camera.cameraY += -targetY + this.canvas.getHeight()/2;
                if (Camera.cameraY < 0) {
                    Camera.cameraY = 0;
                }
                if (Camera.cameraY > 320 - this.canvas.getHeight()) {
                    Camera.cameraY = 320 - this.canvas.getHeight();
                }
                this.cameraTarget.scroll(Camera.cameraX, Camera.cameraY);
            }
            // Second pass: if cameraX lies strictly inside its range but the target is still off
            // width/2, the gap is added once more without clamping. Example: width 240, target at
            // 130, cameraX -100 gives cameraX -110.
            if (Camera.cameraX < 0 && Camera.cameraX > -(480 - this.canvas.getWidth())
                 && this.cameraTarget.getX() != this.canvas.getWidth()/2) {
                Camera.cameraX += this.canvas.getWidth() / 2 - this.cameraTarget.getX();
                this.cameraTarget.scroll(Camera.cameraX, Camera.cameraY);
            }
            // The player takes cameraTarget's x and y as they stand after its last scroll() call.
            this.player.setX(this.cameraTarget.getX());
            this.player.setY(this.cameraTarget.getY());
        }

        // State 3 is set on touching the goal. From then on this whole block, player.update()
        // included, is skipped on each step.
        if (this.player.getState() != 3) {
            final Enumeration enemyElements = this.enemies.elements();
            while (enemyElements.hasMoreElements()) {
                final Projectile enemy = (Projectile) enemyElements.nextElement();
                // Touching only marks the enemy. Nothing in this class clears the mark, so hits
                // add up until load() creates new enemies.
                if (enemy.collidesWith(this.player)) {
                    enemy.setHit(true);
                }
            }
            final Enumeration switchElements = this.switches.elements();
            while (switchElements.hasMoreElements()) {
                Projectile sw = ((Projectile) switchElements.nextElement());
                if (sw.collidesWith(this.player)) {
                    sw.setHit(true);
                    // triggered makes the sweep happen once per level, even with several switches
                    // or repeated touches. Every touched switch is still marked hit.
                    if (this.triggered) {
                        this.triggered = false;
                        // The sweep compares each platform's image with Sprites.blockImage by
                        // reference. After removeElementAt(i) the later elements move down one
                        // place, so --i makes the loop test the element now at slot i.
                        for (int i = 0; i < this.platforms.size(); ++i) {
                            if (((Hitbox) this.platforms.elementAt(i)).getImage() == Sprites.blockImage) {
                                this.platforms.removeElementAt(i);
                                --i;
                            }
                        }
                        // Deferred platforms are appended after the sweep, so those using
                        // blockImage survive it. In level 11, for example, all six blocks appear
                        // at once.
                        final Enumeration deferredElements = this.deferredPlatforms.elements();
                        while (deferredElements.hasMoreElements()) {
                            final Hitbox platform = (Hitbox) deferredElements.nextElement();
                            this.platforms.addElement(platform);
                        }
                    }
                }
            }
            // The count is rebuilt from zero every update rather than raised on new hits, so an
            // enemy touched many times counts once.
            Camera.activatedCount = 0;
            final Enumeration hitEnemyElements = this.enemies.elements();
            while (hitEnemyElements.hasMoreElements()) {
                final Projectile enemy = (Projectile) hitEnemyElements.nextElement();
                if (enemy.isHit()) {
                    ++Camera.activatedCount;
                }
            }
            // The isEmpty() test stops levels without enemies from passing as 0 == 0. This path
            // shares triggered with the switch path, so in levels 5 and 6, which have both, only
            // the first to fire does anything.
            if (!this.enemies.isEmpty() && Camera.activatedCount == this.enemies.size()) {
                if (this.triggered) {
                    this.triggered = false;
                    for (int i = 0; i < this.platforms.size(); ++i) {
                        if (((Hitbox) this.platforms.elementAt(i)).getImage() == Sprites.blockImage) {
                            this.platforms.removeElementAt(i);
                            --i;
                        }
                    }
                    // Unlike the switch path, this one does not add deferredPlatforms. The
                    // phaseTimer step at 50 does so, up to 100 updates later.
                    this.enemiesCleared = true;
                    // Level 9 only: the off-world goal gives way to one at (220, height - 70), 40
                    // by 10. paint() draws that level's goal image at x 185.
                    if (Game.level.getCenterValue() == 9) {
                        this.goal = new Exit(220, this.canvas.getHeight() - 20 - 50, 40, 10);
                    }
                }
            }

            // The goal is scrolled by the current offsets before the goal test near the end of
            // this block.
            this.goal.scroll(Camera.cameraX, Camera.cameraY);

            // On a 240-tall canvas, 80 is the same limit as 320 - height.
            if (this.canvas.getHeight() == 240 && Camera.cameraY > 80) {
                Camera.cameraY = 80;
            }

            // find the nearest platform below the player
            int dist = 500;
            // Among platforms overlapping the player horizontally, edges included, this picks the
            // one whose top lies the smallest positive distance below the player's top y. The test
            // is strict, so a tie keeps the earlier platform. With tops 30 and 60 below, the first
            // wins and dist becomes 30.
            final Enumeration candidateElements = this.platforms.elements();
            while (candidateElements.hasMoreElements()) {
                final Hitbox platform = (Hitbox) candidateElements.nextElement();
                if (this.player.getX() <= platform.getX() + platform.getWidth()
                    && this.player.getX() + this.player.getFrameWidth() >= platform.getX()
                    && platform.getY() - this.player.getY() < dist
                    && platform.getY() - this.player.getY() > 0) {
                    this.currentPlatform = platform;
                    dist = platform.getY() - this.player.getY();
                }
            }
            // If the chosen platform is not touching the player, state 2 is set. A null
            // currentPlatform, possible before any platform has qualified, skips this.
            if (this.currentPlatform != null && !this.player.collidesWith(this.currentPlatform)) {
                this.player.setState(2);
            }

            // Four key codes walk left and four walk right, at speed 2. State 2 is left unchanged,
            // so a key pressed in that state only changes the speed.
            if (Game.keyCode == -3 || Game.keyCode == Canvas.KEY_NUM4 || Game.keyCode == 115 || Game.keyCode == 83) {
                this.player.setSpeedX(-2);
                if (this.player.getState() != 2) {
                    this.player.setState(1);
                }
            } else if (Game.keyCode == -4 || Game.keyCode == Canvas.KEY_NUM6 || Game.keyCode == 70 || Game.keyCode == 102) {
                this.player.setSpeedX(2);
                if (this.player.getState() != 2) {
                    this.player.setState(1);
                }
            }

            // One pass over platforms in list order handles landing, head bumps and walls
            // together.
            final Enumeration platformElements = this.platforms.elements();
            while (platformElements.hasMoreElements()) {
                final Hitbox platform = (Hitbox) platformElements.nextElement();

                // Landing test: when falling, a touching platform whose top lies more
                // than 5 pixels below the player's y puts the player's bottom on that top.
                if (this.player.getSpeedY() > 0) {
                    // The top must lie more than 5 pixels below the player's y, so a wall the
                    // player is pressed against is not landed on. Example with frame height 32:
                    // platform top 200 and player y 175 pass, since 180 < 200, and y becomes 168.
                    if (this.player.collidesWith(platform) && this.player.getY() + 5 < platform.getY()) {
                        int yBefore = this.player.getY();
                        this.player.setY(platform.getY() - this.player.getFrameHeight());
                        int yAfter = this.player.getY();
                        // The camera follows the snap only while cameraY is strictly between 0 and
                        // 320 - GamePlay.GameCanvas.screenHeight. In the example yAfter - yBefore
                        // is -7, so cameraY grows by 7.
                        if (Camera.cameraY > 0 && Camera.cameraY < 320 - GamePlay.GameCanvas.screenHeight) {
                            Camera.cameraY = Camera.cameraY - (yAfter - yBefore);
                            if (Camera.cameraY < 0) {
                                // If following pushed cameraY below 0, the excess is added to the
                                // player's y instead and cameraY is set to 0. The mirrored step
                                // below does the same at the upper limit.
                                this.player.setY(this.player.getY() - Camera.cameraY);
                                Camera.cameraY = 0;
                            }
                            if (Camera.cameraY > 320 - this.canvas.getHeight()) {
                                this.player.setY(this.player.getY() - (320 - this.canvas.getHeight() - Camera.cameraY));
                                Camera.cameraY = 320 - this.canvas.getHeight();
                            }
                        }

                        // Landing sets state 0 and stops the fall. The break ends the pass, so the
                        // wall tests do not run for this platform or any later one on this step.
                        this.player.setState(0);
                        this.player.setSpeedY(0);
                        break;
                    }
                }
                else if (this.player.getSpeedY() < 0
                         && this.player.collidesWith(platform)
                         && this.player.getY() > platform.getY()) {
                    // When rising, touching a platform whose top is above the player's y sets the
                    // vertical speed to 0.
                    this.player.setSpeedY(0);
                }
                // Wall tests: moving right stops at a platform whose left edge is right of the
                // player's x. Moving left stops at one whose right edge is left of the player's
                // right edge. The 5-pixel margins at top and bottom keep floors and ceilings from
                // acting as walls.
                if (this.player.getSpeedX() > 0) {
                    if (this.player.collidesWith(platform)
                        && this.player.getX() < platform.getX()
                        && this.player.getY() + this.player.getFrameHeight() > platform.getY() + 5
                        && this.player.getY() < platform.getY() + platform.getHeight() - 5)
                    {
                        this.player.setSpeedX(0);
                    }
                } else if (this.player.getSpeedX() < 0) {
                    if (this.player.collidesWith(platform) && this.player.getX() + this.player.getFrameWidth() > platform.getX()
                        + platform.getWidth() && this.player.getY() + this.player.getFrameHeight() > platform.getY() + 5
                        && this.player.getY() < platform.getY() + platform.getHeight() - 5) {
                        this.player.setSpeedX(0);
                    }
                }

            }

            // Horizontal following: the view scrolls by the player's speed while the player's x is
            // at least width/2 and cameraX is above its minimum. At the minimum it scrolls only
            // while the player is in the left half, then clamps. Example: width 240, x 130, speed
            // 2 lowers cameraX by 2.
            if (Camera.cameraX > -(480 - this.canvas.getWidth())) {
                if (this.player.getX() >= this.canvas.getWidth() / 2) {
                    Camera.cameraX = Camera.cameraX - this.player.getSpeedX();
                }
            } else {
                if (this.player.getX() <= this.canvas.getWidth() / 2) {
                    Camera.cameraX -= this.player.getSpeedX();
                }
                if (Camera.cameraX < -(480 - this.canvas.getWidth())) {
                    Camera.cameraX = -(480 - this.canvas.getWidth());
                }
            }
            // Vertical following uses the player's vertical speed as the step. Whenever a clamp
            // cuts cameraY, the player's y is moved by the cut amount instead, so the player's
            // place in the level stays the same.
            if (Camera.cameraY < 320 - this.canvas.getHeight()) {
                // While cameraY is below its maximum and the player is in the top half, cameraY
                // moves against the vertical speed. Example, height 240: cameraY 10, player y 100
                // and speed 15 give cameraY -5, so the player goes to y 105 and cameraY to 0.
                if (this.player.getY() <= this.canvas.getHeight() / 2) {
                    Camera.cameraY = Camera.cameraY - this.player.getSpeedY();
                    if (Camera.cameraY < 0) {
                        this.player.setY(this.player.getY() - Camera.cameraY);
                        Camera.cameraY = 0;
                    }
                } else {
                    // In the bottom half, cameraY follows only while it is above 0. At 0 the view
                    // stays put and the player moves on screen.
                    if (Camera.cameraY > 0) {
                        Camera.cameraY -= this.player.getSpeedY();
                    }
                    if (Camera.cameraY > 320 - this.canvas.getHeight()) {
                        this.player.setY(this.player.getY() - (320 - this.canvas.getHeight() - Camera.cameraY));
                        Camera.cameraY = 320 - this.canvas.getHeight();
                    }
                }
            } else if (this.player.getY() >= this.canvas.getHeight() / 2) {
                Camera.cameraY = Camera.cameraY - this.player.getSpeedY();
                if (Camera.cameraY < 0) {
                    this.player.setY(this.player.getY() - Camera.cameraY);
                    Camera.cameraY = 0;
                }
            } else {
                if (Camera.cameraY > 320 - this.canvas.getHeight()) {
                    this.player.setY(this.player.getY() - (320 - this.canvas.getHeight() - Camera.cameraY));
                    Camera.cameraY = 320 - this.canvas.getHeight();
                }
            }

            // A key code of 0 zeroes the horizontal speed, so walking lasts only while
            // Game.keyCode holds a direction.
            if (Game.keyCode == 0) {
                this.player.setSpeedX(0);
            }

            // Touching the goal sets state 3, which freezes this whole block from the next update
            // on.
            if (this.player.collidesWith(this.goal)) {
                this.player.setState(3);
            }

            // player.update() runs after every speed and position change above has been made.
            this.player.update();
        }
        // Hero.animationFinished is checked outside the state test above. It runs on every update while it
        // is set, including after state 3.
        if (Hero.animationFinished) {
            // Levels below 15 set Game.state to 2. Level 15 goes through the high-score table
            // instead. Hero.animationFinished is not cleared here.
            if (Game.level.getCenterValue() < 15) {
                Game.state = 2;
            } else {
                // The table is opened before submit() and closed after it, whatever submit()
                // returns. A true result sets Game.state to 5 and a false one sets it to 3.
                GamePlay.GameCanvas.highScores.open();
                if (GamePlay.GameCanvas.highScores.submit(Game.level)) {
                    Game.state = 5;
                } else {
                    Game.state = 3;
                }
                GamePlay.GameCanvas.highScores.close();
            }
        }

    }

    /**
     * Draws back to front: teleport points, enemies, switches, coins, the level's goal art,
     * platforms, and the player last so it appears on top. Each world object is given cameraX and
     * cameraY.
     */
    public final void paint(final Graphics g, final GamePlay.GameCanvas canvas, final Painter painter) {
        this.spawnPoint.paint(g, painter, canvas, Camera.cameraX, Camera.cameraY);
        this.cameraTarget.paint(g, painter, canvas, Camera.cameraX, Camera.cameraY);
        final Enumeration enemyElements = this.enemies.elements();
        while (enemyElements.hasMoreElements()) {
            ((Projectile) enemyElements.nextElement()).paint(g, painter, this.canvas, Camera.cameraX, Camera.cameraY);
        }
        final Enumeration switchElements = this.switches.elements();
        while (switchElements.hasMoreElements()) {
            ((Projectile) switchElements.nextElement()).paint(g, painter, this.canvas, Camera.cameraX, Camera.cameraY);
        }
        final Enumeration coinElements = this.coins.elements();
        while (coinElements.hasMoreElements()) {
            final Coin coin = (Coin) coinElements.nextElement();
            // Coin pickup happens in paint rather than update(), so it only occurs on frames that
            // are drawn. isHit makes each coin act once: the player gets vertical speed -15 and
            // state 2, and then the coin is marked.
            if (coin.collidesWith(this.player) && !coin.isHit()) {
                this.player.setSpeedY(-15);
                this.player.setState(2);
                coin.setHit(true);
            }
            // Every coin, hit or not, is passed to paint(); isHit only prevents a second bounce.
            coin.paint(g, painter, this.canvas, Camera.cameraX, Camera.cameraY);
        }
        // Goal art is chosen by level number and placed at fixed world positions plus the offsets.
        // Levels 1, 5, 6 and 14 draw none here.
        switch (Game.level.getCenterValue()) {
            // animFrame runs 0 to 7, and animFrame / 2 * 49 picks one of four 49-wide frames at x
            // 0, 49, 98 and 147, each held for two paints. Two copies are drawn side by side at x
            // 400 and 449.
            case 2: {
                ++this.animFrame;
                if (this.animFrame >= 8) {
                    this.animFrame = 0;
                }
                Painter.drawFrame(g, canvas, Sprites.goalFramesLevel2, 400 + Camera.cameraX, canvas.getHeight() - 52 + Camera.cameraY, this.animFrame / 2 * 49, 0, 49, 52);
                Painter.drawFrame(g, canvas, Sprites.goalFramesLevel2, 449 + Camera.cameraX, canvas.getHeight() - 52 + Camera.cameraY, this.animFrame / 2 * 49, 0, 49, 52);
                break;
            }
            // Levels 3 and 4 step animFrame through 0 to 4 and use it directly, so five 90-wide
            // frames show one paint each. Once the player is in state 3, the art is neither
            // advanced nor drawn.
            case 3: case 4: {
                if (this.player.getState() != 3) {
                    ++this.animFrame;
                    if (this.animFrame > 4) {
                        this.animFrame = 0;
                    }
                    Painter.drawFrame(g, canvas, Sprites.goalFramesLevel3, 380 + Camera.cameraX, canvas.getHeight() - 98 + Camera.cameraY, this.animFrame * 90, 0, 90, 98);
                }
                break;
            }
            // animFrame 0 to 5 divided by 2 gives frames at x 0, 50 and 100, each held for two
            // paints and hidden after state 3. Levels 10 and 11 reuse this sheet at other places.
            case 7: {
                if (this.player.getState() != 3) {
                    ++this.animFrame;
                    if (this.animFrame >= 6) {
                        this.animFrame = 0;
                    }
                    Painter.drawFrame(g, canvas, Sprites.goalFramesLevel7, 400 + Camera.cameraX, canvas.getHeight() - 74 + Camera.cameraY, this.animFrame / 2 * 50, 0, 50, 54);
                }
                break;
            }
            case 8: {
                // Level 8's goal image is drawn still; level 9 reuses it at x 185.
                Painter.drawImage(g, canvas, Sprites.goalImageLevel8, 330 + Camera.cameraX, canvas.getHeight() - 20 - 50 + Camera.cameraY);
                break;
            }
            case 9: {
                Painter.drawImage(g, canvas, Sprites.goalImageLevel8, 185 + Camera.cameraX, canvas.getHeight() - 20 - 50 + Camera.cameraY);
                break;
            }
            case 10: {
                if (this.player.getState() != 3) {
                    ++this.animFrame;
                    if (this.animFrame >= 6) {
                        this.animFrame = 0;
                    }
                    Painter.drawFrame(g, canvas, Sprites.goalFramesLevel7, 400 + Camera.cameraX, canvas.getHeight() - 270 + Camera.cameraY, this.animFrame / 2 * 50, 0, 50, 54);
                }
                break;
            }
            case 11: {
                if (this.player.getState() != 3) {
                    ++this.animFrame;
                    if (this.animFrame >= 6) {
                        this.animFrame = 0;
                    }
                    Painter.drawFrame(g, canvas, Sprites.goalFramesLevel7, 70 + Camera.cameraX, canvas.getHeight() - 270 + Camera.cameraY, this.animFrame / 2 * 50, 0, 50, 54);
                }
                break;
            }
            // Level 12's two flicker images swap their 5-pixel horizontal offsets between even and
            // odd animFrame values, so they alternate every paint. The sheet frame is drawn
            // mirrored at x 20.
            case 12: {
                ++this.animFrame;
                if (this.animFrame >= 6) {
                    this.animFrame = 0;
                }

                if (this.animFrame % 2 == 0) {
                    Painter.drawImage(g, canvas, Sprites.goalFlickerImage, 100 + Camera.cameraX, canvas.getHeight() - 285 + Camera.cameraY);
                    Painter.drawImage(g, canvas, Sprites.goalFlickerImage, 100 + Camera.cameraX + 5, canvas.getHeight() - 265 + Camera.cameraY);
                } else {
                    Painter.drawImage(g, canvas, Sprites.goalFlickerImage, 100 + Camera.cameraX + 5, canvas.getHeight() - 285 + Camera.cameraY);
                    Painter.drawImage(g, canvas, Sprites.goalFlickerImage, 100 + Camera.cameraX, canvas.getHeight() - 265 + Camera.cameraY);
                }
                Painter.drawFrameMirrored(g, canvas, Sprites.goalSheetLevel12, 20 + Camera.cameraX, canvas.getHeight() - 285 + Camera.cameraY, 0, 0, 104, 45);
                break;
            }
            // Level 13 uses the same flicker with its own y values, and draws the sheet frame
            // unmirrored at x 345.
            case 13: {
                ++this.animFrame;
                if (this.animFrame >= 6) {
                    this.animFrame = 0;
                }
                if (this.animFrame % 2 == 0) {
                    Painter.drawImage(g, canvas, Sprites.goalFlickerImage, 337 + Camera.cameraX, canvas.getHeight() - 275 + Camera.cameraY);
                    Painter.drawImage(g, canvas, Sprites.goalFlickerImage, 337 + Camera.cameraX + 5, canvas.getHeight() - 250 + Camera.cameraY);
                } else {
                    Painter.drawImage(g, canvas, Sprites.goalFlickerImage, 337 + Camera.cameraX + 5, canvas.getHeight() - 270 + Camera.cameraY);
                    Painter.drawImage(g, canvas, Sprites.goalFlickerImage, 337 + Camera.cameraX, canvas.getHeight() - 250 + Camera.cameraY);
                }
                Painter.drawFrame(g, canvas, Sprites.goalSheetLevel12, 345 + Camera.cameraX, canvas.getHeight() - 270 + Camera.cameraY, 0, 0, 104, 45);
                break;
            }
            // Level 15 draws a single still image at x 450.
            case 15: {
                Painter.drawImage(g, canvas, Sprites.goalImageLevel15, 450 + Camera.cameraX, canvas.getHeight() - 67 + Camera.cameraY);
                break;
            }
            default:
                break;
        }
        // Platforms are drawn after the goal art and cover it where they overlap. Deferred and
        // timed platforms show only while they are in this list.
        final Enumeration platformElements = this.platforms.elements();
        while (platformElements.hasMoreElements()) {
            ((Hitbox) platformElements.nextElement()).paint(g, painter, canvas, Camera.cameraX, Camera.cameraY);
        }
        // The player is drawn last and is not passed the offsets.
        this.player.render(g, painter, canvas);
    }

    /**
     * Builds the outer frame relative to the canvas height: a top row at height - 320, a floor at
     * height - 20, and 15-wide walls at x 0 and x 465. The space inside runs from x 15 to 465.
     */
    private void addBorders() {
        // The top row has five pieces starting every 99 pixels, so neighbours overlap by one
        // pixel. The last piece, 80 wide, ends at x 476.
        this.platforms.addElement((Object)new Hitbox(0, -320 + this.canvas.getHeight(), 100, 15));
        this.platforms.addElement((Object)new Hitbox(99, -320 + this.canvas.getHeight(), 100, 15));
        this.platforms.addElement((Object)new Hitbox(198, -320 + this.canvas.getHeight(), 100, 15));
        this.platforms.addElement((Object)new Hitbox(297, -320 + this.canvas.getHeight(), 100, 15));
        this.platforms.addElement((Object)new Hitbox(396, -320 + this.canvas.getHeight(), 80, 15));
        // The first floor piece alone spans the full 480 width. The four after it repeat the top
        // row's pattern on the same y.
        this.platforms.addElement((Object)new Hitbox(0, this.canvas.getHeight() - 20, 480, 15));
        this.platforms.addElement((Object)new Hitbox(99, this.canvas.getHeight() - 20, 100, 15));
        this.platforms.addElement((Object)new Hitbox(198, this.canvas.getHeight() - 20, 100, 15));
        this.platforms.addElement((Object)new Hitbox(297, this.canvas.getHeight() - 20, 100, 15));
        this.platforms.addElement((Object)new Hitbox(396, this.canvas.getHeight() - 20, 80, 15));
        // The first left-wall piece runs from the top row down 320 pixels to the bottom of the
        // canvas.
        this.platforms.addElement((Object)new Hitbox(0, -320 + this.canvas.getHeight(), 15, 320));
        this.platforms.addElement((Object)new Hitbox(0, -320 + this.canvas.getHeight() + 99, 15, -100));
        this.platforms.addElement((Object)new Hitbox(0, -320 + this.canvas.getHeight() + 198, 15, -200));
        this.platforms.addElement((Object)new Hitbox(0, -320 + this.canvas.getHeight() + 297, 15, -320));
        // The right wall starts at x 465, so its 15-pixel width ends at 480, the right edge of the
        // world. Its first piece is 350 tall.
        this.platforms.addElement((Object)new Hitbox(465, -320 + this.canvas.getHeight(), 15, 350));
        this.platforms.addElement((Object)new Hitbox(465, -320 + this.canvas.getHeight() + 99, 15, -100));
        this.platforms.addElement((Object)new Hitbox(465, -320 + this.canvas.getHeight() + 198, 15, -200));
        this.platforms.addElement((Object)new Hitbox(465, -320 + this.canvas.getHeight() + 297, 15, -320));
    }

    /**
     * True for null, or for a string that trim() leaves empty, meaning one made only of characters
     * at or below the space character.
     */
    public static boolean isBlank(final String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Returns the text before the first ';' that follows the first '/', or before the first ';'
     * when there is no '/', or all of s when no such ';' exists. Examples: "a/b;c" gives "a/b",
     * ";x/y;z" gives ";x/y", "a;b" gives "a", and "abc" gives "abc".
     */
    public static String parsePlatform(String s) {
        // Null and all-blank input are refused before any index is taken, so the code below never
        // sees null.
        if (isBlank(s)) {
            throw new IllegalArgumentException("Platform must not be emoty.");
        }

        String path = null;
        int slashIndex = s.indexOf('/');

        // cut at the first ';' that follows the path, if any
        if (slashIndex != -1) {
            // Both branches below replace this value, so the text before the slash is never
            // returned on its own.
            path = s.substring(0, slashIndex);
            // The search for ';' starts at the slash, so a semicolon before the slash does not end
            // the result.
            int semicolonIndex = s.indexOf(';', slashIndex);
            if (semicolonIndex == -1) {
                // semicolonIndex is -1 here, so the test reduces to 0 < s.length(). That always
                // holds, because isBlank rejected every string without a non-space character.
                if (semicolonIndex + 1 < s.length()) {
                    path = s;
                }
            } else {
                path = s.substring(0, semicolonIndex);
            }
        } else {
            // With no slash, the first ';' anywhere ends the result.
            int semicolonIndex = s.indexOf(';');
            if (semicolonIndex != -1) {
                path = s.substring(0, semicolonIndex);
            }
            else {
                path = s;
            }
        }

        return path;
    }

    /**
     * No-argument constructor that only code inside this class can call. It sets none of the
     * fields the public constructor sets.
     */
    private Camera() {}
}
