// Stand-in for the shared key library: a token followed by a number.
package com.gv.card.service.commons.key;

public class TokenModifier {
	private final Token token;

	public TokenModifier(Token token) {
		this.token = token;
	}

	public Token addSuffix(int suffix) {
		String suffixed = token.tokenName() + suffix;
		return () -> suffixed;
	}
}
