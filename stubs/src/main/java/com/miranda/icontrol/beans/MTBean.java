// Stand-in for the host framework: the common part of its beans, a caption and a bound card key.
package com.miranda.icontrol.beans;

import com.miranda.icontrol.service.CardProxy;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class MTBean extends JPanel implements ProxyProcessor {
	private static final long serialVersionUID = 1L;

	protected CardProxy proxy;
	protected String key;
	protected String info;
	protected final JLabel nameLabel = new JLabel();
	private String description;
	private boolean showing;

	/** Binds the bean to its key and to the key's info channel. */
	public void bind(String key, String info) {
		this.key = key;
		this.info = info;
		showCaption();
	}

	@Override
	public void setProxy(CardProxy proxy) {
		this.proxy = proxy;
		showCaption();
	}

	@Override
	public void processAllData() {
		if (proxy != null) {
			proxy.replay(this, info, key);
		}
	}

	@Override
	public void processData(String reportedKey, Object value) {
		boolean isInfo = reportedKey.equals(info);
		if (isInfo || reportedKey.equals(key)) {
			showing = true;
			try {
				if (isInfo) {
					showInfo(value);
				} else {
					showValue(value);
				}
			} finally {
				showing = false;
			}
		}
	}

	public void setFramed(boolean framed) {
		setBorder(framed ? BorderFactory.createEtchedBorder() : null);
	}

	protected abstract void showValue(Object value);

	/** Shows the key's choices, a|b|c. */
	protected void showInfo(Object choices) {
	}

	/** Sends a value the user chose; a value being shown from the card is not sent back. */
	protected void send(Object value) {
		if (!showing && proxy != null && key != null) {
			proxy.setValue(key, value);
		}
	}

	protected String displayValue(Object value) {
		return proxy == null ? String.valueOf(value) : proxy.getDisplayValue(key, value);
	}

	/** The caption: the description if one is set, else the dictionary's label, else none. */
	protected String caption() {
		if (description != null || proxy == null || key == null) {
			return description == null ? "" : description;
		}
		return proxy.getCaption(key);
	}

	protected void describe(String text) {
		description = text;
		showCaption();
	}

	protected void showCaption() {
		nameLabel.setText(caption());
	}

	/** Lays the caption over nameCells columns and the value over the next valueCells. */
	protected void layoutCells(int nameCells, int valueCells, JComponent value) {
		removeAll();
		setLayout(new MTGridLayout(1, nameCells + valueCells));
		if (nameCells > 0) {
			add(nameLabel, new MTGridLayoutConstraint(0, 0, 1, nameCells));
		}
		add(value, new MTGridLayoutConstraint(0, nameCells, 1, valueCells));
		revalidate();
	}
}
