package com.belrevex.tickletalkingbaby;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nanaghartey.framework.Screen;
import com.nanaghartey.framework.impl.AndroidGame;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Starts the game as a launcher does and drives it: touches through the render view, frames stepped by hand. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	AndroidGame game;

	@Before
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Granted before launch, so onCreate finds the permission already held.
		shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
		// Starts whatever activity the launcher entry names.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		game = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
				.asSubclass(AndroidGame.class), launcher).setup().get();
	}

	@After
	public void stopRecording() {
		// Recording is static and outlives the test. Clearing it ends any record thread still
		// running.
		AndroidGame.Recording = false;
	}

	Screen screen() {
		return game.getCurrentScreen();
	}

	/**
	 * One frame: update, then present, with the same deltaTime.
	 */
	void frame(float deltaTime) {
		screen().update(deltaTime);
		screen().present(deltaTime);
	}

	/** Moves the clock on by the given seconds, a frame each tenth of a second. */
	void run(double seconds) {
		// The clock moves with the frames, so code that reads the time sees it pass. Rounding
		// turns 5.8 into 58 frames.
		for (int i = 0; i < Math.round(seconds * 10); i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(100));
			frame(0.1f);
		}
	}

	/** Steps frames until the condition holds, for at most the given seconds. */
	void runUntil(BooleanSupplier condition, double seconds) {
		// The condition is checked before each tenth, up to seconds * 10 frames.
		for (int i = 0; i < Math.round(seconds * 10) && !condition.getAsBoolean(); i++)
			run(0.1);
		assertTrue(condition.getAsBoolean());
	}

	/** A finger pressed and lifted at frame-buffer pixel (x, y). */
	void tap(int x, int y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// The +0.5 aims at the pixel's centre, scaled from 480x800 to the view. For example, x 240
		// on a 960-wide view lands at 481.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
					(x + 0.5f) * view.getWidth() / 480, (y + 0.5f) * view.getHeight() / 800, 0));
	}

	/** Loads the assets and arrives at the main menu, as the render loop's first frame does. */
	void load() {
		frame(0);
	}

	/** Loads the game and presses start on the main menu. */
	BabyScreen startBabyScreen() {
		load();
		tap(240, 200);
		frame(0);
		return (BabyScreen) screen();
	}

	/** The action and address of each activity the app started, in order. */
	List<String> startedAddresses() {
		List<String> addresses = new ArrayList<String>();
		// Each call takes the latest start still left, so inserting at the front gives oldest
		// first.
		for (Intent intent; (intent = shadowOf(game).getNextStartedActivity()) != null;)
			addresses.add(0, intent.getAction() + " " + intent.getDataString());
		return addresses;
	}
}
