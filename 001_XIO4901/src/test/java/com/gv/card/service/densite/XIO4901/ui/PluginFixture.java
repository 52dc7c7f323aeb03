package com.gv.card.service.densite.XIO4901.ui;

import com.gv.card.service.densite.XIO4901.common.XIO4901Dictionary;
import com.miranda.icontrol.service.CardProxy;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/** The plug-in built on the sample card the way the host launcher builds it, headless. */
public class PluginFixture {
	public final CardProxy card;
	public final XIO4901_178 panel = new XIO4901_178();
	/** Every value sent to the card or reported by it, in order, the last one kept per key. */
	public final Map<String, Object> reported = new LinkedHashMap<>();

	public PluginFixture() throws Exception {
		card = new CardProxy(new XIO4901Dictionary(), Paths.get("../stubs/card.txt"));
		card.addListener(reported::put);
		onEdt(() -> panel.init(card));
		onEdt(() -> { });
	}

	/** Reports a value from the card, as a line on the launcher's standard input does. */
	public void report(String key, Object value) throws Exception {
		onEdt(() -> card.setValue(key, value));
	}

	public static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	/** Every component of the type below root, in tree order. */
	public static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}
}
