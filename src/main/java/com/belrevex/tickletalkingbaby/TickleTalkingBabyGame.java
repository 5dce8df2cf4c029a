/*
 * Runs the game as an Android activity, starting it on a loading screen and offering its screens
 * audio services. A track picked from the device plays in a loop through a MediaPlayer, and
 * BabyScreen learns of it through its static flags. rec gathers microphone bytes on a background
 * thread until AndroidGame.Recording is cleared. playRec waits for that thread and plays the bytes
 * through a static AudioTrack, which stopPlaying then ends, so the three are called in that order.
 */
package com.belrevex.tickletalkingbaby;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;

import com.nanaghartey.framework.Screen;
import com.nanaghartey.framework.impl.ActivityListener;
import com.nanaghartey.framework.impl.AndroidGame;

import java.io.ByteArrayOutputStream;

import adnetwork.InterstitialAd;

public class TickleTalkingBabyGame extends AndroidGame implements
		ActivityListener {
	/**
	 * Recording and playback share this rate, so the bytes play back at the speed they were
	 * captured.
	 */
	static final int SAMPLE_RATE = 44100;
	static final int PICK_TRACK = 1;

	Thread recordThread;
	byte[] recording;
	AudioTrack track;
	MediaPlayer player;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
			requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO }, 0);
	}

	public Screen getStartScreen() {
		return new LoadingScreen(this);
	}

	public void showInterstitial() {
		runOnUiThread(new Runnable() {
			public void run() {
				InterstitialAd.show();
			}
		});
	}

	// Lets the user pick a track from the device; onActivityResult plays it.
	public void loadTrack() {
		runOnUiThread(new Runnable() {
			public void run() {
				startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
						.setType("audio/*"), PICK_TRACK);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != PICK_TRACK || resultCode != RESULT_OK
				|| data == null || data.getData() == null)
			return;
		// Releasing the earlier player before replacing it stops a second pick from leaving the
		// first track playing.
		if (player != null)
			player.release();
		player = MediaPlayer.create(this, data.getData());
		// create returns null when the content can't be prepared, and then none of the screen's
		// flags are changed.
		if (player == null)
			return;
		player.setLooping(true);
		player.start();
		BabyScreen.TrackLoaded = true;
		BabyScreen.TrackPlaying = true;
		BabyScreen.shouldAnimate = true;
		BabyScreen.TrackState = 1;
	}

	public void pauseTrack() {
		player.pause();
	}

	public void resumeTrack() {
		player.start();
	}

	// Records the microphone on a thread of its own while AndroidGame.Recording stays true.
	public void rec() {
		final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		final AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
				SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bufferSize);
		recorder.startRecording();
		AndroidGame.Recording = true;
		recordThread = new Thread(new Runnable() {
			public void run() {
				ByteArrayOutputStream heard = new ByteArrayOutputStream();
				byte[] buffer = new byte[bufferSize];
				while (AndroidGame.Recording) {
					int read = recorder.read(buffer, 0, buffer.length);
					if (read > 0)
						heard.write(buffer, 0, read);
				}
				recorder.stop();
				recorder.release();
				recording = heard.toByteArray();
			}
		});
		recordThread.start();
	}

	public void playRec() {
		try {
			// Joining the thread makes sure recording holds the finished bytes before they are
			// copied into the track.
			recordThread.join();
		} catch (InterruptedException e) {
		}
		// The buffer is sized to the whole recording, so MODE_STATIC can take all of it in the
		// single write that follows.
		track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
				AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
				recording.length, AudioTrack.MODE_STATIC);
		track.write(recording, 0, recording.length);
		track.play();
	}

	public void stopPlaying() {
		track.stop();
		track.release();
	}
}
