// Stand-in for the host's profile tool: what the profile window asks of the panel that opened it.
package com.miranda.icontrol.panel.tools.profile;

public interface ProfileOwnerWindow {
	/** The profile window has closed. */
	void profileWIndowClosed();

	boolean isEquals(Object outgoingData, Object incomingData);
}
