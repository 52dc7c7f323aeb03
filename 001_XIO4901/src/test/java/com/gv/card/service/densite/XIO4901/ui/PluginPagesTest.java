/*
 * Checks the plug-in's frame. Each page has a navigation button, and a title label follows the
 * selected page. Reported stream types and enables retitle, rebuild or disable the slot tabs of
 * the config panes. The topology page sends enables and stream types, the Info tab takes extra
 * panels, and once the config panel is removed, card reports no longer change the tabs.
 */
package com.gv.card.service.densite.XIO4901.ui;

import static com.gv.card.service.densite.XIO4901.ui.PluginFixture.find;
import static com.gv.card.service.densite.XIO4901.ui.PluginFixture.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.InputConfigSdiMadiPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.InputConfigSdiMdxPanel;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.ToplogyPanel;
import com.miranda.densite.ui.widgets.Dashboard;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PluginPagesTest {
	private final PluginFixture fixture;

	public PluginPagesTest() throws Exception {
		fixture = new PluginFixture();
	}

	/**
	 * text.equals(...) tolerates buttons without text. get() throws if no button matches, which
	 * fails the test.
	 */
	private AbstractButton button(String text) {
		return find(fixture.panel, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	/** The Input Config pane ends with "All", the Output Config pane with "ALL". */
	private JTabbedPane configPane(String allTitle) {
		// The two ten-tab panes are told apart by the title of tab 9, "All" for input and "ALL"
		// for output.
		return find(fixture.panel, JTabbedPane.class).stream().filter(p -> p.getTabCount() == 10 && allTitle.equals(p.getTitleAt(9))).findFirst().get();
	}

	@Test
	public void everyPageHasAButtonAndTheTitleFollowsTheSelection() throws Exception {
		// Collects the text of every AbstractButton, check boxes included, so contains only asks
		// that some button shows the page name.
		List<String> buttons = find(fixture.panel, AbstractButton.class).stream().map(AbstractButton::getText).collect(Collectors.toList());
		for (String page : new String[] { "Input Config", "Output Config", "Input Status", "Output Status", "Topology Config", "Test", "Options",
				"Factory/Presets", "Alarm config", "Info" }) {
			assertTrue(page, buttons.contains(page));
		}
		assertEquals(1, find(fixture.panel, Dashboard.class).size());
		// Input Config is selected at start, and clicking a page button moves the title label to
		// that page.
		assertEquals("Input Config", fixture.panel.selectedTabTitle.getText());
		onEdt(() -> button("Topology Config").doClick());
		assertEquals("Topology Config", fixture.panel.selectedTabTitle.getText());
	}

	@Test
	public void streamTypeAndEnableReportsReshapeTheSlotTabs() throws Exception {
		JTabbedPane inputs = configPane("All");
		// SDI-MADI on slot index 3 retitles tab 4 as "MADI IN 4" and puts a MADI panel first in
		// its page. HDMI counts as SDI (see CommonTest), so it restores "SDI IN 4" and an SDI/MDX
		// panel.
		fixture.report(XIO4901Constants.INPUT_STREAM_TYPES[3].name(), "SDI-MADI");
		assertEquals("MADI IN 4", inputs.getTitleAt(3));
		assertTrue(((JPanel) inputs.getComponentAt(3)).getComponent(0) instanceof InputConfigSdiMadiPanel);
		fixture.report(XIO4901Constants.INPUT_STREAM_TYPES[3].name(), "HDMI");
		assertEquals("SDI IN 4", inputs.getTitleAt(3));
		assertTrue(((JPanel) inputs.getComponentAt(3)).getComponent(0) instanceof InputConfigSdiMdxPanel);

		// The slot is selected first so the test can show that disabling it moves the selection to
		// the All tab at index 9.
		onEdt(() -> inputs.setSelectedIndex(3));
		fixture.report(XIO4901Constants.INPUT_ENABLES[3].name(), false);
		assertFalse(inputs.isEnabledAt(3));
		assertEquals(9, inputs.getSelectedIndex());
		fixture.report(XIO4901Constants.INPUT_ENABLES[3].name(), true);
		assertTrue(inputs.isEnabledAt(3));
	}

	@Test
	public void topologySendsEnablesAndStreamTypes() throws Exception {
		ToplogyPanel topology = find(fixture.panel, ToplogyPanel.class).get(0);
		List<JCheckBox> enables = find(topology, JCheckBox.class);
		// There are eighteen enable boxes: the first nine are the inputs, and box 9 is output 1's,
		// as the key checked below shows.
		assertEquals(18, enables.size());
		assertTrue(enables.get(9).isSelected());
		onEdt(() -> enables.get(9).doClick());
		// Clearing output 1's box sends FALSE and disables tab 0 of the output config pane.
		assertEquals(Boolean.FALSE, fixture.card.getValue(XIO4901Constants.OUTPUT_ENABLES[0].name()));
		assertFalse(configPane("ALL").isEnabledAt(0));

		// The first topology combo box is the global input stream type.
		JComboBox<?> inputStreamType = find(topology, JComboBox.class).get(0);
		onEdt(() -> inputStreamType.setSelectedItem("ASI"));
		assertEquals("ASI", fixture.card.getValue(XIO4901Constants.INPUT_STREAM_TYPE_GLOBAL.name()));
	}

	@Test
	public void infoPageAndClosing() throws Exception {
		assertEquals("1.00", fixture.panel.getPanelVersion());
		JPanel extra = new JPanel();
		onEdt(() -> {
			// After showInfoTab the title reads Info, and the added panel ends up inside the first
			// tab of the pane that also has a Technical Support tab.
			fixture.panel.showInfoTab();
			fixture.panel.addInfoTab(extra, "Extra");
		});
		assertEquals("Info", fixture.panel.selectedTabTitle.getText());
		assertTrue(SwingUtilities.isDescendingFrom(extra, configPaneOf("Technical Support").getComponentAt(0)));

		// The pane is looked up before the config panel is removed. The report of ASI afterwards
		// must leave its first tab titled "SDI IN 1".
		JTabbedPane inputs = configPane("All");
		onEdt(fixture.panel::removeConfigPanel);
		fixture.report(XIO4901Constants.INPUT_STREAM_TYPES[0].name(), "ASI");
		assertEquals("SDI IN 1", inputs.getTitleAt(0));
	}

	/** The tabbed pane holding a tab of that title. */
	private JTabbedPane configPaneOf(String tabTitle) {
		// Returns the first pane in tree order that has such a tab, and fails if there is none.
		return find(fixture.panel, JTabbedPane.class).stream().filter(p -> p.indexOfTab(tabTitle) >= 0).findFirst().get();
	}
}
