// Stand-in for the I/O config feature library: the status page, a row per input or output, greyed while it is disabled.
package com.gv.card.service.features.ioconfig.ui;

import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.miranda.icontrol.beans.MTBean;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public class IOStatusUI extends AbstractRuntimePanel {
	private static final long serialVersionUID = 1L;
	/** The colour of each IOStatusValues.STATUS, in its order: error, warning, ok, disable. */
	private static final Color[] COLOURS = { Color.RED, Color.YELLOW, Color.GREEN, Color.LIGHT_GRAY };

	public IOStatusUI(MTGenericPanel owner, IOStatusKeys keys, IOStatusValues values) {
		this(owner, false, keys, values);
	}

	public IOStatusUI(MTGenericPanel owner, boolean isOutput, IOStatusKeys keys, IOStatusValues values) {
		super(owner);
		int count = keys.status.length;
		String[] titles = { isOutput ? "Output" : "Input", "Status", "Name", "Stream Format", "Detail Status", "Format Status", "Format Mismatch" };
		setLayout(new MTGridLayout(count + 1, 2 * titles.length));
		for (int col = 0; col < titles.length; col++) {
			JLabel title = new JLabel(titles[col]);
			title.setFont(MTBeanConstants.fnt10);
			add(title, new MTGridLayoutConstraint(0, 2 * col, 1, 2));
		}
		for (int i = 0; i < count; i++) {
			RowEnable row = new RowEnable();
			JLabel number = new JLabel(String.valueOf(i + 1));
			add(number, new MTGridLayoutConstraint(i + 1, 0, 1, 2));
			row.components.add(number);
			row.components.add(insertBean(this, new Cell(values), keys.status[i], new MTGridLayoutConstraint(i + 1, 2, 1, 2)));
			for (int col = 0; col < keys.columns.length; col++) {
				row.components.add(insertBean(this, new Cell(null), keys.columns[col][i], new MTGridLayoutConstraint(i + 1, 2 * col + 4, 1, 2)));
			}
			insertBean(null, row, keys.enables[i], null);
		}
	}

	@Override
	protected void registerItemsForRefresh() {
	}

	/** A card value as text; a status cell is coloured after the status its text stands for. */
	private static class Cell extends MTBean {
		private static final long serialVersionUID = 1L;
		private final JLabel label = new JLabel();
		private final IOStatusValues values;

		Cell(IOStatusValues values) {
			this.values = values;
			label.setOpaque(values != null);
			layoutCells(0, 1, label);
		}

		@Override
		protected void showValue(Object value) {
			label.setText(displayValue(value));
			if (values != null) {
				IOStatusValues.STATUS status = values.statusOf(value);
				label.setBackground(status == null ? null : COLOURS[status.ordinal()]);
			}
		}

		@Override
		public void setEnabled(boolean enabled) {
			super.setEnabled(enabled);
			label.setEnabled(enabled);
		}
	}

	/** Follows an I/O's enable key: its row is greyed while it is false. */
	private static class RowEnable extends MTBean {
		private static final long serialVersionUID = 1L;
		private final List<Component> components = new ArrayList<>();

		@Override
		protected void showValue(Object value) {
			for (Component component : components) {
				component.setEnabled(Boolean.parseBoolean(String.valueOf(value)));
			}
		}
	}
}
