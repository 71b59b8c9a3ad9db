package com.zenrotor.huounion.sdk.pay;

/** A stand-in for the HuoUnion SDK. */
public class Order {
    public String cpOrderId, currency, productName, ext, productDesc, productId;
    public int productPrice, productCnt, isStandard;

    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
    public void setCurrency(String currency) { this.currency = currency; }
    public void setProductPrice(int productPrice) { this.productPrice = productPrice; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setExt(String ext) { this.ext = ext; }
    public void setProductCnt(int productCnt) { this.productCnt = productCnt; }
    public void setIsStandard(int isStandard) { this.isStandard = isStandard; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setProductId(String productId) { this.productId = productId; }
}
