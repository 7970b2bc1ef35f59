/*
 * Runs the main menu. handleKey turns key codes into changes of the focus flag, the row and the
 * column, and on -5 it starts a transition. Each transition sets a target scene number and
 * sometimes resets or adjusts game state first. paint reads the same fields to place a sliding
 * cursor on the list and a highlight on the bar.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import unnamed.GamePlay.GameCanvas;

/**
 * Main menu with a vertical list of three rows and a bottom bar of four icons; listFocused tells
 * which of the two has focus.
 */
public final class MenuScene extends Scene {
		

		private Painter painter;
		private int selected;
		private int column;
		/**
		 * Vertical position passed to the cursor frame. paint moves it 5 per call toward selected
		 * * 35, so the cursor slides instead of jumping.
		 */
		private int offset = 0;
		private boolean listFocused;

		public MenuScene(GameCanvas game) {
			super(game);
			init();
		}

		
		final void init() {
			
			selected = 0;
			column = 0;
			painter = new Painter();
			listFocused = true;
		}
		
		// Up/down move the selected row, left/right move the column of the bottom bar, -5 confirms.
		public final void handleKey(int key_code, int key_type) {
			
				if (key_type != 2)
					return;
				
				switch (key_code) 
				{
					case -4:
						// The first sideways press only moves focus to the bar and keeps the
						// previous column. Later presses step the column, capped at 3.
						if (listFocused)
							listFocused = false;
						else if (column < 3)
							column++;
						break;
					case -3:
						if (listFocused)
							listFocused = false;
						else if (column > 0) 
							column--;
						break;
					case -2:
						listFocused = true;
						// Down and up always give focus back to the list, and the row stays within
						// 0 to 2.
						if (selected < 2) 
							selected++;
						break;
					case -1:
						listFocused = true;
						if (selected > 0) 
							selected--;
						break;
					case -5:
						// This call comes before any branch, so the leave sound plays even when a
						// menuIndex value leads to no scene change.
						game.sound.leaveScene(3);
						
						// With the list focused, the action depends on the row; the bar switch
						// below runs only when the bar has focus.
						if (listFocused)
						{
							switch (selected) 
							{
								case 0:
								    // Each transition calls changeScene with the target number
								    // before it assigns the same number to GameCanvas.current.
								    game.sound.changeScene(8);
									GameCanvas.current = 8;
			    					game.records.reset();
									Game.reset();
									break;
								case 1:
									// The second row's effect depends on GameCanvas.menuIndex. A
									// value outside 0 to 4 reaches the break below and changes no
									// scene.
									if (GameCanvas.menuIndex == 0)
									{
										game.sound.changeScene(3);
										GameCanvas.current = 3;
										break;
									}
									else if (GameCanvas.menuIndex == 1)
									{
										game.sound.changeScene(8);
										GameCanvas.current = 8;
										Game.state = 0;
										break;
									}
									else if (GameCanvas.menuIndex == 2)
									{
										game.sound.changeScene(8);
										GameCanvas.current = 8;
										Game.reset();
										// Runs after Game.reset() and deducts 200 from the left
										// value, clamping at 0: 350 becomes 150, and 150 becomes
										// 0.
										if (Game.level.getLeftValue() >= 200)
											Game.level.setLeftValue(Game.level.getLeftValue() - 200);
										else 
											Game.level.setLeftValue(0);
										Game.state = 0;
										break;
									}
									else if (GameCanvas.menuIndex == 3)
									{
										game.sound.changeScene(8);
										GameCanvas.current = 8;
								    	// Here the name, left value and right value are set before
								    	// Game.reset(), which is the reverse of the previous
								    	// branch.
								    	Game.level.setText(GameCanvas.playerName);
								    	Game.level.setLeftValue(GameCanvas.startLeft);
										Game.level.setRightValue(100);				
										Game.reset();
										Game.state = 0;
										break;
									}
									else if (GameCanvas.menuIndex == 4)
									{
										game.sound.changeScene(8);
										GameCanvas.current = 8;
										Game.reset();
										Game.state = 0;
										break;
									}


									break;
								case 2:
									game.sound.changeScene(5);
									GameCanvas.current = 5;
									break;
							}
							// Ends case -5, so the bar switch is skipped.
							break;
						}
						
						switch (column) 
						{
    
							case 0:
								game.sound.changeScene(7);
								GameCanvas.current = 7;
			    				GameCanvas.scoreEntry.open();
								break;
							case 1:
								game.sound.changeScene(4);
							    GameCanvas.current = 4;
								break;
							case 2:
								// The entries are copied into the score scene before the store is
								// closed and before the scene number changes.
								GameCanvas.highScores.load();
								game.scoreScene.scores = GameCanvas.highScores.entries();
								GameCanvas.highScores.close();
								game.sound.changeScene(6);
								GameCanvas.current = 6;
								break;
							case 3:
								// Unlike the other branches, this one passes the current scene to
								// leaveScene before switching to scene 1.
								game.sound.leaveScene(GameCanvas.current);
								game.sound.changeScene(1);
							    GameCanvas.current = 1;
								break;
						}
						break;
				}
				

		}
		

		public final void paint(Graphics g) {
				
			Painter.drawImage(g, game, Sprites.BG_MENU, 0, 0);
			Painter.drawImage(g, game, Sprites.OVERLAY, 0, 0);
			Painter.drawImage(g, game, Sprites.TITLE, 30, 150);
			Painter.drawImage(g, game, Sprites.SOFTKEY_LEFT, 0, game.getHeight() - game.getImageStore().getImage(Sprites.SOFTKEY_LEFT).getHeight());
			Painter.drawImage(g, game, Sprites.SOFTKEY_RIGHT, game.getWidth() - game.getImageStore().getImage(Sprites.SOFTKEY_RIGHT).getWidth() - 15, game.getHeight() - 30);
		
			if (selected < 3)
			{
				// Offset and target are both multiples of 5, so the cursor lands exactly. Going
				// from row 0 to row 2 targets 70 and takes 14 paints.
				if (offset < selected * 35)
					offset += 5;
				else if (offset > selected * 35)
					offset -= 5;
				Painter.drawFrame(g, game, Sprites.CURSOR, game.getWidth() - game.getImageStore().getImage(Sprites.CURSOR).getWidth() - 10, game.getHeight() - 65, 0, offset , 135, 35);
			}
			
			if (!listFocused)
				Painter.drawFrame(g, game, Sprites.HIGHLIGHT, game.getWidth() - game.getImageStore().getImage(Sprites.SOFTKEY_RIGHT).getWidth() - 15 + 37*column, game.getHeight() - 30, 37*column, 0, 37, 30);
			
		}
		

		
}
