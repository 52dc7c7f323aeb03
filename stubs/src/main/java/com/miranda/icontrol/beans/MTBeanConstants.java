// Stand-in for the host framework's bean constants.
package com.miranda.icontrol.beans;

import java.awt.Font;

public class MTBeanConstants {
	public static final Font fnt10 = new Font("SansSerif", Font.PLAIN, 10);
}
