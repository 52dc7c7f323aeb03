// Stand-in for the host framework: an editable card value, sent when Enter is pressed.
package com.miranda.icontrol.beans;

import java.beans.PropertyVetoException;

import javax.swing.JTextField;

public class MTText extends MTBean {
	private static final long serialVersionUID = 1L;

	private final JTextField field = new JTextField();

	public MTText() {
		layoutCells(1, 3, field);
		field.addActionListener(e -> send(field.getText()));
	}

	public void setCharNumber(int chars) {
		field.setColumns(chars);
	}

	public void setDescription(String description) throws PropertyVetoException {
		describe(description);
	}

	@Override
	protected void showValue(Object value) {
		field.setText(String.valueOf(value));
	}
}
