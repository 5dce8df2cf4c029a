/*
 * Holds every sound and image of the game in public static fields, so any screen can play or draw
 * them. Nothing here assigns them, so each field stays null until code elsewhere loads it.
 */
package com.belrevex.tickletalkingbaby;

import com.nanaghartey.framework.Pixmap;
import com.nanaghartey.framework.Sound;

public class Assets {
	public static Sound crying, fart, laughOne, laughTwo, eat, playball,
			balling, iAmBabyBoy;

	public static Pixmap background, cryingOne, cryingTwo, cryingThree,
			cryingFour, cryingFive, dancingOne, dancingTwo, dancingThree,
			dancingFour, dancingFive, dancingSix, dancingSeven, dancingEight,
			suckingMilk, next, talkingOne, talkingTwo, talkingThree,
			talkingFour, listening, mic, crossPromo, twitter, fb, mango,
			playMusic, ball, more;
}
