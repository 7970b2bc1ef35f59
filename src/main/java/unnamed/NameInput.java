/*
 * Holds three counters drawn as numbers and a 10-character letter buffer with a cursor. update
 * counts the right value down toward 0, and render draws all three. The text field and the buffer
 * change independently except in setText, which refills the buffer from the string.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NameInput
{

    public NameInput(GamePlay.GameCanvas canvas, int id, int center, int left, int right, String text)
    {
        this.canvas = canvas;
        centerValue = center;
        leftValue = left;
        rightValue = right;
        this.text = text;
        cursor = 0;
        chars = new char[10];
    }

    public final void update()
    {
        // tickCount has to pass 10 first, so rightValue drops by one every 11 calls and then holds
        // at 0.
        tickCount++;
        if(tickCount > 10)
        {
            if(rightValue > 0)
                rightValue--;
            else
                rightValue = 0;
            tickCount = 0;
        }
    }

    public final void render(Graphics g, Painter renderer)
    {
        Painter.drawNumber(g, canvas, Sprites.DIGITS, rightValue, 11, 12, GamePlay.GameCanvas.screenWidth - 50, 16, 3);
        Painter.drawNumber(g, canvas, Sprites.DIGITS, leftValue, 11, 12, 50, 16, 3);
        Painter.drawNumber(g, canvas, Sprites.DIGITS, centerValue, 11, 12, GamePlay.GameCanvas.screenWidth / 2, GamePlay.GameCanvas.screenHeight - 8, 3);
    }

    public final void setCenterValue(int value)
    {
        centerValue = value;
    }

    public final void setLeftValue(int value)
    {
        leftValue = value;
    }

    public final void setRightValue(int value)
    {
        rightValue = value;
    }

    public final void setTextFromChars(char source[])
    {
        text = new String(source);
    }

    /**
     * Clearing leaves the cursor where it was.
     */
    public final void clear()
    {
        for(int i = 0; i < 10; i++)
            chars[i] = ' ';

    }

    /**
     * The argument is ignored.
     */
    public final void resetCursor(int i)
    {
        cursor = 0;
    }

    public final void appendChar(char ch)
    {
        // Only ASCII letters are accepted, and input past ten characters is dropped.
        if(cursor < 10 && (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z'))
        {
            chars[cursor] = ch;
            cursor++;
        }
    }

    public final void deleteChar()
    {
        if(cursor >= 0)
        {
            if(cursor > 0)
                cursor--;
            chars[cursor] = 0;
        }
    }

    public final int getCenterValue()
    {
        return centerValue;
    }

    public final int getLeftValue()
    {
        return leftValue;
    }

    public final int getRightValue()
    {
        return rightValue;
    }

    public final String getText()
    {
        return text;
    }

    public final int getCursor()
    {
        return cursor;
    }

    /**
     * Returns the live buffer itself, so writes to it change this object.
     */
    public final char[] getChars()
    {
        return chars;
    }

    public final void setText(String s)
    {
        text = s;
        // The buffer stays 10 characters long and takes the string's first 10.
        chars = new char[10];
        text.getChars(0, Math.min(text.length(), 10), chars, 0);
    }

    private GamePlay.GameCanvas canvas;
    private int centerValue;
    private int leftValue;
    private int rightValue;
    private String text;
    private int cursor;
    private char chars[];
    private int tickCount;
}
