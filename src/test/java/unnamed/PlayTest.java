/*
 * These tests drive one GameCanvas through Phone, feeding key presses and game steps, then read
 * the level counters, the hero and Camera's private fields to check walking, jumping, scrolling,
 * collisions and the change of level. A test that wants another level sets the level's center
 * value and calls Game.reset before it steps, so the hero and the lists it reads come from that
 * level.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class PlayTest
{

    private GamePlay.GameCanvas canvas;

    @Before
    public void startGame()
    {
        // Phone.start sets the menu index to 0, so key -5 confirms the first menu entry, which
        // must open state 8 on level 1.
        canvas = Phone.start();
        Phone.press(-5);
        assertEquals(8, GamePlay.GameCanvas.current);
        assertEquals(1, Game.level.getCenterValue());
    }

    @Test
    public void levelOneIsPlayedToTheGoalAndLevelTwoLoadsWithTheScoreRaised()
    {
        // Right walks to the block before the goal, up jumps, right again lands on the bars over
        // the goal.
        canvas.keyPressed(-4);
        Phone.tick(100);
        Phone.press(-1);
        canvas.keyPressed(-4);
        // The loop stops as soon as the level changes, giving up after 400 steps so a missed goal
        // fails the assertion below instead of hanging.
        for(int i = 0; i < 400 && Game.level.getCenterValue() == 1; i++)
            Phone.tick(1);
        canvas.keyReleased(-4);
        assertEquals(2, Game.level.getCenterValue());
        assertEquals(8, GamePlay.GameCanvas.current);
        assertTrue(Game.level.getLeftValue() > 150);
        // The raised left value must also be kept in startLeft, the value the new level begins
        // from.
        assertEquals(Game.level.getLeftValue(), GamePlay.GameCanvas.startLeft);
        assertEquals(200, Game.level.getRightValue());
        assertFalse(Hero.animationFinished);
    }

    @Test
    public void keysMoveAndStopTheHeroAndTheClockCountsDown()
    {
        Phone.tick(30);
        Hero hero = Game.camera.player;
        int x = hero.getX();
        canvas.keyPressed(54);
        Phone.tick(5);
        // Holding key 54 for five steps moves the hero 10.
        assertEquals(x + 10, hero.getX());
        canvas.keyReleased(54);
        Phone.tick(5);
        // Five more steps after the release leave x unchanged, so the hero stops at once.
        assertEquals(x + 10, hero.getX());
        canvas.keyPressed(115);
        Phone.tick(5);
        canvas.keyReleased(115);
        // Steps so far are 30+5+5+5 = 45, and 45/11 is 4 in integer division, so the clock below
        // should read 196.
        assertEquals(x, hero.getX());
        // The clock loses one every 11 steps.
        assertEquals(200 - 45 / 11, Game.level.getRightValue());
    }

    @Test
    public void aCoinMakesTheHeroJumpOnce()
    {
        Game.level.setCenterValue(5);
        Game.reset();
        Hero hero = Game.camera.player;
        // Level 5 has a coin at x 270 on the floor; the view has not scrolled.
        hero.setX(265);
        hero.setY(canvas.getHeight() - 50);
        // A paint alone, with no update, applies the coin and sets speed -15 and state 2.
        canvas.paint(Image.createImage(176, 220).getGraphics());
        assertEquals(-15, hero.getSpeedY());
        assertEquals(2, hero.getState());
        // With speed and state cleared, a second paint at the same spot leaves speed 0, so the
        // coin is spent.
        hero.setSpeedY(0);
        hero.setState(0);
        canvas.paint(Image.createImage(176, 220).getGraphics());
        assertEquals(0, hero.getSpeedY());
    }

    @Test
    public void theHeroTouchesABoxOnItsEdgesOnly()
    {
        // x from 90 to 118 and y from 70 to 120 still touch this box; one pixel further out
        // misses, and a box of size zero is never touched.
        Hitbox box = new Hitbox(100, 100, 20, 20);
        assertTrue(new Hero(90, 70).collidesWith(box));
        assertFalse(new Hero(89, 70).collidesWith(box));
        assertTrue(new Hero(118, 120).collidesWith(box));
        assertFalse(new Hero(119, 120).collidesWith(box));
        assertFalse(new Hero(100, 69).collidesWith(box));
        assertFalse(new Hero(100, 121).collidesWith(box));
        assertFalse(new Hero(0, 0).collidesWith(new Hitbox(0, 0, 0, 0)));
    }

    @Test
    public void theViewScrollsWithinTheLevel()
    {
        Game.level.setCenterValue(13);
        Game.reset();
        canvas.keyPressed(-3);
        Phone.tick(100);
        assertEquals(0, Camera.cameraX);
        assertTrue(Game.camera.player.getX() >= 0);
        canvas.keyPressed(-4);
        Phone.tick(300);
        // The test assumes level 13 is 480 wide; on a canvas 176 wide the camera stops at -304.
        assertEquals(-(480 - canvas.getWidth()), Camera.cameraX);
        assertTrue(Game.camera.player.getX() + Game.camera.player.getFrameWidth() <= canvas.getWidth());
        canvas.keyPressed(-3);
        Phone.tick(30);
        canvas.keyReleased(-3);
        assertTrue(Camera.cameraX > -(480 - canvas.getWidth()));
    }

    @Test
    public void theLastEnemyHitWhileTimedPlatformsStandLeavesTheWallsInPlace() throws Exception
    {
        Game.level.setCenterValue(12);
        Game.reset();
        Phone.tick(1);
        Vector platforms = (Vector)field("platforms");
        Vector before = new Vector();
        for(int i = 0; i < platforms.size(); i++)
            if(((Hitbox)platforms.elementAt(i)).getImage() != Sprites.blockImage)
                before.addElement(platforms.elementAt(i));
        Vector enemies = (Vector)field("enemies");
        // Marking every enemy hit makes the last enemy count as hit.
        for(int i = 0; i < enemies.size(); i++)
            ((Hitbox)enemies.elementAt(i)).setHit(true);
        // The sweep takes the timed blocks out, then the 50 step comes.
        Phone.tick(50);
        for(int i = 0; i < before.size(); i++)
            assertTrue(platforms.contains(before.elementAt(i)));
    }

    private static Object field(String name) throws Exception
    {
        // Camera's lists are private, so they are read by reflection from Game.camera.
        java.lang.reflect.Field field = Camera.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(Game.camera);
    }
}
