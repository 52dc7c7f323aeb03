// Stand-in for the host's profile tool: a window listing the card's profiles, saving a chosen one to a file and loading a file back into the card.
package com.miranda.icontrol.panel.tools.profile;

import com.miranda.icontrol.service.CardProxy;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ProfileTransferPanel extends JDialog {
	private static final long serialVersionUID = 1L;

	private final CardProxy proxy;
	private final ProfileOwnerWindow owner;
	private final JList<String> list = new JList<>();
	private final JLabel status = new JLabel(" ");
	private Integer[] ids = new Integer[0];
	private boolean compare;
	private boolean closed;

	/**
	 * Never modal, whatever modal says: the caller fills the window after showing it, and the
	 * plug-in stays usable while it is open.
	 */
	public ProfileTransferPanel(CardProxy proxy, boolean modal, ProfileOwnerWindow owner) {
		super((Frame) null, "Profiles");
		this.proxy = proxy;
		this.owner = owner;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				closed();
			}
		});
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JPanel buttons = new JPanel(new GridLayout(0, 1));
		buttons.add(button("Save to file...", e -> saveToFile()));
		buttons.add(button("Load from file...", e -> loadFromFile()));
		buttons.add(button("Close", e -> exit()));
		add(list, BorderLayout.CENTER);
		add(buttons, BorderLayout.EAST);
		add(status, BorderLayout.SOUTH);
	}

	public void setProfilesList(Integer[] ids, String[] texts) {
		this.ids = ids;
		list.setListData(texts);
		list.setSelectedIndex(0);
		pack();
	}

	/** With compare on, a loaded file is checked against what the card then holds. */
	public void setCompare(boolean compare) {
		this.compare = compare;
	}

	/** Closes the window; the owner is told. */
	public void exit() {
		dispose();
		closed();
	}

	public static boolean isContentEquals(Object a, Object b) {
		return Objects.equals(a, b);
	}

	private void closed() {
		if (!closed) {
			closed = true;
			owner.profileWIndowClosed();
		}
	}

	private JButton button(String text, ActionListener action) {
		JButton button = new JButton(text);
		button.addActionListener(action);
		return button;
	}

	/** Writes the chosen profile as key=value lines. */
	private void saveToFile() {
		JFileChooser chooser = new JFileChooser();
		if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			List<String> lines = new ArrayList<>();
			proxy.getProfile(selectedId()).forEach((key, value) -> lines.add(key + "=" + value));
			File file = chooser.getSelectedFile();
			try {
				Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
				showStatus(list.getSelectedValue() + " saved to " + file);
			} catch (IOException e) {
				showStatus("Cannot write " + file + ": " + e.getMessage());
			}
		}
	}

	/** Reads a file of key=value lines into the chosen profile of the card. */
	private void loadFromFile() {
		JFileChooser chooser = new JFileChooser();
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			Map<String, Object> data;
			try {
				data = CardProxy.readValues(file.toPath());
			} catch (IOException e) {
				showStatus("Cannot read " + file + ": " + e.getMessage());
				return;
			}
			int id = selectedId();
			proxy.setProfile(id, data);
			String text = list.getSelectedValue() + " loaded from " + file;
			showStatus(compare && !owner.isEquals(data, proxy.getProfile(id)) ? text + ", but the card holds other values" : text);
		}
	}

	private void showStatus(String text) {
		status.setText(text);
		pack();
	}

	private int selectedId() {
		return ids[Math.max(list.getSelectedIndex(), 0)];
	}
}
