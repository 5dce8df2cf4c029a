/*
 * Base activity for a game: onCreate builds the frame buffer and wires the render view, graphics,
 * audio and input around it, then takes the first screen from the subclass's getStartScreen.
 * Activity lifecycle calls are passed on to the current screen, and setScreen swaps screens.
 */
package com.nanaghartey.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;

import com.nanaghartey.framework.Audio;
import com.nanaghartey.framework.Game;
import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Input;
import com.nanaghartey.framework.Screen;

public abstract class AndroidGame extends Activity implements Game {
	public static volatile boolean Recording;

	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// the screens place everything on a 480 x 800 portrait frame buffer
		Bitmap frameBuffer = Bitmap.createBitmap(480, 800,
				Bitmap.Config.RGB_565);
		// The render view comes first because AndroidInput registers its touch listener on it.
		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView, frameBuffer.getWidth(),
				frameBuffer.getHeight());
		// Called only after graphics, audio and input exist, so the first screen can use them.
		screen = getStartScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		screen.pause();
		// Disposed only when the activity is closing, not on a plain pause.
		if (isFinishing())
			screen.dispose();
	}

	public Input getInput() {
		return input;
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public Audio getAudio() {
		return audio;
	}

	/**
	 * The old screen is paused and disposed, and the new one resumed, before it becomes current.
	 */
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	public Screen getCurrentScreen() {
		return screen;
	}
}
