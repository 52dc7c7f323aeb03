// Stand-in for the card options feature library: per option its name, the status the card reports, and a key to activate it.
package com.gv.card.service.features.cardoptions.ui;

import com.gv.card.service.features.cardoptions.util.CardOption;
import com.miranda.icontrol.beans.MTBean;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CardOptionsFeatureUI extends JPanel {
	private static final long serialVersionUID = 1L;

	public CardOptionsFeatureUI(MTGenericPanelInterface owner, List<CardOption> options) {
		setLayout(new MTGridLayout(20, 12));
		add(new JLabel("Option"), new MTGridLayoutConstraint(0, 0, 1, 3));
		add(new JLabel("Status"), new MTGridLayoutConstraint(0, 3, 1, 5));
		add(new JLabel("Key"), new MTGridLayoutConstraint(0, 8, 1, 2));
		for (int row = 1; row <= options.size(); row++) {
			CardOption option = options.get(row - 1);
			JTextField key = new JTextField();
			JButton activate = new JButton("Activate");
			activate.addActionListener(e -> owner.getProxy().setValue(option.activation.name(), key.getText()));
			add(new JLabel(option.name), new MTGridLayoutConstraint(row, 0, 1, 3));
			owner.insertBean(this, new Status(option, key, activate), option.status.name(), option.status.info(), new MTGridLayoutConstraint(row, 3, 1, 5));
			add(key, new MTGridLayoutConstraint(row, 8, 1, 2));
			add(activate, new MTGridLayoutConstraint(row, 10, 1, 2));
		}
	}

	/** The option's status through the dictionary; once the card reports it active, there is nothing to activate. */
	private static class Status extends MTBean {
		private static final long serialVersionUID = 1L;
		private final JLabel label = new JLabel();
		private final CardOption option;
		private final JTextField key;
		private final JButton activate;

		Status(CardOption option, JTextField key, JButton activate) {
			this.option = option;
			this.key = key;
			this.activate = activate;
			layoutCells(0, 1, label);
		}

		@Override
		protected void showValue(Object value) {
			label.setText(displayValue(value));
			boolean active = option.activatedValue.equals(value);
			key.setEnabled(!active);
			activate.setEnabled(!active);
		}
	}
}
