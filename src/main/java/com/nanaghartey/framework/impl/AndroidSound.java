/*
 * Plays one sound id held in the SoundPool that AndroidAudio loaded it into.
 */
package com.nanaghartey.framework.impl;

import android.media.SoundPool;

import com.nanaghartey.framework.Sound;

public class AndroidSound implements Sound {
	SoundPool soundPool;
	int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	public void play(float volume) {
		// Same volume on both channels, priority 0, no loop, normal rate 1.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
