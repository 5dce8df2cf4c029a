/*
 * Drives the play-music button on the baby screen, which must open a system picker for audio; the
 * result fed back decides what plays. Robolectric's shadow media player is given a known track
 * length so MediaPlayer.create can prepare the picked address. A cancelled pick, or one without a
 * data address, must leave no player and the track flag cleared.
 */
package com.belrevex.tickletalkingbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.nanaghartey.framework.Pixmap;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class MusicTest extends GameTestBase {
	/** Presses the play-music button and returns the picker it opened. */
	Intent pressPlayMusic() {
		tap(248, 150);
		frame(0.1f);
		Intent picker = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		assertEquals("audio/*", picker.getType());
		return picker;
	}

	@Test
	public void pickedTrackPlaysWhileTheBabyDances() {
		BabyScreen baby = startBabyScreen();
		Uri track = Uri.parse("content://media/external/audio/media/7");
		// Registers a sixty-second track for the address so the shadow player has something to
		// prepare.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(game, track),
				new ShadowMediaPlayer.MediaInfo(60000, 0));

		shadowOf(game).receiveResult(pressPlayMusic(), Activity.RESULT_OK, new Intent().setData(track));
		MediaPlayer player = ((TickleTalkingBabyGame) game).player;
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		Set<Pixmap> frames = new HashSet<Pixmap>();
		for (int i = 0; i < 10; i++) {
			run(0.1);
			assertTrue(baby.dancingAnim.contains(baby.baby));
			frames.add(baby.baby);
		}
		assertTrue(frames.size() > 1);

		// A second press must pause the playing track and clear the flag.
		pressPlayMusic();
		assertFalse(player.isPlaying());
		assertFalse(BabyScreen.TrackPlaying);
	}

	@Test
	public void pickerWithoutATrackChangesNothing() {
		startBabyScreen();
		shadowOf(game).receiveResult(pressPlayMusic(), Activity.RESULT_CANCELED, null);
		// A result without a data address must count the same as a cancel.
		shadowOf(game).receiveResult(pressPlayMusic(), Activity.RESULT_OK, new Intent());

		assertNull(((TickleTalkingBabyGame) game).player);
		assertFalse(BabyScreen.TrackPlaying);
	}
}
