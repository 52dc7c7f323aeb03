// Stand-in for the host framework: a caption and the card's status as text.
package com.miranda.icontrol.beans;

import javax.swing.JLabel;

public class MTLabelStatus extends MTLabel {
	private static final long serialVersionUID = 1L;

	/** Aligns the value: a SwingConstants position. */
	public void setHPosition(int position) {
		valueLabel.setHorizontalAlignment(position);
	}

	public JLabel getNameComponent() {
		return nameLabel;
	}
}
