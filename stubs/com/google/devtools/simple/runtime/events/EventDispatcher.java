package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Stand-in for the form runtime's EventDispatcher, written for Screen1: which forms handle which
 * (component name, event) pairs, and the dispatch of a component's event to them.
 */
public final class EventDispatcher {
	private record Registration(HandlesEventDispatching delegate, String componentName, String eventName) {
	}

	/** A set, so that registering a pair again changes nothing. */
	private static final LinkedHashSet<Registration> registrations = new LinkedHashSet<>();

	public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
			String eventName) {
		registrations.add(new Registration(delegate, componentName, eventName));
	}

	public static void unregisterEventForDelegation(String componentName, String eventName) {
		registrations.removeIf(r -> r.componentName.equals(componentName) && r.eventName.equals(eventName));
	}

	/**
	 * Hands the event to each form registered for it, with the component name it registered; the
	 * form tells whether the component is the one bound under that name.
	 */
	public static void dispatchEvent(Object component, String eventName, Object... args) {
		// Walks a copy, as a form may unregister while it handles the event.
		for (Registration registration : new ArrayList<>(registrations)) {
			if (registration.eventName.equals(eventName)) {
				registration.delegate.dispatchEvent(component, registration.componentName, eventName, args);
			}
		}
	}

	/** The name a handler is bound under: Button1 and Click give Button1$Click. */
	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}
}
