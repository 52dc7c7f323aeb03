// Stand-in for the card options feature library: makes the option of a card.
package com.gv.card.service.features.cardoptions.util;

import com.gv.card.service.commons.key.Key;

public class CardOptionFactory {
	public static CardOption createCardOption(CardOptionType type, Key activation, Key status, String card, String option, String activatedValue) {
		return new CardOption(option, activation, status, activatedValue);
	}
}
