/*
 * Draws a two-frame sprite at its world position plus an offset and stores that screen position.
 * collidesWith reads the stored position, so paint must run before it in each frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Projectile extends Hitbox
{

    public Projectile(int x, int y, int imageId, int width, int height, int kind)
    {
        // The width and height arguments are not passed on; every projectile is 19 by 8.
        super(x, y, imageId, 19, 8, kind);
    }

    public final void paint(Graphics g, Painter renderer, GamePlay.GameCanvas canvas, int offsetX, int offsetY)
    {
        screenX = worldX + offsetX;
        screenY = worldY + offsetY;
        if(altFrame)
        {
            Painter.drawFrame(g, canvas, imageId, screenX, screenY, width, 0, width, height);
            return;
        } else
        {
            Painter.drawFrame(g, canvas, imageId, screenX, screenY, 0, 0, width, height);
            return;
        }
    }

    public final boolean collidesWith(Hero hero)
    {
        if(screenX + 6 > hero.getX() + hero.getFrameWidth())
            return false;
        if(screenX + 13 < hero.getX())
            return false;
        if(screenY + height < hero.getY())
            return false;
        return screenY <= hero.getY() + hero.getFrameHeight();
    }
}
