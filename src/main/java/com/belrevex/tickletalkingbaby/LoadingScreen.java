/*
 * Loads every sound and image the game uses into static Assets fields, then hands control to
 * MainMenuScreen. On update it takes the Graphics and the Activity from the game, posts a progress
 * dialog to the UI thread, and loads all assets synchronously on the thread running update. The
 * dialog lives in a static field that MainMenuScreen also reads, because the posted runnable may
 * not have run by the time loading ends. The Game passed in must be an Activity, or the cast in
 * update fails.
 */
package com.belrevex.tickletalkingbaby;

import android.app.Activity;
import android.app.ProgressDialog;

import com.nanaghartey.framework.Game;
import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Screen;

import java.util.Random;

public class LoadingScreen extends Screen {
	/**
	 * Shared with MainMenuScreen, which dismisses it if it is still showing after this screen has
	 * switched away.
	 */
	static ProgressDialog progressD;

	Graphics graphics;
	Activity activity;

	public LoadingScreen(Game game) {
		super(game);
	}

	public void update(float deltaTime) {
		// Must be set before loadAssets runs, because loadAssets reads this field for every image
		// it creates.
		graphics = game.getGraphics();

		activity = (Activity) game;

		// Android dialogs have to be created on the UI thread. The runnable is queued there and
		// runs later, so loading below does not wait for the dialog to appear.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				progressD = ProgressDialog.show(
						activity,
						activity.getResources().getString(
								R.string.loading_app),
						activity.getResources().getString(
								R.string.please_wait), true);
				// The user may close the dialog with back; MainMenuScreen then sees it not showing
				// and stops checking it.
				progressD.setCancelable(true);
			}

		});
		
		// All loading happens inside this one update call, so update does not return until every
		// asset exists and the next screen is set.
		loadAssets();
	}

	private void loadAssets() {
		Assets.crying = game.getAudio().newSound("crying.ogg");
		Assets.fart = game.getAudio().newSound("tickle.ogg");
		Assets.laughOne = game.getAudio().newSound("laugh_one.ogg");
		Assets.laughTwo = game.getAudio().newSound("laugh_two.ogg");
		Assets.eat = game.getAudio().newSound("eating.ogg");
		Assets.playball = game.getAudio().newSound("playball.ogg");
		Assets.balling = game.getAudio().newSound("balling.ogg");
		Assets.iAmBabyBoy = game.getAudio().newSound("baby_talk.ogg");
		
		// pick one of the two backgrounds at random
		Random rand = new Random();
		// Yields 0 or 1 with equal odds, so each load shows one of the two backgrounds, and that
		// choice holds until assets are loaded again.
		int random = rand.nextInt(2);
		switch (random) {
		case 0:
			// The background uses RGB565, which has no alpha channel; the sprites below use
			// ARGB4444 so their transparency is kept.
			Assets.background = graphics.newPixmap("bg.jpg",
					Graphics.PixmapFormat.RGB565);
			break;
		case 1:
			Assets.background = graphics.newPixmap("bg2.jpg",
					Graphics.PixmapFormat.RGB565);
			break;
		}

		Assets.cryingOne = graphics.newPixmap("crying_one.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.cryingTwo = graphics.newPixmap("crying_two.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.cryingThree = graphics.newPixmap("crying_three.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.cryingFour = graphics.newPixmap("crying_four.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.cryingFive = graphics.newPixmap("crying_five.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.dancingOne = graphics.newPixmap("dancing_one.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.dancingTwo = graphics.newPixmap("dancing_two.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.dancingThree = graphics.newPixmap("dancing_three.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.dancingFour = graphics.newPixmap("dancing_four.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.dancingFive = graphics.newPixmap("dancing_five.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.dancingSix = graphics.newPixmap("dancing_six.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.dancingSeven = graphics.newPixmap("dancing_seven.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.dancingEight = graphics.newPixmap("dancing_eight.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.suckingMilk = graphics.newPixmap("sucking_milk.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.next = graphics.newPixmap("next.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.talkingOne = graphics.newPixmap("talking_one.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.talkingTwo = graphics.newPixmap("talking_two.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.talkingThree = graphics.newPixmap("talking_three.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.talkingFour = graphics.newPixmap("talking_four.png",
				Graphics.PixmapFormat.ARGB4444);
		// listening is loaded from the same file as cryingFive, but as a separate pixmap.
		Assets.listening = graphics.newPixmap("crying_five.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.mic = graphics.newPixmap("mic.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.crossPromo = graphics.newPixmap("cross_promo.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.twitter = graphics.newPixmap("twitter.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.fb = graphics.newPixmap("fb.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.mango = graphics.newPixmap("mango.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.playMusic = graphics.newPixmap("play_music.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.ball = graphics.newPixmap("ball.png",
				Graphics.PixmapFormat.ARGB4444);
		Assets.more = graphics.newPixmap("more.png",
				Graphics.PixmapFormat.ARGB4444);

		// The null check covers the case where the UI thread has not yet run the runnable above;
		// then nothing is dismissed here, and MainMenuScreen.update closes the dialog later.
		if (progressD != null && progressD.isShowing()) {
			progressD.dismiss();
		}
		// Called last so the menu never starts before every Assets field it draws has been filled.
		game.setScreen(new MainMenuScreen(game));

	}

	/**
	 * Draws nothing; the only feedback during loading is the dialog.
	 */
	public void present(float deltaTime) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}

}
