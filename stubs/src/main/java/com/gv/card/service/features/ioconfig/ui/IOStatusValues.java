// Stand-in for the I/O config feature library: the card's text for each I/O status.
package com.gv.card.service.features.ioconfig.ui;

import java.util.EnumMap;
import java.util.Map;

public class IOStatusValues {
	public enum STATUS {
		ERROR, WARNING, OK, DISABLE
	}

	private final Map<STATUS, String> values = new EnumMap<>(STATUS.class);

	public IOStatusValues setValue(STATUS status, String value) {
		values.put(status, value);
		return this;
	}

	/** The status whose card text is value, or null. */
	STATUS statusOf(Object value) {
		for (Map.Entry<STATUS, String> entry : values.entrySet()) {
			if (entry.getValue().equals(value)) {
				return entry.getKey();
			}
		}
		return null;
	}
}
