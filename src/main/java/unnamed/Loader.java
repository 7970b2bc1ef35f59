package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Image store: loads the PNG of an id from the resources on first use and keeps it.
 */
public final class Loader
{

    /**
     * One slot per id; an id of COUNT or more throws ArrayIndexOutOfBoundsException.
     */
    private Image images[] = new Image[Sprites.COUNT];

    public final Image getImage(int id)
    {
        if(images[id] == null)
        {
            try
            {
                images[id] = Image.createImage("/" + id + ".png");
            }
            catch(IOException ex)
            {
                // The slot stays null, so the next call tries to load again.
                throw new RuntimeException("Missing image " + id);
            }
        }
        return images[id];
    }
}
