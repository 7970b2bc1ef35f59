/*
 * Image ids for the resources /0.png to /43.png, grouped by the screen that draws them; each id is
 * also an index into Loader's cache array, whose length is COUNT.
 */
package unnamed;

/**
 * Image ids; Loader reads the image of id n from the resource /n.png.
 */
public final class Sprites
{

    // Menu, volume and high score screens.
    public static final int BG_MENU = 0;
    public static final int OVERLAY = 1;
    public static final int TITLE = 2;
    public static final int SOFTKEY_LEFT = 3;
    public static final int SOFTKEY_RIGHT = 4;
    public static final int CURSOR = 5;
    public static final int HIGHLIGHT = 6;
    /**
     * NameEntry draws BG_TALL when the screen is more than 300 pixels high and BG_SHORT otherwise.
     */
    public static final int BG_TALL = 7;
    public static final int BG_SHORT = 8;
    public static final int HEADER = 9;
    public static final int BACK_BUTTON = 10;
    public static final int ICON = 11;
    public static final int BAR_BG = 12;
    public static final int BAR_FILL = 13;
    public static final int HELP = 14;

    // Info screen.
    public static final int RESULT_BACKGROUND_LARGE = 15;
    public static final int RESULT_BACKGROUND_SMALL = 16;
    public static final int RESULT_TITLE = 17;
    public static final int RESULT_PANEL = 18;
    public static final int RESULT_SOFTKEY = 19;

    // Hero, HUD digits and death animations.
    public static final int HERO_STAND = 20;
    public static final int HERO_RUN = 21;
    public static final int HERO_EFFECT = 22;
    public static final int DIGITS = 23;
    public static final int CRUSHER = 24;
    public static final int SPIRIT = 25;
    public static final int BLAST = 26;
    public static final int FALLING_HERO = 27;
    public static final int TRAP = 28;
    public static final int TRAP_SNAP = 29;
    public static final int FLAMES = 30;
    public static final int FALLING_BLOCK = 31;
    public static final int SPLASH = 32;
    public static final int SINK = 33;

    // Level pieces and goal art.
    public static final int blockImage = 34;
    public static final int barImage = 35;
    public static final int projectileImage = 36;
    public static final int goalFramesLevel2 = 37;
    public static final int goalFramesLevel3 = 38;
    public static final int goalFramesLevel7 = 39;
    public static final int goalImageLevel8 = 40;
    public static final int goalSheetLevel12 = 41;
    public static final int goalFlickerImage = 42;
    public static final int goalImageLevel15 = 43;

    /**
     * COUNT must stay one above the highest id: Loader allocates its cache with this length, so a
     * larger id throws ArrayIndexOutOfBoundsException in getImage, and an id without its PNG
     * throws a RuntimeException there.
     */
    public static final int COUNT = 44;
}
