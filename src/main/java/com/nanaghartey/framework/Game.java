/*
 * Lets screens reach the game's input, graphics and audio, and switch the current screen.
 */
package com.nanaghartey.framework;

public interface Game {
	public Input getInput();

	public Graphics getGraphics();

	public Audio getAudio();

	public void setScreen(Screen screen);

	public Screen getCurrentScreen();

	public Screen getStartScreen();
}
