// Stand-in for the card options feature library: the kinds of option a card can have.
package com.gv.card.service.features.cardoptions.util;

public enum CardOptionType {
	MDX
}
