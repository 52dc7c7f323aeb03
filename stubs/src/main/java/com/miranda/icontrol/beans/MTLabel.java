// Stand-in for the host framework: a caption and the card's value as text.
package com.miranda.icontrol.beans;

import javax.swing.JLabel;

public class MTLabel extends MTBean {
	private static final long serialVersionUID = 1L;

	protected final JLabel valueLabel = new JLabel();

	public MTLabel() {
		layoutCells(1, 1, valueLabel);
	}

	public void setCellsForComponents(int nameCells, int valueCells) {
		layoutCells(nameCells, valueCells, valueLabel);
	}

	@Override
	protected void showValue(Object value) {
		valueLabel.setText(displayValue(value));
	}
}
