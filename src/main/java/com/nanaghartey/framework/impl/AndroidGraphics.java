/*
 * Decodes asset images into AndroidPixmaps and draws them through a Canvas bound to the frame
 * buffer, so every draw lands in the buffer that AndroidFastRenderView later copies to the view.
 */
package com.nanaghartey.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

public class AndroidGraphics implements Graphics {
	AssetManager assets;
	Canvas canvas;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB565 has no alpha; the other format, ARGB4444, keeps transparency at 4 bits per
		// channel.
		options.inPreferredConfig = format == PixmapFormat.RGB565 ? Bitmap.Config.RGB_565
				: Bitmap.Config.ARGB_4444;
		try {
			InputStream in = assets.open(fileName);
			try {
				Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
				// decodeStream returns null rather than throwing when the data is not a decodable
				// image.
				if (bitmap == null)
					throw new RuntimeException("Couldn't load bitmap from asset '"
							+ fileName + "'");
				return new AndroidPixmap(bitmap);
			} finally {
				// Runs also when the null check throws, so the stream is closed on every path.
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '"
					+ fileName + "'", e);
		}
	}

	public void drawPixmap(Pixmap pixmap, int x, int y) {
		// The cast requires an AndroidPixmap, as newPixmap returns; x and y are frame-buffer
		// pixels of the top-left corner.
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
	}
}
