// Stand-in for the colour chooser feature: a type box and a colour button a key, each sending the chosen #RRGGBB.
package com.gv.card.service.features.colorchooser.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.miranda.icontrol.beans.MTBean;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.awt.Color;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

public class ColorChooserUI extends AbstractRuntimePanel {
	private static final long serialVersionUID = 1L;

	/** Shows the card's colour; a click opens the chooser and sends the colour picked. */
	private static class ColourButton extends MTBean {
		private static final long serialVersionUID = 1L;

		private final JButton button = new JButton();
		private final List<String> titles;
		private final int index;

		ColourButton(List<String> titles, int index) {
			this.titles = titles;
			this.index = index;
			layoutCells(1, 1, button);
			button.addActionListener(e -> {
				Color colour = JColorChooser.showDialog(this, caption(), button.getBackground());
				if (colour != null) {
					send(String.format("#%06X", colour.getRGB() & 0xFFFFFF));
				}
			});
		}

		/** The title at this button's index, read anew each time: the list changes later. */
		@Override
		protected String caption() {
			return index < titles.size() ? titles.get(index) : "";
		}

		/** Any report, such as a stream type that renames a slot, reads the caption anew. */
		@Override
		public void processData(String reportedKey, Object value) {
			super.processData(reportedKey, value);
			showCaption();
		}

		@Override
		protected void showValue(Object value) {
			button.setBackground(Color.decode(String.valueOf(value)));
		}
	}

	public ColorChooserUI(MTGenericPanel owner, String title, Key type, List<Key> colours, List<String> titles) {
		super(owner);
		setLayout(new MTGridLayout(1, 1));
		JPanel pane = MTGenericPanel.createGroupPane(this, title, colours.size() + 1, 1, 0, 0, 1, 1);
		insertBean(pane, new MTComboBox(), type, new MTGridLayoutConstraint(0, 0, 1, 1)).setSendString(true);
		for (int i = 0; i < colours.size(); i++) {
			insertBean(pane, new ColourButton(titles, i), colours.get(i), new MTGridLayoutConstraint(i + 1, 0, 1, 1));
		}
	}

	@Override
	protected void registerItemsForRefresh() {
	}
}
