// Stand-in for MZSDK's pay result.
package com.evletix.mzsdk;

public class PayResult {
	private String extension, productID, productName;

	public void setExtension(String extension) { this.extension = extension; }
	public void setProductID(String productID) { this.productID = productID; }
	public void setProductName(String productName) { this.productName = productName; }

	@Override
	public String toString() { return "PayResult(extension=" + extension + " productID=" + productID + " productName=" + productName + ")"; }
}
