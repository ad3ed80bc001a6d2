// Stand-in for the channel SDK's payment answer.
package com.sdk.tysdk.bean;

public class PaymentCallbackInfo {
}
