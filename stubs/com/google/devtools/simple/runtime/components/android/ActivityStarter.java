package com.google.devtools.simple.runtime.components.android;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the form runtime's ActivityStarter, written for Screen1: starts another activity,
 * such as a browser, from its form. It does not show.
 */
public class ActivityStarter {
	private final Form container;
	private String action;
	private String dataUri;

	public ActivityStarter(Form container) {
		this.container = container;
	}

	public void Action(String action) {
		this.action = action;
	}

	public void DataUri(String dataUri) {
		this.dataUri = dataUri;
	}

	/** Starts an intent with the Action and the DataUri. */
	public void StartActivity() {
		container.startActivity(new Intent(action, Uri.parse(dataUri)));
	}
}
