package unnamed;

/**
 * A coin; touching it once makes the hero jump, then it stays hit.
 */
public final class Coin extends Hitbox
{

    /**
     * The four-argument Hitbox constructor gives image id -1, so a coin paints as a grey
     * rectangle.
     */
    public Coin(int x, int y, int width, int height)
    {
        super(x, y, width, height);
    }
}
