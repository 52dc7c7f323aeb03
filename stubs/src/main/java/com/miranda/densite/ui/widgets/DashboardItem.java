// Stand-in for the host's dashboard widgets: one row of the dashboard, following a card key.
package com.miranda.densite.ui.widgets;

import java.awt.Image;

public abstract class DashboardItem {
	final String key;

	protected DashboardItem(String key) {
		this.key = key;
	}

	/** The image of the state the card reports, or null when the item has none for it. */
	abstract Image imageOf(Object state);
}
