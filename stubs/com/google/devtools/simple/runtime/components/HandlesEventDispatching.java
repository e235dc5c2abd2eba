package com.google.devtools.simple.runtime.components;

/**
 * Stand-in for the form runtime's HandlesEventDispatching, written for Screen1: what
 * EventDispatcher hands an event to, with the name the component was registered under.
 */
public interface HandlesEventDispatching {
	void dispatchEvent(Object component, String componentName, String eventName, Object[] args);
}
