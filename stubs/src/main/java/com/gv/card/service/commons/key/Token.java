// Stand-in for the shared key library: the last part of a key name.
package com.gv.card.service.commons.key;

public interface Token {
	String tokenName();

	default boolean equalsName(String name) {
		return tokenName().equals(name);
	}
}
