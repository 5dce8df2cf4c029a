/*
 * Checks that the idle baby records what the microphone hears and plays it back, using
 * Robolectric's audio shadows. The fake microphone returns eight known bytes once and then
 * silence, and a listener captures what is written to the AudioTrack. A latch lets the test thread
 * wait until the record thread has read the bytes. A second test checks that tapping another
 * action ends the recording, so its thread finishes.
 */
package com.belrevex.tickletalkingbaby;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;

import com.nanaghartey.framework.impl.AndroidGame;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

public class TalkingBackTest extends GameTestBase {
	final byte[] said = { 1, 0, 2, 0, 3, 0, -4, -1 };
	final CountDownLatch heard = new CountDownLatch(1);

	/** The microphone hears the known samples once, then silence. */
	void speak() {
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
				// After the first read the count is zero, so later reads yield no bytes and the
				// recording holds exactly those eight.
				if (heard.getCount() == 0)
					return 0;
				System.arraycopy(said, 0, audioData, offsetInBytes, said.length);
				heard.countDown();
				return said.length;
			}
		});
	}

	@Test
	public void idleBabyPlaysBackWhatHeHeard() throws Exception {
		speak();
		ByteArrayOutputStream played = new ByteArrayOutputStream();
		AudioTrack[] track = new AudioTrack[1];
		ShadowAudioTrack.addAudioDataListener((audioTrack, audioData, format) -> {
			track[0] = audioTrack;
			played.write(audioData, 0, audioData.length);
		});
		BabyScreen baby = startBabyScreen();

		run(3.5);
		assertTrue(AndroidGame.Recording);
		assertSame(Assets.listening, baby.baby);
		assertTrue(heard.await(5, TimeUnit.SECONDS));

		// After seventeen seconds in all, recording has stopped and playback has begun with
		// exactly the bytes heard.
		run(13.5);
		assertFalse(AndroidGame.Recording);
		assertArrayEquals(said, played.toByteArray());
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, track[0].getPlayState());
		assertTrue(baby.talkingAnim.contains(baby.baby));

		run(12.5);
		assertEquals(AudioTrack.PLAYSTATE_STOPPED, track[0].getPlayState());
	}

	@Test
	public void anotherActionEndsTheRecording() throws Exception {
		speak();
		startBabyScreen();
		run(3.5);
		Thread recordThread = ((TickleTalkingBabyGame) game).recordThread;
		assertTrue(recordThread.isAlive());

		tap(247, 450);
		frame(0.1f);
		recordThread.join(5000);
		assertFalse(recordThread.isAlive());
	}
}
