/*
 * Loads sound files from the app's assets into one SoundPool and wraps each returned id in an
 * AndroidSound, which plays through that same pool.
 */
package com.nanaghartey.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.nanaghartey.framework.Audio;
import com.nanaghartey.framework.Sound;

import java.io.IOException;

public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// Makes the hardware volume keys adjust the music stream, the stream the pool plays on.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		// At most 20 sounds play at once; the last argument is the sample-rate quality.
		this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	public Sound newSound(String fileName) {
		try {
			AssetFileDescriptor descriptor = assets.openFd(fileName);
			int soundId = soundPool.load(descriptor, 0);
			descriptor.close();
			return new AndroidSound(soundPool, soundId);
		} catch (IOException e) {
			// A missing asset fails at once as an unchecked exception, so callers need no try
			// block.
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
