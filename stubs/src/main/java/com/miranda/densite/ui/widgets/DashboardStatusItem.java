// Stand-in for the host's dashboard widgets: a status row with an image per state.
package com.miranda.densite.ui.widgets;

import java.awt.Image;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardStatusItem extends DashboardItem {
	public enum DashboardItemState {
		OK, WARNING, ERROR, NONE
	}

	public static class DashboardItemStateMetaData {
		final DashboardItemState state;
		final Image image;

		public DashboardItemStateMetaData(DashboardItemState state, Image image) {
			this.state = state;
			this.image = image;
		}
	}

	private final Map<String, Image> images = new HashMap<>();

	public DashboardStatusItem(String key, String info, List<DashboardItemStateMetaData> metaData) {
		super(key);
		for (DashboardItemStateMetaData each : metaData) {
			images.put(each.state.name(), each.image);
		}
	}

	@Override
	Image imageOf(Object state) {
		return images.get(String.valueOf(state));
	}
}
