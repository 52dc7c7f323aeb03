/*
 * Checks the Factory/Presets page. It renames, saves and loads a card preset and watches what is
 * sent, then checks that each factory button sends its own key until the config panel is removed.
 * fixture.reported keeps the last value per key, so clearing it before an action leaves only what
 * that action sent.
 */
package com.gv.card.service.densite.XIO4901.ui;

import static com.gv.card.service.densite.XIO4901.ui.PluginFixture.find;
import static com.gv.card.service.densite.XIO4901.ui.PluginFixture.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.features.globalpresets.ui.CardPresetsUI;
import com.gv.card.service.features.ioconfig.ui.IOConfigUI;
import com.gv.card.service.features.loadfactory.ui.LoadFactoryPanel;

import java.awt.Container;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class FactoryPresetsTest {
	/**
	 * JUnit 4 creates a new instance for every test method, so each test gets its own fixture from
	 * the constructor.
	 */
	private final PluginFixture fixture;

	public FactoryPresetsTest() throws Exception {
		fixture = new PluginFixture();
	}

	/**
	 * Matches the exact button text and keeps tree order, so get(1) is the second preset's button.
	 */
	private static List<JButton> buttons(Container root, String text) {
		return find(root, JButton.class).stream().filter(b -> b.getText().equals(text)).collect(Collectors.toList());
	}

	/** The name fields of the Input Config page showing the given text. */
	private List<JTextField> inputConfigFields(String text) {
		// Searches only inside IOConfigUI components, so a preset name field that shows the same
		// text is not counted.
		return find(fixture.panel, IOConfigUI.class).stream().flatMap(ui -> find(ui, JTextField.class).stream())
				.filter(f -> f.getText().equals(text)).collect(Collectors.toList());
	}

	@Test
	public void presetTwoSavesAndLoadsTheParametersAndItsNameIsSent() throws Exception {
		CardPresetsUI presets = find(fixture.panel, CardPresetsUI.class).get(0);
		List<JTextField> names = find(presets, JTextField.class);
		// There are eight presets, each with one name field. Committing the second field sends its
		// name key.
		assertEquals(8, names.size());
		assertEquals("Preset 2", names.get(1).getText());
		onEdt(() -> {
			names.get(1).setText("Night show");
			names.get(1).postActionEvent();
		});
		assertEquals("Night show", fixture.reported.get(XIO4901Constants.PRESETS_NAME[1].name()));

		String inputName = XIO4901Constants.INPUT_NAME[0].name();
		// Exactly one field must show "Camera 1", so inputField.get(0) is slot 1's name field.
		List<JTextField> inputField = inputConfigFields("Camera 1");
		assertEquals(1, inputField.size());
		// Saving preset 2 and only then changing the name means that the load below must bring
		// "Camera 1" back.
		onEdt(() -> buttons(presets, "Save").get(1).doClick());
		fixture.report(inputName, "Changed");
		assertEquals("Changed", inputField.get(0).getText());
		// The map is cleared so that the check below sees only what the load sends.
		fixture.reported.clear();
		onEdt(() -> buttons(presets, "Load").get(1).doClick());
		// No key ending in _INFO, which is how Key.info() names the card's choice lists, may be
		// sent by the load.
		assertFalse("the card's choices are no preset values", fixture.reported.keySet().stream().anyMatch(k -> k.endsWith("_INFO")));
		assertEquals("Camera 1", fixture.card.getValue(inputName));
		assertEquals("Camera 1", inputField.get(0).getText());
		// Loading the parameters leaves the preset's own name as it was renamed.
		assertEquals("Night show", fixture.card.getValue(XIO4901Constants.PRESETS_NAME[1].name()));
	}

	@Test
	public void factoryButtonsSendTheirSignalsUntilThePlugInCloses() throws Exception {
		LoadFactoryPanel factory = find(fixture.panel, LoadFactoryPanel.class).get(0);
		List<String> texts = find(factory, JButton.class).stream().map(JButton::getText).collect(Collectors.toList());
		// The page shows three factory buttons, and the network one is not among them.
		assertEquals(3, texts.size());
		assertFalse(texts.contains("Load factory network"));
		// Each pair holds a button text and the key that button must set to TRUE. The text also
		// serves as the assertion message.
		String[][] signals = { { "Load factory alarms", XIO4901Constants.FACTORY_ALARM.name() },
				{ "Load factory parameters", XIO4901Constants.FACTORY_PARAM.name() }, { "Load factory presets", XIO4901Constants.FACTORY_PRESET.name() } };
		for (String[] each : signals) {
			onEdt(() -> buttons(factory, each[0]).get(0).doClick());
			assertEquals(each[0], Boolean.TRUE, fixture.reported.get(each[1]));
		}
		fixture.reported.clear();
		// The config panel is removed and the button clicked in one event-thread task. The click
		// must then send nothing.
		onEdt(() -> {
			fixture.panel.removeConfigPanel();
			buttons(factory, "Load factory alarms").get(0).doClick();
		});
		assertNull(fixture.reported.get(XIO4901Constants.FACTORY_ALARM.name()));
	}
}
