// Stand-in for the card options feature library: an option's name, its activation key and status keys.
package com.gv.card.service.features.cardoptions.util;

import com.gv.card.service.commons.key.Key;

public class CardOption {
	public final String name;
	/** The key the activation key typed by the user is sent to. */
	public final Key activation;
	public final Key status;
	/** The status the card reports once the option is active. */
	public final String activatedValue;

	CardOption(String name, Key activation, Key status, String activatedValue) {
		this.name = name;
		this.activation = activation;
		this.status = status;
		this.activatedValue = activatedValue;
	}
}
