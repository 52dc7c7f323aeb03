// Stand-in for the host's dashboard: a row per item with the image of the state the card reports, the caption and the state.
package com.miranda.densite.ui.widgets;

import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.service.CardProxy;

import java.awt.Image;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dashboard extends JPanel implements ProxyProcessor {
	private static final long serialVersionUID = 1L;

	/** Each item, and its image, caption and state labels. */
	private final Map<DashboardItem, JLabel[]> rows = new LinkedHashMap<>();
	private CardProxy proxy;

	public void addDashboardItem(List<DashboardItem> items) {
		setLayout(new MTGridLayout(items.size(), 10));
		for (DashboardItem item : items) {
			JLabel[] row = { new JLabel(), new JLabel(), new JLabel() };
			row[1].setFont(MTBeanConstants.fnt10);
			row[2].setFont(MTBeanConstants.fnt10);
			add(row[0], new MTGridLayoutConstraint(rows.size(), 0, 1, 1));
			add(row[1], new MTGridLayoutConstraint(rows.size(), 1, 1, 6));
			add(row[2], new MTGridLayoutConstraint(rows.size(), 7, 1, 3));
			rows.put(item, row);
		}
		showCaptions();
	}

	@Override
	public void setProxy(CardProxy proxy) {
		this.proxy = proxy;
		showCaptions();
	}

	/** The dictionary's label of each key, none when it has no entry. */
	private void showCaptions() {
		if (proxy != null) {
			rows.forEach((item, row) -> row[1].setText(proxy.getCaption(item.key)));
		}
	}

	@Override
	public void processAllData() {
		if (proxy != null) {
			for (DashboardItem item : rows.keySet()) {
				proxy.replay(this, item.key);
			}
		}
	}

	@Override
	public void processData(String key, Object value) {
		rows.forEach((item, row) -> {
			if (item.key.equals(key)) {
				Image image = item.imageOf(value);
				row[0].setIcon(image == null ? null : new ImageIcon(image));
				row[2].setText(String.valueOf(value));
			}
		});
	}
}
