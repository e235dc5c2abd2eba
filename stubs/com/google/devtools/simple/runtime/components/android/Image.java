package com.google.devtools.simple.runtime.components.android;

import android.widget.ImageView;

import java.io.IOException;

/**
 * Stand-in for the form runtime's Image, written for Screen1: a picture on the form.
 */
public class Image extends AndroidViewComponent {
	public Image(Form container) {
		super(new ImageView(container));
	}

	/** Shows the named asset. */
	public void Picture(String asset) throws IOException {
		((ImageView) getView()).setImageDrawable(Form.assetDrawable(getView().getContext(), asset));
	}

	public void Height(int height) {
		getView().getLayoutParams().height = pixels(height);
	}
}
