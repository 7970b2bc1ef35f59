/*
 * Holds the player character's position, speed and animation counters; update moves it and render
 * draws either the live sprite or a death sequence. Callers set speed and state through the
 * setters. While the camera can scroll sideways, update shifts Camera.cameraX instead of the hero,
 * and in state 2 it adds gravity. In state 3, render advances its own counters on each call and
 * picks a death sequence from Game.level.getCenterValue(); when the sequence ends it sets the
 * shared static animationFinished. collidesWith tests a narrow body strip against a Hitbox.
 */
package unnamed;

import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Graphics;

public class Hero
{

    /**
     * This constructor clears the static animationFinished flag, so building a hero re-arms the
     * end-of-death signal for all readers. markY is not set here and starts at 0, which the
     * line-drawing and falling-block death sequences use as their starting height.
     */
    public Hero(int x, int y)
    {
        this.x = x;
        this.y = y;
        frameWidth = 15;
        frameHeight = 30;
        state = 0;
        facing = 1;
        speedX = 0;
        speedY = 0;
        runFrame = 0;
        effectFrame = 0;
        animationFinished = false;
        deathTimer = 0;
        spiritFrame = 0;
        deathFrame = 0;
    }

    public final void update()
    {
        // effectFrame cycles through 0 to 10; render uses effectFrame / 2 to pick one of six
        // 10-pixel effect frames.
        effectFrame++;
        if(effectFrame > 10)
            effectFrame = 0;
        // runFrame cycles through 0 to 21; render uses runFrame / 3, giving eight run frames 15
        // pixels apart (source x 0 to 105).
        runFrame++;
        // facing is left unchanged when speedX is 0, so a stopped hero keeps its last direction.
        if(speedX > 0)
            facing = 1;
        if(speedX < 0)
            facing = 0;
        if(runFrame > 21)
            runFrame = 0;
        if(state == 1 || state == 2)
        {
            // while the camera can still scroll, keep the hero centered and move the camera instead
            if(Camera.cameraX < 0 && Camera.cameraX > -(480 - GamePlay.GameCanvas.screenWidth))
            {
                // The camera range is open at both ends: with screenWidth 240 the hero is
                // recentred only while cameraX is strictly between -240 and 0. Any offset from the
                // centre moves into cameraX and x snaps back, so x = 130 adds 10 to cameraX and
                // sets x to 120. speedX is not added to x in this branch.
                if(x != GamePlay.GameCanvas.screenWidth / 2)
                {
                    Camera.cameraX += x - GamePlay.GameCanvas.screenWidth / 2;
                    x = GamePlay.GameCanvas.screenWidth / 2;
                }
            } else
            {
                x += speedX;
            }
            // y changes only while cameraY is at or beyond either end of its 0 to (320 -
            // screenHeight) span.
            if(Camera.cameraY <= 0 || Camera.cameraY >= 320 - GamePlay.GameCanvas.screenHeight)
                y += speedY;
            // Only state 1 drops back to 0 once speedX is 0; state 2 stays until setState changes
            // it.
            if(state == 2)
            {
                // Gravity adds 1 per update and caps at 10, so a speedY of -8 reaches the cap
                // after 18 updates.
                speedY++;
                if(speedY > 10)
                    speedY = 10;
            } else
            if(speedX == 0)
                state = 0;
        }
    }

    /**
     * In state 3 each call advances the death counters, so the death sequence runs at the paint
     * rate rather than the update rate.
     */
    public final void render(Graphics g, Painter renderer, GamePlay.GameCanvas canvas)
    {
        if(state != 3)
        {
            // The effect is drawn 2 pixels left of the hero when facing right and 5 pixels right
            // when mirrored.
            if(facing == 1)
                Painter.drawFrame(g, canvas, Sprites.HERO_EFFECT, x - 2, y + 6, (effectFrame / 2) * 10, 0, 10, 9);
            else
                Painter.drawFrameMirrored(g, canvas, Sprites.HERO_EFFECT, x + 5, y + 6, (effectFrame / 2) * 10, 0, 10, 9);
            if(state == 0)
            {
                // Standing resets runFrame so the next run starts on its first frame. The stand
                // sprite is 12 pixels wide, narrower than frameWidth.
                runFrame = 0;
                if(facing == 1)
                    Painter.drawFrame(g, canvas, Sprites.HERO_STAND, x, y, 0, 0, 12, frameHeight);
                else
                    Painter.drawFrameMirrored(g, canvas, Sprites.HERO_STAND, x, y, 0, 0, 12, frameHeight);
            } else
            if(facing == 1)
                Painter.drawFrame(g, canvas, Sprites.HERO_RUN, x, y, (runFrame / 3) * frameWidth, 0, frameWidth, frameHeight);
            else
                Painter.drawFrameMirrored(g, canvas, Sprites.HERO_RUN, x, y, (runFrame / 3) * frameWidth, 0, frameWidth, frameHeight);
            return;
        }
        // state 3: death animation, chosen by the hazard type of the current stage
        switch(Game.level.getCenterValue())
        {
        // Every case follows one pattern. deathTimer counts calls, and spiritFrame cycles 0 to 5
        // so that spiritFrame / 3 alternates two 88-pixel spirit frames. A hazard plays first,
        // then the spirit rises one pixel per call until deathTimer reaches its limit and
        // animationFinished is set. A stage value with no case draws nothing and never sets the
        // flag.
        case 7:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            deathFrame++;
            // deathFrame runs from 1 to 15, so deathFrame / 4 shows four 70-pixel crusher frames,
            // and the early return hides the hero meanwhile. Those 15 calls count toward
            // deathTimer, leaving 84 calls for the spirit. Cases 11 and 10 repeat this at other
            // screen positions.
            if(deathFrame < 16)
            {
                Painter.drawFrame(g, canvas, Sprites.CRUSHER, canvas.getWidth() - 80, canvas.getHeight() - 77, (deathFrame / 4) * 70, 0, 70, 57);
                return;
            }
            if(deathTimer < 100)
            {
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        // deathFrame / 2 plays eight 50-pixel blast frames for deathFrame 1 to 15. At deathTimer
        // 16 to 19 nothing is drawn, and the spirit starts at 20. Case 3 behaves the same.
        case 4:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            if(deathTimer < 20)
            {
                deathFrame++;
                if(deathFrame < 16)
                {
                    Painter.drawFrame(g, canvas, Sprites.BLAST, x, y + 52, (deathFrame / 2) * 50, 0, 50, 30);
                    return;
                }
            } else
            if(deathTimer < 100)
            {
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        // markY grows 5 per call and a line is drawn down from the top until markY reaches y; with
        // markY 0 and y 200 that takes 40 calls. The hero is then pulled up 3 pixels per call
        // until y is 30 or less. After that the body is pinned at 30 while the spirit rises. This
        // case ends at deathTimer 130, not 100.
        case 5:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            deathFrame++;
            if(markY < y)
            {
                Painter.drawImage(g, canvas, Sprites.HERO_STAND, x, y);
                markY += 5;
                g.drawLine(x + 5, 0, x + 5, markY);
            } else
            if(deathTimer < 130)
            {
                if(y > 30)
                {
                    g.drawLine(x + 5, 0, x + 5, y + 5);
                    Painter.drawImage(g, canvas, Sprites.HERO_STAND, x, y);
                    y -= 3;
                } else
                {
                    markY = 30;
                    g.drawLine(x + 5, 0, x + 5, markY + 5);
                    Painter.drawImage(g, canvas, Sprites.HERO_STAND, x, markY);
                    Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                    y--;
                }
            } else
            {
                animationFinished = true;
            }
            break;

        case 11:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            deathFrame++;
            if(deathFrame < 16)
            {
                Painter.drawFrame(g, canvas, Sprites.CRUSHER, 80, 49, (deathFrame / 4) * 70, 0, 70, 57);
                return;
            }
            if(deathTimer < 100)
            {
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        case 10:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            deathFrame++;
            if(deathFrame < 16)
            {
                Painter.drawFrame(g, canvas, Sprites.CRUSHER, canvas.getWidth() - 80, 49, (deathFrame / 4) * 70, 0, 70, 57);
                return;
            }
            if(deathTimer < 100)
            {
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        // For the first 9 calls the body drops 5 pixels per call while y is above canvas height
        // minus 30, and markY records its last height. Afterwards the body stays at markY while y
        // carries the rising spirit.
        case 15:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            if(deathTimer < 100)
            {
                if(deathTimer < 10)
                {
                    Painter.drawImage(g, canvas, Sprites.FALLING_HERO, x, y);
                    markY = y;
                    if(y < canvas.getHeight() - 30)
                        y += 5;
                } else
                {
                    Painter.drawImage(g, canvas, Sprites.FALLING_HERO, x, markY);
                    Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                    y--;
                }
            } else
            {
                animationFinished = true;
            }
            break;

        // While the crusher plays, markY follows y. Afterwards the body is redrawn 20 pixels
        // higher on each call while markY was still positive, so its last draw can be above the
        // screen top. Case 9 is identical.
        case 8:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            deathFrame++;
            if(deathFrame < 16)
            {
                Painter.drawFrame(g, canvas, Sprites.CRUSHER, x - 20, canvas.getHeight() - 130, (deathFrame / 4) * 70, 0, 70, 57);
                markY = y;
                return;
            }
            if(deathTimer < 100)
            {
                if(markY > 0)
                {
                    markY -= 20;
                    Painter.drawImage(g, canvas, Sprites.HERO_STAND, x, markY);
                }
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        case 9:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            deathFrame++;
            if(deathFrame < 16)
            {
                Painter.drawFrame(g, canvas, Sprites.CRUSHER, x - 20, canvas.getHeight() - 130, (deathFrame / 4) * 70, 0, 70, 57);
                markY = y;
                return;
            }
            if(deathTimer < 100)
            {
                if(markY > 0)
                {
                    markY -= 20;
                    Painter.drawImage(g, canvas, Sprites.HERO_STAND, x, markY);
                }
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        // For deathFrame 1 to 9, deathFrame / 2 shows five 80-pixel snap frames, with the trap
        // under the feet at y + frameHeight. markY then keeps the trap fixed while y moves up with
        // the spirit.
        case 2:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            deathFrame++;
            if(deathFrame < 10)
            {
                Painter.drawImage(g, canvas, Sprites.TRAP, x, y + frameHeight);
                markY = y;
                Painter.drawFrame(g, canvas, Sprites.TRAP_SNAP, x - 15, markY, (deathFrame / 2) * 80, 0, 80, 37);
                return;
            }
            if(deathTimer < 100)
            {
                Painter.drawImage(g, canvas, Sprites.TRAP, x, markY + frameHeight);
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        // deathFrame cycles 0 to 4 and is used directly as the frame, so the flames loop for all
        // 99 calls alongside the spirit. Case 13 places them 155 pixels from the right edge.
        case 12:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            if(deathTimer < 100)
            {
                deathFrame++;
                if(deathFrame >= 5)
                    deathFrame = 0;
                Painter.drawFrame(g, canvas, Sprites.FLAMES, 100, 49, deathFrame * 80, 0, 80, 39);
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        case 13:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            if(deathTimer < 100)
            {
                deathFrame++;
                if(deathFrame >= 5)
                    deathFrame = 0;
                Painter.drawFrame(g, canvas, Sprites.FLAMES, canvas.getWidth() - 155, 49, deathFrame * 80, 0, 80, 39);
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        // While deathTimer is below 50, the block falls 12 pixels per call until markY is within
        // 10 pixels above y; from markY 0 with y 200 it stops at 192 after 16 calls. The splash
        // then shows deathFrame / 3 for deathFrame 0 to 20. Case 6 differs only in drawing the
        // landed block 3 pixels further left.
        case 14:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            if(deathTimer < 50)
            {
                Painter.drawImage(g, canvas, Sprites.HERO_STAND, x, y);
                if(markY < y - 10)
                {
                    Painter.drawImage(g, canvas, Sprites.FALLING_BLOCK, canvas.getWidth() / 2 - 35, markY);
                    markY += 12;
                } else
                {
                    Painter.drawImage(g, canvas, Sprites.FALLING_BLOCK, canvas.getWidth() / 2 - 35, markY - 8);
                    if(deathFrame < 21)
                    {
                        Painter.drawFrame(g, canvas, Sprites.SPLASH, x - 20, markY + 30, (deathFrame / 3) * 60, 0, 60, 18);
                        deathFrame++;
                    }
                }
            } else
            {
                // From deathTimer 50 the block is drawn at x 120. A splash still below deathFrame
                // 14 keeps animating at deathFrame / 2; otherwise it holds its last frame (source
                // x 360 = 6 * 60) while the spirit rises.
                Painter.drawImage(g, canvas, Sprites.FALLING_BLOCK, 120, markY - 8);
                if(deathTimer < 100)
                {
                    if(deathFrame < 14)
                    {
                        Painter.drawFrame(g, canvas, Sprites.SPLASH, x - 20, markY + 30, (deathFrame / 2) * 60, 0, 60, 18);
                        deathFrame++;
                    } else
                    {
                        Painter.drawFrame(g, canvas, Sprites.SPLASH, x - 20, markY + 30, 360, 0, 60, 18);
                        Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                        y--;
                    }
                } else
                {
                    animationFinished = true;
                }
            }
            break;

        case 6:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            if(deathTimer < 50)
            {
                Painter.drawImage(g, canvas, Sprites.HERO_STAND, x, y);
                if(markY < y - 10)
                {
                    Painter.drawImage(g, canvas, Sprites.FALLING_BLOCK, canvas.getWidth() / 2 - 35, markY);
                    markY += 12;
                } else
                {
                    Painter.drawImage(g, canvas, Sprites.FALLING_BLOCK, canvas.getWidth() / 2 - 3 - 35, markY - 8);
                    if(deathFrame < 21)
                    {
                        Painter.drawFrame(g, canvas, Sprites.SPLASH, x - 20, markY + 30, (deathFrame / 3) * 60, 0, 60, 18);
                        deathFrame++;
                    }
                }
            } else
            {
                Painter.drawImage(g, canvas, Sprites.FALLING_BLOCK, 120, markY - 8);
                if(deathTimer < 100)
                {
                    if(deathFrame < 14)
                    {
                        Painter.drawFrame(g, canvas, Sprites.SPLASH, x - 20, markY + 30, (deathFrame / 2) * 60, 0, 60, 18);
                        deathFrame++;
                    } else
                    {
                        Painter.drawFrame(g, canvas, Sprites.SPLASH, x - 20, markY + 30, 360, 0, 60, 18);
                        Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                        y--;
                    }
                } else
                {
                    animationFinished = true;
                }
            }
            break;

        case 3:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            if(deathTimer < 20)
            {
                deathFrame++;
                if(deathFrame < 16)
                {
                    Painter.drawFrame(g, canvas, Sprites.BLAST, x, y + 52, (deathFrame / 2) * 50, 0, 50, 30);
                    return;
                }
            } else
            if(deathTimer < 100)
            {
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;

        // For deathFrame 1 to 5 the sink sprite shows frames 0 and 1, and markY fixes the surface
        // at the hero's feet. At deathTimer 6 to 9 nothing is drawn. From 10 on, sink frame 1 and
        // the splash stay at markY under the spirit.
        case 1:
            deathTimer++;
            spiritFrame++;
            if(spiritFrame >= 6)
                spiritFrame = 0;
            if(deathTimer < 10)
            {
                deathFrame++;
                if(deathFrame < 6)
                {
                    Painter.drawFrame(g, canvas, Sprites.SINK, x, y + frameHeight, (deathFrame / 3) * 36, 0, 36, 15);
                    markY = y + frameHeight;
                    Painter.drawFrame(g, canvas, Sprites.SPLASH, x - 10, markY + 8, 0, 0, 60, 18);
                    return;
                }
            } else
            if(deathTimer < 100)
            {
                Painter.drawFrame(g, canvas, Sprites.SINK, x, markY, 36, 0, 36, 15);
                Painter.drawFrame(g, canvas, Sprites.SPLASH, x - 10, markY + 8, 0, 0, 60, 18);
                Painter.drawFrame(g, canvas, Sprites.SPIRIT, x - 20, y, (spiritFrame / 3) * 88, 0, 88, 65);
                y--;
            } else
            {
                animationFinished = true;
            }
            break;
        }
    }

    public final int getState()
    {
        return state;
    }

    /**
     * Only the public constructor zeroes the death counters and markY, so entering state 3 again
     * on the same hero resumes from their current values.
     */
    public final void setState(int state)
    {
        this.state = state;
    }

    public final int getSpeedX()
    {
        return speedX;
    }

    public final void setSpeedX(int speed)
    {
        speedX = speed;
    }

    public final int getSpeedY()
    {
        return speedY;
    }

    public final void setSpeedY(int speed)
    {
        speedY = speed;
    }

    public final int getX()
    {
        return x;
    }

    public final void setX(int x)
    {
        this.x = x;
    }

    public final int getY()
    {
        return y;
    }

    public final void setY(int y)
    {
        this.y = y;
    }

    public final int getFrameHeight()
    {
        return frameHeight;
    }

    public final int getFrameWidth()
    {
        return frameWidth;
    }

    /**
     * The collision strip runs from x + 2 to x + 10 and from y to y + frameHeight, and edges that
     * touch count as a hit. A box with zero width and height never collides. For a box at x 100
     * with width 20, hero x from 90 to 118 hits.
     */
    public final boolean collidesWith(Hitbox box)
    {
        if(box.getWidth() == 0 && box.getHeight() == 0)
            return false;
        if(x + 2 > box.getX() + box.getWidth())
            return false;
        if(x + 10 < box.getX())
            return false;
        if(y + frameHeight < box.getY())
            return false;
        if(y > box.getY() + box.getHeight())
            return false;
        return true;
    }

    /**
     * Rejects an empty URL (as judged by Camera.isBlank) before opening; the cast fails with
     * ClassCastException if the URL scheme does not yield an HttpConnection.
     */
    public static HttpConnection openConnection(String url) throws IOException
    {
        if(Camera.isBlank(url))
        {
            throw new IllegalArgumentException("URL must not be empty.");
        } else
        {
            return (HttpConnection)Connector.open(url);
        }
    }

    /**
     * Leaves every field at its Java default and does not touch animationFinished.
     */
    private Hero()
    {
    }

    private int x;
    private int y;
    private int frameWidth;
    private int frameHeight;
    /**
     * In state 0 the hero stands; state 1 moves it and falls back to 0 when speedX is 0; state 2
     * also applies gravity; state 3 plays the death sequence in render.
     */
    private int state;
    private int facing;
    private int speedX;
    private int speedY;
    private int runFrame;
    private int effectFrame;
    /**
     * The flag is static, so one value is shared by every hero; only the death sequences set it
     * and only the public constructor clears it.
     */
    public static boolean animationFinished;
    private int deathTimer;
    private int spiritFrame;
    private int deathFrame;
    /**
     * A scratch height reused by the death sequences; its meaning depends on the stage's case.
     */
    private int markY;
}
