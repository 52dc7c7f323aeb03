// Stand-in for the host's status description: a card status with its texts and severity.
package com.miranda.icontrol.service;

public class MTStatus {
	public final String value;
	public final String text;
	public final String tooltip;
	public final int severity;

	public MTStatus(String value, String text, String tooltip, int severity) {
		this.value = value;
		this.text = text;
		this.tooltip = tooltip;
		this.severity = severity;
	}
}
