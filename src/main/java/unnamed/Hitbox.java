package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A rectangle of the level. worldX and worldY are its place in the level; screenX and screenY are
 * that place after the last scroll or paint, and are what getX and getY return.
 */
public class Hitbox
{

    public Hitbox(int x, int y, int width, int height)
    {
        // Image id -1 and kind 0.
        this(x, y, -1, width, height, 0);
    }

    /**
     * kind is not used; an imageId below 0 means the box is drawn as a filled rectangle.
     */
    public Hitbox(int x, int y, int imageId, int width, int height, int kind)
    {
        worldX = x;
        worldY = y;
        // The screen place equals the world place until the first scroll.
        screenX = x;
        screenY = y;
        this.imageId = imageId;
        this.width = width;
        this.height = height;
    }

    public final void scroll(int offsetX, int offsetY)
    {
        // A box at worldX 100 with offsetX -40 lands at screenX 60.
        screenX = worldX + offsetX;
        screenY = worldY + offsetY;
    }

    public void paint(Graphics g, Painter renderer, GamePlay.GameCanvas canvas, int offsetX, int offsetY)
    {
        // Painting moves screenX and screenY, so a later collision check uses the painted place.
        scroll(offsetX, offsetY);
        if(imageId < 0)
        {
            g.setColor(0x808080);
            g.fillRect(screenX, screenY, width, height);
        } else
        {
            Painter.drawImage(g, canvas, imageId, screenX, screenY);
        }
    }

    public boolean collidesWith(Hero hero)
    {
        // Defers to Hero, so both sides use the same test.
        return hero.collidesWith(this);
    }

    public final int getX()
    {
        return screenX;
    }

    public final int getY()
    {
        return screenY;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }

    public final int getImage()
    {
        return imageId;
    }

    /**
     * The hit flag is altFrame, so a hit box that draws two frames shows its second one.
     */
    public final boolean isHit()
    {
        return altFrame;
    }

    public final void setHit(boolean hit)
    {
        altFrame = hit;
    }

    protected int worldX;
    protected int worldY;
    protected int screenX;
    protected int screenY;
    protected int width;
    protected int height;
    protected int imageId;
    protected boolean altFrame;
}
