// Stand-in for MZSDK's pay request.
package com.evletix.mzsdk;

public class PayParams {
	private final String productId, productName, productDesc, orderID, extension;
	private final int price;

	/** price is in cents. */
	public PayParams(String productId, String productName, String productDesc, int price, String orderID, String extension) {
		this.productId = productId;
		this.productName = productName;
		this.productDesc = productDesc;
		this.price = price;
		this.orderID = orderID;
		this.extension = extension;
	}

	public String getProductId() { return productId; }
	public String getProductName() { return productName; }
	public String getProductDesc() { return productDesc; }
	public int getPrice() { return price; }
	public String getOrderID() { return orderID; }
	public String getExtension() { return extension; }
}
