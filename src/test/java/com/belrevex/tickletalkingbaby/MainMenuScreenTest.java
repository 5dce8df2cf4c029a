/*
 * Checks the main menu: start must open a baby screen whose dancing frames change over time and
 * request one interstitial. The link boxes must each open their address, in order, and leave the
 * menu current without any interstitial.
 */
package com.belrevex.tickletalkingbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.nanaghartey.framework.Pixmap;

import java.util.Arrays;

import org.junit.Test;

import adnetwork.InterstitialAd;

public class MainMenuScreenTest extends GameTestBase {
	@Test
	public void startOpensTheDancingBabyAndAsksForAnInterstitial() {
		int asked = InterstitialAd.asked;
		BabyScreen baby = startBabyScreen();
		assertEquals(asked + 1, InterstitialAd.asked);

		run(0.3);
		assertTrue(baby.dancingAnim.contains(baby.baby));
		Pixmap firstFrame = baby.baby;
		run(0.3);
		assertTrue(baby.dancingAnim.contains(baby.baby));
		// Three frames later the picture must differ, which shows the animation is moving.
		assertNotEquals(firstFrame, baby.baby);
	}

	@Test
	public void linksOpenTheirAddresses() {
		load();
		int asked = InterstitialAd.asked;
		// Each pair is a frame-buffer point inside one link; all are tapped before a single frame,
		// and the addresses must come out in the same order.
		int[][] boxes = { { 77, 570 }, { 240, 570 }, { 400, 570 }, { 77, 720 },
				{ 240, 720 }, { 400, 720 }, { 390, 336 }, { 440, 440 } };
		for (int[] box : boxes)
			tap(box[0], box[1]);
		frame(0);

		String store = "android.intent.action.VIEW http://play.google.com/store/apps/details?id=com.belrevex.";
		assertEquals(Arrays.asList(store + "realtalkingmonkey", store + "talkingpanda",
				store + "talkingtiger", store + "talkingprincesses", store + "magicparrot",
				store + "tickletalkingbaby",
				"android.intent.action.VIEW http://twitter.com/exampledev",
				"android.intent.action.VIEW http://www.facebook.com/exampledev"), startedAddresses());
		assertTrue(screen() instanceof MainMenuScreen);
		assertEquals(asked, InterstitialAd.asked);
	}
}
