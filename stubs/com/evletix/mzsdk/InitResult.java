// Stand-in for MZSDK's init result.
package com.evletix.mzsdk;

public class InitResult {
	private final boolean value;

	public InitResult(boolean value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "InitResult(" + value + ")";
	}
}
