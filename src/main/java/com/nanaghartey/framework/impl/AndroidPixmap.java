/*
 * Wraps a decoded Bitmap; AndroidGraphics reads the field to draw it.
 */
package com.nanaghartey.framework.impl;

import android.graphics.Bitmap;

import com.nanaghartey.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
	Bitmap bitmap;

	public AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
