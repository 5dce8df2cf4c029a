/*
 * Checks each action on the baby screen by tapping a frame-buffer point, stepping frames a tenth
 * of a second apart, and reading BabyScreen's fields: the frame shown, the crying, dancing,
 * farting, feeding and ball flags, and the bowl and ball positions. Each timed action is checked
 * just before its expected end and is then given up to four frames to finish, so a frame early or
 * late still passes. The last two tests read the started activities through Robolectric's shadow
 * and the interstitial counter.
 */
package com.belrevex.tickletalkingbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

import adnetwork.InterstitialAd;

public class BabyScreenTest extends GameTestBase {
	@Test
	public void cryShowsCryingFramesForSixSecondsThenRests() {
		BabyScreen baby = startBabyScreen();
		tap(247, 450);

		// 5.8 seconds is 58 frames, two short of six seconds, so the cry must still be running;
		// runUntil then allows four more frames for it to stop.
		run(5.8);
		assertTrue(baby.crying);
		assertTrue(baby.cryingAnim.contains(baby.baby));
		runUntil(() -> !baby.crying, 0.4);
		assertSame(Assets.talkingThree, baby.baby);
	}

	@Test
	public void laughDancesForTheLengthOfTheLaugh() {
		BabyScreen baby = startBabyScreen();
		tap(243, 600);
		run(0.1);
		// The test accepts a laugh of either three or six seconds, so the run that follows is
		// sized from the value read here.
		assertTrue(baby.laughLength == 3 || baby.laughLength == 6);

		run(baby.laughLength - 0.3);
		assertTrue(baby.dancing);
		assertTrue(baby.dancingAnim.contains(baby.baby));
		runUntil(() -> !baby.dancing, 0.4);
		assertSame(Assets.dancingOne, baby.baby);
	}

	@Test
	public void tickleFartsForSixSeconds() {
		BabyScreen baby = startBabyScreen();
		tap(234, 727);

		run(5.8);
		assertTrue(baby.farting);
		assertTrue(baby.dancingAnim.contains(baby.baby));
		runUntil(() -> !baby.farting, 0.4);
		assertSame(Assets.dancingOne, baby.baby);
	}

	@Test
	public void feedBringsTheMangoThenHeEatsAndFarts() {
		BabyScreen baby = startBabyScreen();
		tap(99, 700);

		run(1);
		assertTrue(baby.feeding);
		assertTrue(baby.bowlX > 65 && baby.bowlX <= 200 && baby.bowlY < 600 && baby.bowlY >= 400);
		run(1);
		// After two seconds the bowl is parked at x -300, left of the 480-pixel-wide frame buffer.
		assertEquals(Arrays.asList(-300, 820), Arrays.asList(baby.bowlX, baby.bowlY));
		run(3.5);
		assertTrue(baby.feeding);
		assertSame(Assets.suckingMilk, baby.baby);
		run(0.7);
		assertFalse(baby.feeding);
		assertTrue(baby.farting);
	}

	@Test
	public void ballBouncesWithinItsBoundsThenLiesAgain() {
		BabyScreen baby = startBabyScreen();
		tap(388, 220);

		// a frame may carry the ball one step past a wall before it turns
		int step = BabyScreen.ballVel / 10;
		Set<Integer> xs = new HashSet<Integer>(), ys = new HashSet<Integer>();
		// 108 frames cover 10.8 seconds; every frame must keep the ball inside the box widened by
		// one step, and over the run all four walls must be reached.
		for (int i = 0; i < 108; i++) {
			run(0.1);
			assertTrue(baby.playingBall);
			assertTrue(baby.ballX >= 100 - step && baby.ballX <= 260 + step);
			assertTrue(baby.ballY >= 350 - step && baby.ballY <= 658 + step);
			xs.add(baby.ballX);
			ys.add(baby.ballY);
		}
		assertTrue(xs.containsAll(Arrays.asList(100, 260)) && ys.containsAll(Arrays.asList(350, 658)));
		runUntil(() -> !baby.playingBall, 0.4);
		assertEquals(Arrays.asList(343, 175), Arrays.asList(baby.ballX, baby.ballY));
	}

	@Test
	public void moreOpensTheStoreSearch() {
		startBabyScreen();
		tap(451, 375);
		frame(0);

		assertEquals(Arrays.asList("android.intent.action.VIEW http://play.google.com/store/search?q=pub:ExampleStudio"),
				startedAddresses());
	}

	@Test
	public void micOpensTheAssistantWithAFactAndAsksForAnInterstitial() {
		startBabyScreen();
		int asked = InterstitialAd.asked;
		tap(105, 225);
		frame(0);
		assertEquals(asked + 1, InterstitialAd.asked);

		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(PersonalAssistant.class.getName(), intent.getComponent().getClassName());
		PersonalAssistant assistant = Robolectric.buildActivity(PersonalAssistant.class, intent).setup().get();
		TextView fact = (TextView) ((ViewGroup) assistant.findViewById(android.R.id.content)).getChildAt(0);
		assertFalse(fact.getText().toString().isEmpty());
	}
}
