/*
 * Adjusts music volume in steps of 20, with a live preview and a cancel. saveVolume snapshots
 * GameCanvas.volume. handleKey changes a working value and applies it to player 0 at once. One
 * exit key commits the value to GameCanvas.volume and the other restores the snapshot; both then
 * return to scene 3. paint draws one bar segment for each 20 of the working value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Player;

import unnamed.GamePlay.GameCanvas;

public final class VolumeScene extends Scene {
		
		private Painter painter;
		/**
		 * These are static, so the working value and bar level are shared by all instances and
		 * kept between visits until saveVolume runs again.
		 */
		private static int volume = 0;
		private static int barLevel = 0;
		/**
		 * Value restored on cancel; only saveVolume sets it.
		 */
		private int savedVolume;

		public VolumeScene(GameCanvas game) {
			super(game);
			init();
			
	    	// Sets player 0 to loop indefinitely if it is not already started. Any exception, such
	    	// as player 0 not yet being loaded, is ignored.
	    	try{
				if (game.sound.getPlayer(0).getMediaPlayer().getState() != Player.STARTED)
				{
			    	game.sound.getPlayer(0).setLoop(-1);
				}
	    	} catch (Exception ex) { }
		}
		
		public final void saveVolume()
		{
			// Call this before the scene is used, so cancel has a value to restore and the bar
			// starts at the current level.
			volume = GameCanvas.volume;
			savedVolume = GameCanvas.volume;
		}
		final void init() {
			painter = new Painter();
		}

		
		public final void handleKey(int key_code, int key_type) {
			
			if (key_type != 2)
				return;
			
			switch (key_code) {
			
				case -4:
					// Raises the value by 20 only while it is below 100: 80 goes to 100, and later
					// presses keep it at 100. The player volume is re-applied either way.
					if (volume < 100)
					{
						volume += 20;
						if (barLevel <= 80)
							barLevel += 20;
						else
							barLevel = 80;
					}
					game.sound.getPlayer(0).setVolume(volume);
					break;
				case -7:
					// Cancel restores the snapshot to both GameCanvas.volume and the player,
					// undoing the live previews.
					GameCanvas.volume = savedVolume;
					game.sound.getPlayer(0).setVolume(savedVolume);
					game.sound.leaveScene(GameCanvas.current);
					GameCanvas.current = 3;
				    game.sound.changeScene(GameCanvas.current);
					break;
				case -6:
						// Commit needs no setVolume call, since each press has already applied the
						// working value to the player.
						GameCanvas.volume = volume;
						game.sound.leaveScene(GameCanvas.current);
						GameCanvas.current = 3;
					    game.sound.changeScene(GameCanvas.current);
				    	break;
				case -3:
					// Lowers the value by 20 only while it is above 0: 20 goes to 0, and later
					// presses keep it at 0.
					if (volume > 0)
					{
						volume -= 20;
						barLevel -= 20;
					}
					game.sound.getPlayer(0).setVolume(volume);
					break;
				default:
					break;

			}
		}
		

		public final void paint(Graphics g) {
			
			startMusic();
			

			if (game.getHeight() > 300)
			{
				Painter.drawImage(g, game, Sprites.BG_TALL, 0, 0);
				Painter.drawImage(g, game, Sprites.ICON, 80, 100);
				Painter.drawImage(g, game, Sprites.BACK_BUTTON, game.getWidth() - game.getImageStore().getImage(Sprites.BACK_BUTTON).getWidth() - 10, game.getHeight() -  game.getImageStore().getImage(Sprites.BACK_BUTTON).getHeight() - 10);		
				Painter.drawImage(g, game, Sprites.BAR_BG, 80, 140);
				Painter.drawImage(g, game, Sprites.HELP, 10, game.getHeight() - game.getImageStore().getImage(Sprites.HELP).getHeight() - 10);
	
				// Segments are drawn only for exact multiples of 20 from 20 to 100, each 30 pixels
				// apart. 60 draws three segments starting at x 45, while 0 or any other value
				// draws none.
				switch (volume)
				{
					case 100:
						Painter.drawImage(g, game, Sprites.BAR_FILL, 45, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 75, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 105, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 135, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 165, 175);
						break;
					case 80:
						Painter.drawImage(g, game, Sprites.BAR_FILL, 45, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 75, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 105, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 135, 175);
						break;
					case 60:
						Painter.drawImage(g, game, Sprites.BAR_FILL, 45, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 75, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 105, 175);
						break;
					case 40:
						Painter.drawImage(g, game, Sprites.BAR_FILL, 45, 175);
						Painter.drawImage(g, game, Sprites.BAR_FILL, 75, 175);
						break;
					case 20:
						Painter.drawImage(g, game, Sprites.BAR_FILL, 45, 175);
						break;
				}
			}
			
			else
			{
					Painter.drawImage(g, game, Sprites.BG_SHORT, 0, 0);
					Painter.drawImage(g, game, Sprites.ICON, 125, 75);
					Painter.drawImage(g, game, Sprites.BACK_BUTTON, game.getWidth() - game.getImageStore().getImage(Sprites.BACK_BUTTON).getWidth() - 10, game.getHeight() -  game.getImageStore().getImage(Sprites.BACK_BUTTON).getHeight() - 10);		
					Painter.drawImage(g, game, Sprites.BAR_BG, 35, 140);
					Painter.drawImage(g, game, Sprites.HELP, 10, game.getHeight() - game.getImageStore().getImage(Sprites.HELP).getHeight() - 10);

					// The short layout uses the same mapping, with segments from x 120 at y 140.
					switch (volume)
					{
						case 100:
							Painter.drawImage(g, game, Sprites.BAR_FILL, 120, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 150, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 180, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 210, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 240, 140);
							break;
						case 80:
							Painter.drawImage(g, game, Sprites.BAR_FILL, 120, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 150, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 180, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 210, 140);
							break;
						case 60:
							Painter.drawImage(g, game, Sprites.BAR_FILL, 120, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 150, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 180, 140);
							break;
						case 40:
							Painter.drawImage(g, game, Sprites.BAR_FILL, 120, 140);
							Painter.drawImage(g, game, Sprites.BAR_FILL, 150, 140);
							break;
						case 20:
							Painter.drawImage(g, game, Sprites.BAR_FILL, 120, 140);
							break;
					}
				}

		
	}
	

}
