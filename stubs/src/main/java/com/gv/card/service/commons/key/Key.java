// Stand-in for the shared key library: a card key, named as the card names its values.
package com.gv.card.service.commons.key;

public interface Key {
	String name();

	String info();
}
