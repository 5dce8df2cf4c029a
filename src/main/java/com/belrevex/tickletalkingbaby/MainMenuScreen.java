/*
 * Shows the main menu and turns touch releases into actions: starting the baby screen, opening
 * store pages, or opening social pages. Each update first tries to close the progress dialog left
 * by LoadingScreen, then checks that frame's touch events against fixed rectangles in screen
 * coordinates. present draws the images those rectangles cover. The Game must be both an Activity
 * and an ActivityListener, since the constructor casts it to each.
 */
package com.belrevex.tickletalkingbaby;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.nanaghartey.framework.Game;
import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Input.TouchEvent;
import com.nanaghartey.framework.Screen;
import com.nanaghartey.framework.impl.ActivityListener;

import java.util.List;

public class MainMenuScreen extends Screen {
	static ProgressDialog progressD;
	Activity activity;
	ActivityListener activityListener;
	/**
	 * Becomes true once the loading dialog exists but is no longer showing; after that, update
	 * stops touching it.
	 */
	private boolean canceledDialog;

	public MainMenuScreen(Game game) {
		super(game);

		activity = (Activity) game;
		activityListener = (ActivityListener) game;
		canceledDialog = false;
	}

	public void update(float deltaTime) {
		// Any exception here is swallowed, so a problem with the dialog never stops the touch
		// handling below.
		try {
			// Three outcomes per frame: a showing dialog is dismissed; a dialog that exists but is
			// hidden ends the checks; a null dialog, not yet created on the UI thread, is checked
			// again next frame.
			if (!canceledDialog) {
				if (LoadingScreen.progressD != null
						&& LoadingScreen.progressD.isShowing()) {
					LoadingScreen.progressD.dismiss();
				} else if (LoadingScreen.progressD != null
						&& !LoadingScreen.progressD.isShowing()) {
					canceledDialog = true;
				}
			}

		} catch (Exception e) {

		}

		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		updateRunning(touchEvents, deltaTime);
	}

	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {

		int len = touchEvents.size();

		// Declared outside the loop, so if get throws, event keeps the value from the previous
		// iteration.
		TouchEvent event = null;
		for (int i = 0; i < len; i++) {

			try {
				event = touchEvents.get(i);
			} catch (Exception e) {

			}

			// start the game
			if (event.type == TouchEvent.TOUCH_UP) {

				// The play area is x 10 to 480, y 90 to 490, minus the two social buttons at x 310
				// to 472 (y 300 to 372 and y 409 to 471). A release at (200, 320) starts the game;
				// one at (400, 320) does not.
				if (event.x >= 10 && event.x <= 480 && event.y >= 90
						&& event.y <= 490 && !(event.x >= 310 && event.x <= 472
						&& (event.y >= 300 && event.y <= 372 || event.y >= 409 && event.y <= 471))) {
						// The interstitial is requested before the screen changes; later events in
						// this same list are still tested against this screen's rectangles.
						activityListener.showInterstitial();
					game.setScreen(new BabyScreen(game));

				}
			}

			// real talking monkey
			if (event.type == TouchEvent.TOUCH_UP) {

				// The cross-promo image drawn at (0, 490) is split into three columns, x 0 to 155,
				// 165 to 318 and 323 to 800, and two rows, y 490 to 651 and 655 to 800; releases
				// in the gaps between them do nothing.
				if (event.x >= 0 && event.x <= 155 && event.y >= 490
						&& event.y <= 651) {
					// startActivity is posted to the UI thread rather than called directly from
					// the update loop.
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							activity.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri
											.parse("http://play.google.com/store/apps/details?id=com.belrevex.realtalkingmonkey")));
						}
					});

				}
			}
			
			// talking panda
			if (event.type == TouchEvent.TOUCH_UP) {

				if (event.x >= 165 && event.x <= 318 && event.y >= 490
						&& event.y <= 651) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							activity.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri
											.parse("http://play.google.com/store/apps/details?id=com.belrevex.talkingpanda")));
						}
					});

				}
			}
			
			// talking tiger
			
			if (event.type == TouchEvent.TOUCH_UP) {

				if (event.x >= 323 && event.x <= 800 && event.y >= 490
						&& event.y <= 651) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							activity.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri
											.parse("http://play.google.com/store/apps/details?id=com.belrevex.talkingtiger")));
						}
					});

				}
			}
			
			// talking princesses
			
			if (event.type == TouchEvent.TOUCH_UP) {

				if (event.x >= 0 && event.x <= 155 && event.y >= 655
						&& event.y <= 800) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							activity.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri
											.parse("http://play.google.com/store/apps/details?id=com.belrevex.talkingprincesses")));
						}
					});

				}
			}
			
			// magic parrot
			
			if (event.type == TouchEvent.TOUCH_UP) {

				if (event.x >= 165 && event.x <= 318 && event.y >= 655
						&& event.y <= 800) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							activity.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri
											.parse("http://play.google.com/store/apps/details?id=com.belrevex.magicparrot")));
						}
					});

				}
			}
			
			// talking baby
			if (event.type == TouchEvent.TOUCH_UP) {

				if (event.x >= 323 && event.x <= 800 && event.y >= 655
						&& event.y <= 800) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							activity.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri
											.parse("http://play.google.com/store/apps/details?id=com.belrevex.tickletalkingbaby")));
						}
					});

				}
			}
			
			

			

			// twitter
			if (event.type == TouchEvent.TOUCH_UP) {

				// This is the first rectangle cut out of the play area, so a release here opens
				// only this link.
				if (event.x >= 310 && event.x <= 472 && event.y >= 300
						&& event.y <= 372) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							activity.startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://twitter.com/exampledev")));
						}
					});

				}
			}

			// FB page
			if (event.type == TouchEvent.TOUCH_UP) {

				// This is the second rectangle cut out of the play area, so a release here also
				// does not start the game.
				if (event.x >= 310 && event.x <= 472 && event.y >= 409
						&& event.y <= 471) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							activity.startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://www.facebook.com/exampledev")));
						}
					});

				}
			}

		}

	}

	public void present(float deltaTime) {
		// Drawn back to front: the background first, then the button, baby image, promo strip and
		// social icons on top of it.
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.next, 100, 90);
		g.drawPixmap(Assets.talkingTwo, 75, 220);

		g.drawPixmap(Assets.crossPromo, 0, 490);
		
		

		// The icons are drawn at x 410, while their touch rectangles start at x 310, so the active
		// area reaches left of each drawn icon.
		g.drawPixmap(Assets.twitter, 410, 300);
		g.drawPixmap(Assets.fb, 410, 409);

	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}

}
