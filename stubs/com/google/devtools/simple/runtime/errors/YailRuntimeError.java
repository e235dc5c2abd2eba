package com.google.devtools.simple.runtime.errors;

/**
 * Stand-in for the form runtime's YailRuntimeError, written for Screen1: an error that the
 * runtime reports, with the type that titles its alert.
 */
public class YailRuntimeError extends RuntimeException {
	private final String errorType;

	public YailRuntimeError(String message, String errorType) {
		super(message);
		this.errorType = errorType;
	}

	public String getErrorType() {
		return errorType;
	}
}
