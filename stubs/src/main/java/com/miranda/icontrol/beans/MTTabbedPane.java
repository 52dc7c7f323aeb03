// Stand-in for the host framework's tabbed pane.
package com.miranda.icontrol.beans;

import javax.swing.JTabbedPane;

public class MTTabbedPane extends JTabbedPane {
	private static final long serialVersionUID = 1L;
}
