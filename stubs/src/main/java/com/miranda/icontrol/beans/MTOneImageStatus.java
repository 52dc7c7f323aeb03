// Stand-in for the host framework: a status image with the card's value as its tooltip.
package com.miranda.icontrol.beans;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class MTOneImageStatus extends MTBean {
	private static final long serialVersionUID = 1L;

	private final JLabel image = new JLabel(new ImageIcon(new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB)));
	private boolean showImageOnly;

	public MTOneImageStatus() {
		layoutCells(0, 1, image);
	}

	public void setShowImageOnly(boolean showImageOnly) {
		this.showImageOnly = showImageOnly;
	}

	@Override
	protected void showValue(Object value) {
		String text = displayValue(value);
		image.setToolTipText(text);
		image.setText(showImageOnly ? null : text);
	}
}
