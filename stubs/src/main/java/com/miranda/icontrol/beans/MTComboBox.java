// Stand-in for the host framework: a choice among the key's info channel a|b|c, bound to a card value.
package com.miranda.icontrol.beans;

import javax.swing.JComboBox;

public class MTComboBox extends MTBean {
	private static final long serialVersionUID = 1L;

	private final JComboBox<String> combo = new JComboBox<>();
	private boolean sendString;

	public MTComboBox() {
		layoutCells(1, 1, combo);
		combo.addActionListener(e -> {
			if (combo.getSelectedIndex() >= 0) {
				send(sendString ? combo.getSelectedItem() : (Object) combo.getSelectedIndex());
			}
		});
	}

	public void setCellsForComponents(int nameCells, int valueCells) {
		layoutCells(nameCells, valueCells, combo);
	}

	/** Sends the chosen item rather than its index. */
	public void setSendString(boolean sendString) {
		this.sendString = sendString;
	}

	@Override
	protected void showInfo(Object choices) {
		combo.removeAllItems();
		for (String choice : String.valueOf(choices).split("\\|")) {
			combo.addItem(choice);
		}
		if (proxy != null && proxy.getValue(key) != null) {
			showValue(proxy.getValue(key));
		}
	}

	@Override
	protected void showValue(Object value) {
		if (value instanceof Integer) {
			combo.setSelectedIndex((Integer) value);
		} else {
			combo.setSelectedItem(value);
		}
	}
}
