/*
 * Owns the render thread, which the surface callbacks start and stop. Each pass asks AndroidGame
 * for the current screen anew, so a screen swapped in by setScreen is used from the next pass on.
 * The frame buffer is the one AndroidGraphics draws into during present, so the copy shows that
 * pass's drawing.
 */
package com.nanaghartey.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

// Runs the game loop while its surface exists: each frame updates and presents
// the current screen, then draws the frame buffer scaled to the view.
public class AndroidFastRenderView extends SurfaceView implements Runnable,
		SurfaceHolder.Callback {
	AndroidGame game;
	Bitmap frameBuffer;
	Thread renderThread;
	/**
	 * Volatile so the loop on the render thread sees the false written by surfaceDestroyed on the
	 * UI thread.
	 */
	volatile boolean running;

	public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
		getHolder().addCallback(this);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		running = true;
		renderThread = new Thread(this);
		renderThread.start();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		running = false;
		try {
			// Blocks the UI thread until the loop ends, so no frame is drawn after the surface is
			// gone; an interrupt is swallowed.
			renderThread.join();
		} catch (InterruptedException e) {
		}
	}

	public void run() {
		Rect dstRect = new Rect();
		long startTime = System.nanoTime();
		while (running) {
			// Seconds since the previous pass: 16,666,667 ns gives about 0.0167.
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			startTime = System.nanoTime();

			game.getCurrentScreen().update(deltaTime);
			game.getCurrentScreen().present(deltaTime);

			Canvas canvas = getHolder().lockCanvas();
			// lockCanvas gives null when the surface can't be drawn to; the pass is skipped,
			// though update has already run.
			if (canvas == null)
				continue;
			canvas.getClipBounds(dstRect);
			// A null source rect takes the whole buffer, stretched to the clip bounds.
			canvas.drawBitmap(frameBuffer, null, dstRect, null);
			getHolder().unlockCanvasAndPost(canvas);
		}
	}
}
