package unnamed;

/**
 * One end of a teleport: the spawn point that the hero touches, or the target (target true) that
 * the hero is moved to; both are drawn the same.
 */
public final class Mover extends Hitbox
{

    public Mover(int x, int y, int width, int height, boolean target)
    {
        super(x, y, width, height);
    }
}
