/*
 * Shows the high-score list. paint starts the music and picks a tall or short layout by screen
 * height. It then logs each entry to standard output and draws rank, name and left value in three
 * columns.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import unnamed.GamePlay.GameCanvas;

public final class ScoreScene extends Scene {
		
	    /**
	     * Holds NameInput elements. paint reads it directly, so it must be set before this scene
	     * is painted; MenuScene fills it from the high-score store just before switching to scene
	     * 6.
	     */
	    public Vector scores = null;

		private Painter painter;

		public ScoreScene(GameCanvas game) {
			super(game);
			init();
		}

		
		final void init() {
			painter = new Painter();
		}
		
		
		public final void paint(Graphics g) {
			
			// Runs on every paint. startMusic prefetches only when player 0 is not already
			// started.
			startMusic();
			

			if (game.getHeight() > 300)
			{
				Painter.drawImage(g, game, Sprites.BG_TALL, 0, 0);
				Painter.drawImage(g, game, Sprites.HEADER, (game.getWidth()  - game.getImageStore().getImage(Sprites.HEADER).getWidth()) / 2, 100);
				Painter.drawImage(g, game, Sprites.BACK_BUTTON, game.getWidth() - game.getImageStore().getImage(Sprites.BACK_BUTTON).getWidth() - 10, game.getHeight() -  game.getImageStore().getImage(Sprites.BACK_BUTTON).getHeight() - 10);		

				for (int i = 0; i < scores.size(); i++)
				{
					NameInput entry = (NameInput)scores.elementAt(i);
					System.out.println("p" + entry.getText() + " " + entry.getLeftValue());
				}
				for (int i = 0; i < scores.size(); i++)
				{
					// Rows are 20 pixels apart from y 133, so the third entry (i = 2) is drawn at
					// y 173 with rank 3.
					g.drawString(String.valueOf(i+1) + ".  ", 25, 133 + i * 20, Graphics.TOP | Graphics.LEFT);			
					g.drawString(((NameInput)scores.elementAt(i)).getText(), 45, 133 + i * 20, Graphics.TOP | Graphics.LEFT);
					g.drawString(String.valueOf(((NameInput)scores.elementAt(i)).getLeftValue()), 150, 133 + i * 20, Graphics.TOP | Graphics.LEFT);
				}
				
			}
			else 
			{
				
				Painter.drawImage(g, game, Sprites.BG_SHORT, 0, 0);
				Painter.drawImage(g, game, Sprites.HEADER, (game.getWidth()  - game.getImageStore().getImage(Sprites.HEADER).getWidth()) / 2, 75);
				Painter.drawImage(g, game, Sprites.BACK_BUTTON, game.getWidth() - game.getImageStore().getImage(Sprites.BACK_BUTTON).getWidth() - 10, game.getHeight() -  game.getImageStore().getImage(Sprites.BACK_BUTTON).getHeight() - 10);		

				for (int i = 0; i < scores.size(); i++)
				{
					NameInput entry = (NameInput)scores.elementAt(i);
					System.out.println("p" + entry.getText() + " " + entry.getLeftValue());
				}
				for (int i = 0; i < scores.size(); i++)
				{
					// The short layout starts at y 108 with its columns further right, so the
					// third entry sits at y 148.
					g.drawString(String.valueOf(i+1) + ".  ", 50, 108 + i * 20, Graphics.TOP | Graphics.LEFT);			
					g.drawString(((NameInput)scores.elementAt(i)).getText(), 70, 108 + i * 20, Graphics.TOP | Graphics.LEFT);
					g.drawString(String.valueOf(((NameInput)scores.elementAt(i)).getLeftValue()), 215, 108 + i * 20, Graphics.TOP | Graphics.LEFT);
				}
			}

		}
	

}
