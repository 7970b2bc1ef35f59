/*
 * Base for the game's screens: it keeps the canvas given to its constructor and provides empty
 * init and paint defaults plus a shared music starter.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

import unnamed.GamePlay.GameCanvas;

public abstract class Scene {
		
		public GameCanvas game;
		
		public Scene (GameCanvas game) {
			this.game = game;
		}
		
		void init() {
		}
		
		public void paint(Graphics g) {
			
		}
	
		
		public final void startMusic()
		{
			
			try{
		    	
				// Keeps calling load(0) until player 0 exists. After that, prefetch and volume are
				// applied only if the player is not already started.
				while (game.sound.getPlayer(0) == null)
				{
					game.sound.load(0);
				}
		    	
		    	if (game.sound.getPlayer(0).getMediaPlayer().getState() != Player.STARTED)
		    	{
		    		game.sound.getPlayer(0).prefetch();
		    		game.sound.getPlayer(0).setVolume(GameCanvas.volume);
		    	}
	    	
	    	}catch(MediaException ex) { ex.printStackTrace(); }
		}
}
