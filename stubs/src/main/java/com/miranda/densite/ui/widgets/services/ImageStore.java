// Stand-in for the host's image store: every name gives a small blank placeholder (the host's art is not here).
package com.miranda.densite.ui.widgets.services;

import java.awt.Image;
import java.awt.image.BufferedImage;

public class ImageStore {
	private static final ImageStore INSTANCE = new ImageStore();

	public static ImageStore getInstance() {
		return INSTANCE;
	}

	public Image getImage(String name) {
		return new BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB);
	}
}
