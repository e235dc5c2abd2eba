package com.google.devtools.simple.runtime.components.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Part of the form runtime's stand-in, written for Screen1: a component that shows as a view on
 * its form. A length is -2 to fill the parent, -1 to wrap the content, else pixels.
 */
public abstract class AndroidViewComponent {
	private final View view;

	protected AndroidViewComponent(View view) {
		this.view = view;
		view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public View getView() {
		return view;
	}

	public void Width(int width) {
		view.getLayoutParams().width = pixels(width);
	}

	static int pixels(int length) {
		return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
				: length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
	}
}
