package com.google.devtools.simple.runtime.components.android.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the form runtime's RuntimeErrorAlert, written for Screen1: the dialog that tells
 * the user of a runtime error.
 */
public final class RuntimeErrorAlert {
	/** Shows the message under the title, with one button that ends the application. */
	public static void alert(Activity activity, String message, String title, String buttonText) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
				.setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
	}
}
