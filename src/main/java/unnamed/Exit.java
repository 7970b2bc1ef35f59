package unnamed;

/**
 * The goal of a level; reaching it starts the hero's death animation.
 */
public final class Exit extends Hitbox
{

    /**
     * The four-argument Hitbox constructor gives image id -1, so the exit paints as a grey
     * rectangle.
     */
    public Exit(int x, int y, int width, int height)
    {
        super(x, y, width, height);
    }
}
