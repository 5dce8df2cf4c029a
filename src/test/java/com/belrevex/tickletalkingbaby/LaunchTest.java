/*
 * Launches the app from its launcher entry, runs one frame, and prints the progress dialog's text
 * and the current screen. It then checks that the dialog carries the loading strings and is no
 * longer showing, that every static Assets field is set, and that the main menu is current.
 */
package com.belrevex.tickletalkingbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/** Starts the app from its launcher entry and prints what it shows. */
public class LaunchTest extends GameTestBase {
	@Test
	public void loadsEveryAssetAndArrivesAtTheMainMenu() throws Exception {
		load();

		ProgressDialog dialog = LoadingScreen.progressD;
		String title = shadowOf(dialog).getTitle().toString();
		String message = shadowOf(dialog).getMessage().toString();
		System.out.println("Progress dialog: " + title + " / " + message);
		System.out.println("Screen: " + screen().getClass().getSimpleName());

		assertEquals(game.getString(R.string.loading_app), title);
		assertEquals(game.getString(R.string.please_wait), message);
		assertFalse(dialog.isShowing());
		// getFields reaches every public field, so an asset added later is checked without
		// changing the test.
		for (Field asset : Assets.class.getFields())
			if (Modifier.isStatic(asset.getModifiers()))
				assertNotNull(asset.getName(), asset.get(null));
		assertEquals(MainMenuScreen.class, screen().getClass());
	}
}
