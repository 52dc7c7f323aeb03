// Stand-in for the host framework: a column of page buttons on the left, and on the right the
// dashboard area over the page of the selected button.
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class MultiMenuCollapsablePanel2 extends MTGenericPanel {
	private static final long serialVersionUID = 1L;
	private static final int WIDTH_CELLS = 100;
	private static final Insets BUTTON_MARGIN = new Insets(2, 2, 2, 2);

	protected JPanel tabsPanel;
	private JPanel insideRightPanel;
	private JPanel pagesPanel;
	private final CardLayout pages = new CardLayout();
	private final ButtonGroup buttons = new ButtonGroup();

	/** A page button, and the page it shows: one panel, or a tabbed pane with a panel a tab. */
	public class AccessButton {
		public final JPanel[] panels;
		public final JTabbedPane pane;
		public final JToggleButton tglButton;
		private final String name;

		private AccessButton(String name, String[] tabNames) {
			this.name = name;
			tglButton = new JToggleButton(name);
			tglButton.setMargin(BUTTON_MARGIN);
			tglButton.setFont(MTBeanConstants.fnt10);
			panels = new JPanel[tabNames == null ? 1 : tabNames.length];
			pane = tabNames == null ? null : new JTabbedPane();
			for (int i = 0; i < panels.length; i++) {
				panels[i] = new JPanel();
				if (pane != null) {
					pane.addTab(tabNames[i], panels[i]);
				}
			}
		}

		/** The button's name while it is selected, else null. */
		public String getSelectedText() {
			return tglButton.isSelected() ? name : null;
		}
	}

	/**
	 * The buttons take menuRows rows of the left column, columnWidths[0] percent wide; the
	 * dashboard area takes the top dashboardRows of as many rows on the right.
	 */
	public void initCollapseableLayout(int menuRows, int contentRows, int menuCols, int dashboardRows, int lastMenuRow, double[] columnWidths,
			boolean[] collapsible) {
		int menuWidth = (int) Math.round(columnWidths[0]);
		setLayout(new MTGridLayout(1, WIDTH_CELLS));
		tabsPanel = new JPanel(new MTGridLayout(menuRows, menuCols));
		add(tabsPanel, new MTGridLayoutConstraint(0, 0, 1, menuWidth));
		JPanel right = new JPanel(new MTGridLayout(menuRows, 1));
		add(right, new MTGridLayoutConstraint(0, menuWidth, 1, WIDTH_CELLS - menuWidth));
		insideRightPanel = new JPanel(new MTGridLayout(dashboardRows, 1));
		right.add(insideRightPanel, new MTGridLayoutConstraint(0, 0, dashboardRows, 1));
		pagesPanel = new JPanel(pages);
		right.add(pagesPanel, new MTGridLayoutConstraint(dashboardRows, 0, menuRows - dashboardRows, 1));
	}

	public void addInsideRightPanel(JPanel panel, MTGridLayoutConstraint cell) {
		insideRightPanel.add(panel, cell);
	}

	/** Adds a page button at row; the first one inserted starts selected. */
	public AccessButton insertButton(int row, String name, String[] tabNames) {
		AccessButton button = new AccessButton(name, tabNames);
		tabsPanel.add(button.tglButton, new MTGridLayoutConstraint(row, 0, 1, 1));
		JComponent page = button.pane == null ? button.panels[0] : button.pane;
		pagesPanel.add(page, name);
		buttons.add(button.tglButton);
		button.tglButton.addItemListener(e -> {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				pages.show(pagesPanel, name);
				tabSelected(button);
			}
		});
		if (buttons.getButtonCount() == 1) {
			button.tglButton.setSelected(true);
		}
		return button;
	}

	/** Called when a page button is selected. */
	protected void tabSelected(AccessButton tab) {
	}

	/** An "Alarm config" button at the cell, opening the list of the card's alarms. */
	public void addAlarmControl(JPanel parent, int row, int col, int rowSpan, int colSpan, String cardName, int priority, boolean modal) {
		JButton button = new JButton("Alarm config");
		button.setMargin(BUTTON_MARGIN);
		button.setFont(MTBeanConstants.fnt10);
		button.addActionListener(e -> showAlarms(cardName));
		parent.add(button, new MTGridLayoutConstraint(row, col, rowSpan, colSpan));
	}

	/** Lists every card key whose name holds ALARM, with its caption and value. */
	private void showAlarms(String cardName) {
		Object[][] rows = proxy.getKeys().stream().filter(key -> key.contains("ALARM"))
				.map(key -> new Object[] { proxy.getLabel(key), proxy.getDisplayValue(key, proxy.getValue(key)) }).toArray(Object[][]::new);
		JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), cardName + " - Alarm config");
		dialog.add(new JScrollPane(new JTable(rows, new Object[] { "Alarm", "Status" })), BorderLayout.CENTER);
		dialog.setSize(500, 400);
		dialog.setLocationRelativeTo(this);
		dialog.setVisible(true);
	}
}
