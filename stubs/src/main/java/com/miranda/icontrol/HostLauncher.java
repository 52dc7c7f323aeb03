// Stand-in for the host program: loads the plug-in on the card stand-in and shows it in a window.
// Each line key=value on standard input is reported by the card, so a user can play the card.
package com.miranda.icontrol;

import com.gv.card.service.behaviour.api.UiMetadataProvider;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.service.CardProxy;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class HostLauncher {

	/** Arguments: the plug-in panel class, the metadata provider class, the card file. */
	public static void main(String[] args) throws Exception {
		MTGenericPanel panel = (MTGenericPanel) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		UiMetadataProvider metadata = (UiMetadataProvider) Class.forName(args[1]).getDeclaredConstructor().newInstance();
		CardProxy proxy = new CardProxy(metadata, Paths.get(args[2]));
		SwingUtilities.invokeAndWait(() -> {
			panel.init(proxy);
			JFrame frame = new JFrame(args[0]);
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosed(WindowEvent e) {
					panel.removeConfigPanel();
				}
			});
			panel.setPreferredSize(panel.getSize());
			frame.add(panel);
			frame.pack();
			frame.setVisible(true);
		});
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			int split = line.indexOf('=');
			if (split > 0) {
				String key = line.substring(0, split);
				Object value = CardProxy.parse(line.substring(split + 1));
				SwingUtilities.invokeLater(() -> proxy.setValue(key, value));
			}
		}
	}
}
