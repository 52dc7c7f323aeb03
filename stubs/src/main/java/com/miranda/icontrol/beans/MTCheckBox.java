// Stand-in for the host framework: a check box bound to a card value.
package com.miranda.icontrol.beans;

import javax.swing.JCheckBox;

public class MTCheckBox extends MTBean {
	private static final long serialVersionUID = 1L;

	private final JCheckBox box = new JCheckBox();
	private boolean sendBoolean;
	private boolean textVisible = true;

	public MTCheckBox() {
		layoutCells(0, 1, box);
		box.addActionListener(e -> send(sendBoolean ? (Object) box.isSelected() : String.valueOf(box.isSelected())));
	}

	/** Sends a Boolean rather than the text "true" or "false". */
	public void setSendBoolean(boolean sendBoolean) {
		this.sendBoolean = sendBoolean;
	}

	public void setTextVisible(boolean textVisible) {
		this.textVisible = textVisible;
		showCaption();
	}

	@Override
	protected void showCaption() {
		box.setText(textVisible ? caption() : null);
	}

	@Override
	protected void showValue(Object value) {
		box.setSelected(Boolean.parseBoolean(String.valueOf(value)));
	}
}
